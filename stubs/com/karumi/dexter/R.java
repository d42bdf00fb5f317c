// Stand-in for the R class of the Dexter library (not on the class path); the resources it names are Material's.
package com.karumi.dexter;

public final class R {
    public static final class attr {
        public static final int elevation = com.google.android.material.R.attr.elevation;
        public static final int snackbarButtonStyle = com.google.android.material.R.attr.snackbarButtonStyle;
        public static final int snackbarTextViewStyle = com.google.android.material.R.attr.snackbarTextViewStyle;
    }

    public static final class drawable {
        public static final int design_password_eye = com.google.android.material.R.drawable.design_password_eye;
    }

    public static final class layout {
        public static final int design_layout_snackbar_include = com.google.android.material.R.layout.design_layout_snackbar_include;
        public static final int mtrl_layout_snackbar_include = com.google.android.material.R.layout.mtrl_layout_snackbar_include;
    }

    public static final class string {
        public static final int password_toggle_content_description = com.google.android.material.R.string.password_toggle_content_description;
    }
}
