/*
 * Groups the three alternative views of the text-scanner screen (content, loading and empty), so
 * one holder reaches all of them.
 */
package databinding;

import android.view.View;

/**
 * Content, loading and empty views of the text-scanner screen.
 */
public final class OcrContentBinding {
    public final View contentLayout;
    public final View loadingLayout;
    public final View emptyLayout;

    /**
     * All three arguments are plain Views, so argument order alone decides which field gets which
     * view.
     */
    public OcrContentBinding(View contentLayout, View loadingLayout, View emptyLayout) {
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
    }
}
