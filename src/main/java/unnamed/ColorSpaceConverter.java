/*
 * Converts packed colors between two color spaces by way of x, y and z coordinates. The
 * three-argument constructor converts each flagged space with ColorSpaces.toXyz and works out an
 * optional per-axis white point scale from the render intent. It then hands both results to the
 * four-argument constructor. convert reads the channels of a packed color, gets x, y and z from
 * intermediateSpace, applies the scale when one is present, and builds the result with
 * ColorSpaces.fromXyz. All fields are final, so one instance can serve many conversions.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public class ColorSpaceConverter {

    public final ColorSpace sourceSpace;
    public final ColorSpace intermediateSpace;
    public final ColorSpace targetSpace;
    public final float[] whitePointScale;

    /**
     * Returns the space unchanged unless its id carries the flag tested here; in that case
     * ColorSpaces.toXyz supplies the converted space.
     */
    private static ColorSpace toXyz(ColorSpace cs) {
        if (ColorUtils.hasFlag(cs.getId$ui_graphics_release(), 12884901888L)) {
            return ColorSpaces.toXyz(cs);
        } else {
            return cs;
        }
    }

    public ColorSpaceConverter(ColorSpace sourceSpace, ColorSpace targetSpace, int renderIntent) {
        // Argument order matters: the caller's targetSpace lands in the sourceSpace field, while
        // the converted source and target become intermediateSpace and targetSpace.
        this(targetSpace, toXyz(sourceSpace), toXyz(targetSpace), whitePointScale(sourceSpace, targetSpace, renderIntent));
    }

    // Only intent 3 scales, and only when exactly one of the two spaces has the packed model flag
    private static float[] whitePointScale(ColorSpace sourceSpace, ColorSpace targetSpace, int renderIntent) {
        // Stays null for every intent other than 3, and when both spaces or neither space is
        // flagged; convert treats null as no scaling.
        float[] scale = null;
        switch (renderIntent) {
            case 3:

                boolean sourceRgb = ColorUtils.hasFlag(sourceSpace.getId$ui_graphics_release(), 12884901888L);
                boolean targetRgb = ColorUtils.hasFlag(targetSpace.getId$ui_graphics_release(), 12884901888L);
                boolean calculateScale = false;
                ColorSpace realSpace = null;
                if (sourceRgb && targetRgb) {
                    realSpace = targetSpace;
                } else if (sourceRgb) {
                    realSpace = sourceSpace;
                    calculateScale = true;
                } else if (targetRgb) {
                    realSpace = targetSpace;
                    calculateScale = true;
                }

                if (calculateScale) {
                    final WhitePoint whitePoint = ((Rgb) realSpace).getWhitePoint();
                    final float[] srcWP = sourceRgb ? whitePoint.toXyz$ui_graphics_release() : CoroutineUtils.defaultWhitePoint;
                    final float[] dstWP = targetRgb ? whitePoint.toXyz$ui_graphics_release() : CoroutineUtils.defaultWhitePoint;
                    // Per-axis ratio of the source white point to the destination white point.
                    // When only the source is flagged, defaultWhitePoint is the divisor; when only
                    // the target is flagged, defaultWhitePoint is the dividend.
                    scale = new float[] { srcWP[0] / dstWP[0], srcWP[1] / dstWP[1], srcWP[2] / dstWP[2] };
                }
                break;
        }

        return scale;
    }

    public ColorSpaceConverter(ColorSpace sourceSpace, ColorSpace intermediateSpace, ColorSpace targetSpace, float[] whitePointScale) {
        this.sourceSpace = sourceSpace;
        this.intermediateSpace = intermediateSpace;
        this.targetSpace = targetSpace;
        this.whitePointScale = whitePointScale;
    }

    public long convert(long v) {
        final float r = Color.red(v);
        final float g = Color.green(v);
        final float b = Color.blue(v);
        final float a = Color.alpha(v);

        final ColorSpace cs = intermediateSpace;

        final long xy = cs.toXy$ui_graphics_release(r, g, b);

        // toXy packs two float bit patterns into one long, with x in the high 32 bits and y in the
        // low 32 bits.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        float z = intermediateSpace.toZ$ui_graphics_release(r, g, b);

        float[] scale = this.whitePointScale;
        // With a null scale the coordinates pass to fromXyz exactly as intermediateSpace produced
        // them.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }

        return ColorSpaces.fromXyz(targetSpace, x, y, z, a, sourceSpace);
    }
}
