/*
 * Holds fragment_translation's views as final references set once by the constructor; the last
 * five fields alias earlier ones, so the same views are reachable by two names.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_translation. The observers read the spinners, the translate button and the
 * loading and error views under their role names too.
 */
public final class TranslationBinding {
    public final EditText etSearch;
    public final AppCompatImageButton imgClear;
    public final AppCompatImageButton imgMagic;
    public final AppCompatImageButton imgMic;
    public final MaterialButton imgSearch;
    public final ImageView ivReverseLanguage;
    public final LinearLayout progressBar;
    public final Spinner spLanguageSource;
    public final Spinner spLanguageTarget;
    public final TextView tvError;
    public final WebView webView;
    public final Spinner sourceSpinner;
    public final Spinner targetSpinner;
    public final MaterialButton translateButton;
    public final LinearLayout loadingView;
    public final TextView failureView;

    /**
     * Takes only the eleven distinct views; the alias fields are filled from them, never from
     * arguments of their own.
     */
    public TranslationBinding(EditText etSearch, AppCompatImageButton imgClear, AppCompatImageButton imgMagic, AppCompatImageButton imgMic, MaterialButton imgSearch, ImageView ivReverseLanguage, LinearLayout progressBar, Spinner spLanguageSource, Spinner spLanguageTarget, TextView tvError, WebView webView) {
        this.etSearch = etSearch;
        this.imgClear = imgClear;
        this.imgMagic = imgMagic;
        this.imgMic = imgMic;
        this.imgSearch = imgSearch;
        this.ivReverseLanguage = ivReverseLanguage;
        this.progressBar = progressBar;
        this.spLanguageSource = spLanguageSource;
        this.spLanguageTarget = spLanguageTarget;
        this.tvError = tvError;
        this.webView = webView;
        // sourceSpinner and targetSpinner are the same objects as spLanguageSource and
        // spLanguageTarget, so a selection made through one name shows through the other.
        this.sourceSpinner = spLanguageSource;
        this.targetSpinner = spLanguageTarget;
        // translateButton is the same MaterialButton as imgSearch, loadingView the same
        // LinearLayout as progressBar, and failureView the same TextView as tvError.
        this.translateButton = imgSearch;
        this.loadingView = progressBar;
        this.failureView = tvError;
    }
}
