/*
 * Looks up the barcode screen's views by id inside the given root, with the toolbar resolved by
 * its own ToolbarBinding on that same root. inflate builds the layout without a parent and wraps
 * it, so the caller still has to attach root, for example as the content view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.us.easyenglish.R;

/** Binding of activity_bar_code. */
public final class BarCodeBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final MaterialButton btnCamera;
    public final MaterialButton btnGallery;
    public final TextView tvHint;
    public final ImageView imgPreview;
    public final LinearLayout resultLayout;
    public final TextView tvResultType;
    public final TextView tvResult;
    public final LinearLayout actionsLayout;

    public BarCodeBinding(View root) {
        this.root = root;
        toolbar = new ToolbarBinding(root);
        // findViewById returns null for an id not in the layout, so such a field ends up null
        // instead of the constructor failing.
        btnCamera = root.findViewById(R.id.btnCamera);
        btnGallery = root.findViewById(R.id.btnGallery);
        tvHint = root.findViewById(R.id.tvHint);
        imgPreview = root.findViewById(R.id.imgPreview);
        resultLayout = root.findViewById(R.id.resultLayout);
        tvResultType = root.findViewById(R.id.tvResultType);
        tvResult = root.findViewById(R.id.tvResult);
        actionsLayout = root.findViewById(R.id.actionsLayout);
    }

    public static BarCodeBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params of activity_bar_code's root are not applied until
        // the view is attached.
        return new BarCodeBinding(inflater.inflate(R.layout.activity_bar_code, null, false));
    }
}
