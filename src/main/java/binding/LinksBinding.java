/*
 * A plain holder of the links fragment's views: the ScrollView root and ten buttons, each set once
 * from the constructor arguments.
 */
package binding;

import android.widget.Button;
import android.widget.ScrollView;

/**
 * Views of fragment_links: one button per reference site.
 */
public final class LinksBinding {
    public final ScrollView root;
    public final Button btnGoGoogleDefinition;
    public final Button btnGoGoogleImages;
    public final Button btnGoGoogleVideos;
    public final Button btnGoShutterstock;
    public final Button btnGoUrbanDictionary;
    public final Button btnGoWikipedia;
    public final Button btnGoYarn;
    public final Button btnGoYouglish;
    public final Button btnGoogleTranslate;
    public final Button btnMerriamWebster;

    /**
     * Arguments are taken in field order. All ten share the Button type, so swapping two of them
     * still compiles but wires each button to the wrong field.
     */
    public LinksBinding(ScrollView root, Button btnGoGoogleDefinition, Button btnGoGoogleImages, Button btnGoGoogleVideos, Button btnGoShutterstock, Button btnGoUrbanDictionary, Button btnGoWikipedia, Button btnGoYarn, Button btnGoYouglish, Button btnGoogleTranslate, Button btnMerriamWebster) {
        this.root = root;
        this.btnGoGoogleDefinition = btnGoGoogleDefinition;
        this.btnGoGoogleImages = btnGoGoogleImages;
        this.btnGoGoogleVideos = btnGoGoogleVideos;
        this.btnGoShutterstock = btnGoShutterstock;
        this.btnGoUrbanDictionary = btnGoUrbanDictionary;
        this.btnGoWikipedia = btnGoWikipedia;
        this.btnGoYarn = btnGoYarn;
        this.btnGoYouglish = btnGoYouglish;
        this.btnGoogleTranslate = btnGoogleTranslate;
        this.btnMerriamWebster = btnMerriamWebster;
    }
}
