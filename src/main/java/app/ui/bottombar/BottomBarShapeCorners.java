/*
 * Edge treatment that holds four per-corner sizes and one corner radius as public floats, and is
 * Cloneable.
 */
package app.ui.bottombar;

public final class BottomBarShapeCorners extends com.google.android.material.shape.EdgeTreatment implements Cloneable {
        public float topLeftCornerSize;
        public float topRightCornerSize;
        public float cornerRadius;
        public float bottomLeftCornerSize;
        public float bottomRightCornerSize;
    }
