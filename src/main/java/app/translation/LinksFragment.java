package app.translation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler;
import app.listeners.MultiClickListener;
import app.ui.input.DialogActionClickListener;
import app.ui.input.ToolbarActionClickListener;

import binding.LinksBinding;

import com.us.easyenglish.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;

/**
 * Shows one button per outside reference service; each opens that service's page for the word
 * passed under "WORD".
 */
public final class LinksFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public LinksBinding binding;
    public LinkClickHandler clickListener;
    /**
     * Holds the same literal that onCreate reads directly, so both must change together.
     */
    public final String wordKey;
    public String word;


    /* Opens the page of the service that belongs to the clicked button for the current word. */
    public final class LinkClickHandler extends Lambda implements Function1 {
        /**
         * Takes the clicked View and chooses the page from its id alone.
         */
        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "view");
            String word = LinksFragment.this.word;
            // With no word in the arguments, a click opens nothing.
            if (word != null) {
                int id = view.getId();
                view.getContext();
                String url;
                // The translate button is checked first; every other button id is matched in the
                // switch below.
                if (id != R.id.btnGoogleTranslate) {
                    switch (id) {
                        case R.id.btnGoGoogleDefinition:
                            url = "https://www.google.com/search?q=define+{0}&safe=active&source=lnms";
                            break;
                        case R.id.btnGoGoogleImages:
                            url = "https://www.google.com/search?q={0}&safe=active&source=lnms&tbm=isch&sa=X";
                            break;
                        case R.id.btnGoGoogleVideos:
                            url = "https://www.google.com/search?q={0}&safe=active&tbm=vid&source=lnms&sa=X";
                            break;
                        case R.id.btnGoShutterstock:
                            url = "http://footage.shutterstock.com/search/?searchterm={0}&lang=en&language=en&search_source=footage&safesearch=1";
                            break;
                        case R.id.btnGoUrbanDictionary:
                            url = "http://www.urbandictionary.com/define.php?term={0}";
                            break;
                        case R.id.btnGoWikipedia:
                            url = "https://en.wikipedia.org/wiki/{0}";
                            break;
                        case R.id.btnGoYarn:
                            url = "https://getyarn.io/yarn-find?text={0}";
                            break;
                        case R.id.btnGoYouglish:
                            url = "https://youglish.com/search/{0}";
                            break;
                        case R.id.btnMerriamWebster:
                            url = "http://www.merriam-webster.com/dictionary/{0}";
                            break;
                        // An id not listed gives an empty template, so the intent is built from an
                        // empty string.
                        default:
                            url = "";
                            break;
                    }
                } else {
                    url = "https://translate.google.com/#en/ur/{0}";
                }
                // Each template marks the word's place with "{0}"; the call receives the template,
                // that marker and the word.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(kotlin.text.StringsKt.replace(url, "{0}", word, false)));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // VIEW intent, and nothing here catches it.
                LinksFragment.this.startActivity(intent);
            }
            return Unit.INSTANCE;
        }

        public LinkClickHandler() {
            super(1);
        }
    }

    public LinksFragment() {
        this.wordKey = "WORD";
        // One handler instance serves all ten buttons, since it dispatches on the clicked view's
        // id.
        this.clickListener = new LinkClickHandler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.word = arguments.getString("WORD");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_links, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // i follows each lookup so the final exception reports the first missing button.
        int i = R.id.btnGoGoogleDefinition;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnGoGoogleDefinition);
        if (button != null) {
            i = R.id.btnGoGoogleImages;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnGoGoogleImages);
            if (button2 != null) {
                i = R.id.btnGoGoogleVideos;
                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.btnGoGoogleVideos);
                if (button3 != null) {
                    i = R.id.btnGoShutterstock;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.btnGoShutterstock);
                    if (button4 != null) {
                        i = R.id.btnGoUrbanDictionary;
                        Button button5 = (Button) ViewBindings.findChildViewById(view, R.id.btnGoUrbanDictionary);
                        if (button5 != null) {
                            i = R.id.btnGoWikipedia;
                            Button button6 = (Button) ViewBindings.findChildViewById(view, R.id.btnGoWikipedia);
                            if (button6 != null) {
                                i = R.id.btnGoYarn;
                                Button button7 = (Button) ViewBindings.findChildViewById(view, R.id.btnGoYarn);
                                if (button7 != null) {
                                    i = R.id.btnGoYouglish;
                                    Button button8 = (Button) ViewBindings.findChildViewById(view, R.id.btnGoYouglish);
                                    if (button8 != null) {
                                        i = R.id.btnGoogleTranslate;
                                        Button button9 = (Button) ViewBindings.findChildViewById(view, R.id.btnGoogleTranslate);
                                        if (button9 != null) {
                                            i = R.id.btnMerriamWebster;
                                            Button button10 = (Button) ViewBindings.findChildViewById(view, R.id.btnMerriamWebster);
                                            if (button10 != null) {
                                                // Must be assigned before the getBinding calls
                                                // below, which end in a throw while binding is null.
                                                this.binding = new LinksBinding((ScrollView) view, button, button2, button3, button4, button5, button6, button7, button8, button9, button10);
                                                ((Button) getBinding().btnGoGoogleDefinition).setOnClickListener(new ClickHandler(4, this.clickListener));
                                                ((Button) getBinding().btnGoGoogleImages).setOnClickListener(new ActionClickListener2(2, this.clickListener));
                                                ((Button) getBinding().btnGoGoogleVideos).setOnClickListener(new MultiClickListener(6, this.clickListener));
                                                ((Button) getBinding().btnMerriamWebster).setOnClickListener(new ActionClickListener2(4, this.clickListener));
                                                ((Button) getBinding().btnGoUrbanDictionary).setOnClickListener(new ActionClickListener2(3, this.clickListener));
                                                ((Button) getBinding().btnGoShutterstock).setOnClickListener(new ActionClickListener2(4, this.clickListener));
                                                ((Button) getBinding().btnGoYarn).setOnClickListener(new ActionClickListener2(3, this.clickListener));
                                                ((Button) getBinding().btnGoYouglish).setOnClickListener(new ActionClickListener(7, this.clickListener));
                                                ((Button) getBinding().btnGoWikipedia).setOnClickListener(new ToolbarActionClickListener(10, this.clickListener));
                                                ((Button) getBinding().btnGoogleTranslate).setOnClickListener(new DialogActionClickListener(10, this.clickListener));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Before onViewCreated assigns the binding this never returns normally; call it only once the
     * view exists.
     */
    public final LinksBinding getBinding() {
        LinksBinding linksBinding = this.binding;
        if (linksBinding != null) {
            return linksBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
