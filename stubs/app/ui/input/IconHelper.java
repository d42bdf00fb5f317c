// Stand-in for Material's text-field icon helpers, which are private in material 1.4.0 (the served version).
package app.ui.input;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class IconHelper {
    /** Tints the icon's drawable with the given list and mode. */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton icon, ColorStateList tint,
            PorterDuff.Mode tintMode) {
        Drawable drawable = icon.getDrawable();
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (tint != null) {
                DrawableCompat.setTintList(drawable, tint);
            }
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
            icon.setImageDrawable(drawable);
        }
    }

    /** The android:scaleType value as a scale type. */
    public static ImageView.ScaleType convertScaleType(int scaleType) {
        switch (scaleType) {
            case 0:
                return ImageView.ScaleType.MATRIX;
            case 1:
                return ImageView.ScaleType.FIT_XY;
            case 2:
                return ImageView.ScaleType.FIT_START;
            case 3:
                return ImageView.ScaleType.FIT_CENTER;
            case 4:
                return ImageView.ScaleType.FIT_END;
            case 6:
                return ImageView.ScaleType.CENTER_CROP;
            case 7:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /** Re-tints a stateful icon for the layout's current state. */
    public static void refreshIconDrawableState(TextInputLayout textInputLayout, CheckableImageButton icon, ColorStateList tint) {
        Drawable drawable = icon.getDrawable();
        if (drawable != null && tint != null && tint.isStateful()) {
            // This stub picks the color from the layout's drawable state alone, while Material
            // merges in the icon's own state, such as checked, before looking the color up.
            int color = tint.getColorForState(textInputLayout.getDrawableState(), tint.getDefaultColor());
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
            icon.setImageDrawable(drawable);
        }
    }

    /** Makes the icon clickable and focusable only while it has a click or long-click listener. */
    public static void setIconClickable(CheckableImageButton icon, View.OnLongClickListener longClickListener) {
        // This stub does not make the icon pressable or change its accessibility importance, both
        // of which Material's helper sets from the same flags.
        boolean clickable = icon.hasOnClickListeners();
        boolean longClickable = longClickListener != null;
        icon.setFocusable(clickable || longClickable);
        icon.setClickable(clickable);
        icon.setLongClickable(longClickable);
    }
}
