package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

/** compose-ui's 3x3 colour-matrix steps (colorspace.ColorSpaceKt) under the names ColorSpaceTransform calls. */
public final class ColorMatrices {
    private ColorMatrices() {
    }

    /** The two white points are the same (within compose's tolerance). */
    public static boolean compare(WhitePoint first, WhitePoint second) {
        return ColorSpaceKt.compare(first, second);
    }

    public static float[] multiply(float[] lhs, float[] rhs) {
        // Argument order matters: matrix products do not commute, so swapping lhs and rhs gives a
        // different transform.
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    /** The chromatic adaptation matrix from srcWhitePoint to dstWhitePoint (both in XYZ) through matrix. */
    public static float[] adapt(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        // The result maps colours seen under srcWhitePoint to dstWhitePoint. matrix is the
        // cone-response matrix that the adaptation works through.
        return ColorSpaceKt.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint);
    }

    public static float[] invert(float[] matrix) {
        return ColorSpaceKt.inverse3x3(matrix);
    }
}
