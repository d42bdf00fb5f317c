/*
 * One class serves two layouts, so every button is looked up by id, and a button a layout lacks
 * comes back null from findViewById. Disclaimer inflates it with activity_disclaimer and wires
 * only accept, decline, terms and privacy. The toolbar is found the same way through
 * ToolbarBinding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.us.easyenglish.R;

/** Binding of activity_privacy_policy and activity_disclaimer: a text with link and action buttons. */
public final class LinksScreenBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final MaterialButton btnPlayServices;
    public final MaterialButton btnAnalytics;
    public final MaterialButton btnCrashlytics;
    public final MaterialButton btnClose;
    public final MaterialButton btnTerms;
    public final MaterialButton btnPrivacy;
    public final MaterialButton btnDecline;
    public final MaterialButton btnAccept;

    public LinksScreenBinding(View root) {
        this.root = root;
        toolbar = new ToolbarBinding(root);
        btnPlayServices = root.findViewById(R.id.btnPlayServices);
        btnAnalytics = root.findViewById(R.id.btnAnalytics);
        btnCrashlytics = root.findViewById(R.id.btnCrashlytics);
        btnClose = root.findViewById(R.id.btnClose);
        btnTerms = root.findViewById(R.id.btnTerms);
        btnPrivacy = root.findViewById(R.id.btnPrivacy);
        btnDecline = root.findViewById(R.id.btnDecline);
        btnAccept = root.findViewById(R.id.btnAccept);
    }

    /**
     * layoutRes picks which of the layouts to inflate; it is inflated detached from any parent, so
     * the caller sets root as its content view.
     */
    public static LinksScreenBinding inflate(LayoutInflater inflater, int layoutRes) {
        return new LinksScreenBinding(inflater.inflate(layoutRes, null, false));
    }
}
