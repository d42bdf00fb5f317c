// Stand-in for androidx.core's CAM16 color math, which core 1.6.0 (the served version) does not hold.
package colormath;

public final class CamMath {
    /** Linear sRGB (0..100) to CIE XYZ, D65 white. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}
    };

    /** CIE XYZ to the CAM16 cone space (the M16 matrix). */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /** Inverse of XYZ_TO_CAM16RGB. */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}
    };

    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /** An 8-bit sRGB channel as a linear value from 0 to 100. */
    public static float linearized(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        float linear = normalized <= 0.04045f
                ? normalized / 12.92f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        return linear * 100.0f;
    }

    /** Relative luminance Y (0..100) of an L* lightness. */
    public static float yFromLstar(float lstar) {
        float fy = (lstar + 16.0f) / 116.0f;
        return lstar > 8.0f ? fy * fy * fy * 100.0f : lstar / 903.2963f * 100.0f;
    }
}
