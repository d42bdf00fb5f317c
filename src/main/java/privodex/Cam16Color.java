/*
 * Converts between packed sRGB colors and CAM16 appearance values: hue in degrees, chroma,
 * lightness J, a derived lightness stored in the saturation field, and a*, b* coordinates built
 * from log-compressed colorfulness. fromArgb runs the forward chain: linear sRGB to XYZ to cone
 * responses, then adaptation by rgbD, nonlinear compression and opponent signals. toArgb runs the
 * same chain backwards. Both factories use ViewingConditions.DEFAULT, while toArgb takes its
 * conditions as an argument, so passing DEFAULT keeps the two directions consistent.
 */
package privodex;

import android.graphics.Color;

import colormath.CamMath;

import androidx.core.graphics.ColorUtils;

public final class Cam16Color {
    public final float chroma;
    public final float hue;
    public final float labA;
    public final float labB;
    public final float lightness;
    public final float saturation;

    public Cam16Color(float hue, float chroma, float lightness, float saturation, float labA, float labB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.labA = labA;
        this.labB = labB;
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions model = ViewingConditions.DEFAULT;
        float red = CamMath.linearized(Color.red(argb));
        float green = CamMath.linearized(Color.green(argb));
        float blue = CamMath.linearized(Color.blue(argb));

        // linear sRGB -> XYZ
        float[][] srgbToXyz = CamMath.SRGB_TO_XYZ;
        float[] xRow = srgbToXyz[0];
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = srgbToXyz[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = srgbToXyz[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);

        // XYZ -> cone responses
        float[][] xyzToCam = CamMath.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCam[0];
        float rT = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = xyzToCam[1];
        float gT = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = xyzToCam[2];
        float bT = z * bRow[2] + (y * bRow[1] + x * bRow[0]);

        float[] rgbD = model.rgbD;
        // The per-channel factors in rgbD scale each cone response; toArgb divides by the same
        // factors.
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        // Compression works on the magnitude, and the sign is restored below; since x/(x+27.13)
        // stays under 1, each response lies strictly between -400 and 400.
        float rAF = (float) Math.pow(Math.abs(rD) * model.fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * model.fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * model.fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

        double bADouble = bA;
        float opponentA = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float opponentB = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        // p2 is the weighted sum (40R + 20G + B)/20 that sets lightness once scaled by nbb/aw; u
        // feeds the chroma denominator.
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        float hue = (float) Math.atan2(opponentB, opponentA) * 180.0F / 3.1415927F;
        // atan2 gives -180 to 180 degrees, so -30 becomes 330 and the hue stays in [0, 360).
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float j = (float) Math.pow(p2 * model.nbb / model.aw, model.c * model.z) * 100.0F;
        Math.sqrt(j / 100.0F);
        // Hues below 20.14 degrees are shifted up by 360 before the term cos(h in radians + 2) +
        // 3.8; 3846.1538 is 50000/13.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * model.nc * model.ncb * (float) Math.sqrt(opponentB * opponentB + opponentA * opponentA) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, model.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha scaled by sqrt(J/100): at J = 100 it equals alpha, and at J = 25 it is
        // half of alpha.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = model.flRoot * chroma;
        Math.sqrt(alpha * model.c / (model.aw + 4.0F));
        // M* = ln(1 + 0.0228M)/0.0228, since 43.85965 is 1/0.0228; a* and b* are then M* projected
        // onto the hue angle.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        double hueRad = hueRadians;
        float astar = mstar * (float) Math.cos(hueRad);
        float bstar = mstar * (float) Math.sin(hueRad);
        // The saturation slot gets 1.7J/(1 + 0.007J), so J = 50 gives 85/1.35, about 62.96.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    public static Cam16Color fromJch(float j, float c, float h) {
        ViewingConditions model = ViewingConditions.DEFAULT;
        float surround = model.c;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float m = model.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * model.c / (model.aw + 4.0F));
        // Colorfulness comes straight from the given chroma, and h is stored without wrapping, so
        // a hue outside [0, 360) stays as passed.
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * h / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(h, c, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    public int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        double lightness;
        float alpha;
        // With zero chroma or zero lightness, alpha is 0, which makes t and gamma 0 and a and b 0,
        // so all three responses equal p2*460/1403.
        if (chroma != 0.0 && (lightness = this.lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Inverts alpha = (1.64 - 0.29^n)^0.73 * t^0.9 from the forward path; 1.1111 is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Recovers the achromatic signal from J; J = 0 gives ac = 0, p2 = 0 and all-zero
        // responses, so the color comes out black.
        float ac = viewingConditions.aw * (float) Math.pow(this.lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;

        // post-adaptation responses
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;

        // undo the non-linear compression
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float rC = 100.0F / viewingConditions.fl * rSign * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gSign = Math.signum(gA);
        float gC = 100.0F / viewingConditions.fl * gSign * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bSign = Math.signum(bA);
        float bC = 100.0F / viewingConditions.fl * bSign * (float) Math.pow(bCBase, 2.380952380952381);

        float[] rgbD = viewingConditions.rgbD;
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];

        // cone responses -> XYZ
        float[][] camToXyz = CamMath.CAM16RGB_TO_XYZ;
        float[] xRow = camToXyz[0];
        float x = xRow[2] * bF + (xRow[1] * gF + xRow[0] * rF);
        float[] yRow = camToXyz[1];
        float y = yRow[2] * bF + (yRow[1] * gF + yRow[0] * rF);
        float[] zRow = camToXyz[2];
        float zPartial = gF * zRow[1] + rF * zRow[0];
        return ColorUtils.XYZToColor(x, y, bF * zRow[2] + zPartial);
    }
}
