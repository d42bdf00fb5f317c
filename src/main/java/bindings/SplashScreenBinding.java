/*
 * Stores the splash screen's views, handed in already found: the constraint-layout root, the
 * continue button, the logo image and the Lottie loading animation. It looks nothing up and adds
 * no behaviour.
 */
package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/** Binding of activity_splash_screen. */
public final class SplashScreenBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnContinue;
    public final ImageView imgLogo;
    public final LottieAnimationView loading;

    public SplashScreenBinding(ConstraintLayout root, MaterialButton btnContinue, ImageView imgLogo, LottieAnimationView loading) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.imgLogo = imgLogo;
        this.loading = loading;
    }
}
