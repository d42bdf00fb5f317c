/*
 * Tints a surface color for elevation, using theme attributes read once in the constructor.
 * applyOverlay acts only when the overlay is enabled and the color, with its alpha ignored, equals
 * the theme surface color. It then layers the overlay color at an alpha that grows with elevation
 * in dp, blends in the accent color, and restores the original alpha.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.us.easyenglish.R;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.color.MaterialColors;

import androidx.core.graphics.ColorUtils;

public final class ElevationOverlay {
    /**
     * Math.round(5.1000000000000005) is 5. This is the value handed to setAlphaComponent when the accent
     * color is weighted.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);

    public final int overlayColor;
    public final int accentColor;

    public final int surfaceColor;
    public final float density;
    public final boolean enabled;

    public ElevationOverlay(Context context) {
        enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Colors that are not the surface color come back unchanged; a surface color at alpha 128
     * still matches, and the result keeps alpha 128.
     */
    public final int applyOverlay(int originalColor, float elevation) {
        if (enabled && isSurfaceColorDefault(originalColor)) {
            float elevationOverlayAlpha = calculateOverlayAlpha(elevation);
            originalColor = compositeOverlayWithThemeSurfaceColorIfNeeded(originalColor, elevationOverlayAlpha);
        }

        return originalColor;
    }

    private int compositeOverlayWithThemeSurfaceColorIfNeeded(int originalColor, float elevationOverlayAlpha) {
        int backgroundAlpha = Color.alpha(originalColor);
        // Alpha is forced to 255 so the layering works on an opaque color; the saved
        // backgroundAlpha is put back at the end.
        originalColor = ColorUtils.setAlphaComponent(originalColor, 255);

        int compositeOverlaidColor = MaterialColors.layer(originalColor, overlayColor, elevationOverlayAlpha);

        // Blend the accent color in at a fixed alpha once there is any overlay
        if (elevationOverlayAlpha > 0 && accentColor != 0) {
            int weightedAccentColor = ColorUtils.setAlphaComponent(accentColor, OVERLAY_ACCENT_COLOR_ALPHA);
            compositeOverlaidColor = ColorUtils.compositeColors(weightedAccentColor, compositeOverlaidColor);
        }

        return ColorUtils.setAlphaComponent(compositeOverlaidColor, backgroundAlpha);
    }

    private float calculateOverlayAlpha(float elevation) {
        // Zero or negative density or elevation gives alpha 0, which also skips the accent blend.
        if (!(density <= 0) && !(elevation <= 0)) {
            float dp = elevation / density;
            // Example: density 2 and elevation 8 give 4 dp; log1p(4) ≈ 1.609, times 4.5 plus 2 ≈
            // 9.24, divided by 100 ≈ 0.092. The min caps the result at 1 for very large
            // elevations.
            float alphaRatio = (float) Math.log1p(dp) * 4.5F + 2.0F;
            alphaRatio /= 100;
            return Math.min(alphaRatio, 1);
        } else {
            return 0;
        }
    }

    private boolean isSurfaceColorDefault(int color) {
        boolean isSurface = ColorUtils.setAlphaComponent(color, 255) == surfaceColor;

        return isSurface;
    }

}
