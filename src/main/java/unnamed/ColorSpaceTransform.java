/*
 * Converts packed colors from one RGB color space to another through a single 3x3 matrix built
 * once in the constructor. The constructor chains the source's transform with the destination's
 * inverse transform. When the white points differ, it first adapts each side that is not at the
 * reference white, using the Bradford matrix. convert decodes each channel with the source's EOTF
 * function, applies the matrix and re-encodes with the destination's OETF function. It then packs
 * the result for the destination space and passes alpha through unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public final class ColorSpaceTransform extends ColorSpaceConverter {
    public final Rgb source;
    public final Rgb destination;
    public final float[] matrix;

    public ColorSpaceTransform(Rgb source, Rgb destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] fArr = Adaptation.BRADFORD.transform;
        WhitePoint whitePoint = source.getWhitePoint();
        float[] fArr2 = source.getTransform$ui_graphics_release();
        WhitePoint whitePoint2 = destination.getWhitePoint();
        float[] fArr3 = destination.getInverseTransform$ui_graphics_release();
        float[] product;
        // With equal white points no chromatic adaptation is needed, so the matrix is just the
        // destination inverse times the source transform.
        if (ColorMatrices.compare(whitePoint, whitePoint2)) {
            product = ColorMatrices.multiply(fArr3, fArr2);
        } else {
            float[] a = whitePoint.toXyz$ui_graphics_release();
            float[] a2 = whitePoint2.toXyz$ui_graphics_release();
            WhitePoint referenceWhite = CoroutineUtils.REFERENCE_WHITE;
            if (!ColorMatrices.compare(whitePoint, referenceWhite)) {
                // Adapts the source transform from its own white point to the fixed reference
                // white values, so both sides meet at the same white.
                fArr2 = ColorMatrices.multiply(ColorMatrices.adapt(fArr, a, new float[]{0.964212F, 1.0F, 0.825188F}), fArr2);
            }
            if (!ColorMatrices.compare(whitePoint2, referenceWhite)) {
                // The destination is adapted the same way and then inverted, because the final
                // matrix has to map back into destination RGB.
                fArr3 = ColorMatrices.invert(ColorMatrices.multiply(ColorMatrices.adapt(fArr, a2, new float[]{0.964212F, 1.0F, 0.825188F}), destination.getTransform$ui_graphics_release()));
            }
            product = ColorMatrices.multiply(fArr3, fArr2);
        }
        this.matrix = product;
    }

    @Override
    public final long convert(long value) {
        float red = Color.red(value);
        float green = Color.green(value);
        float blue = Color.blue(value);
        float alpha = Color.alpha(value);
        Rgb sourceSpace = this.source;
        DoubleFunction eotf = sourceSpace.getEotfFunc$ui_graphics_release();
        float a = (float) eotf.invoke((double) red);
        float a2 = (float) eotf.invoke((double) green);
        float a3 = (float) eotf.invoke((double) blue);
        float[] fArr = this.matrix;
        // The matrix is read column-major: entries 0, 3 and 6 weight the three inputs for the
        // first output channel.
        float f2 = (fArr[0] * a) + (fArr[3] * a2) + (fArr[6] * a3);
        float f3 = (fArr[1] * a) + (fArr[4] * a2) + (fArr[7] * a3);
        float f4 = (a * fArr[2]) + (fArr[5] * a2) + (fArr[8] * a3);
        Rgb destinationSpace = this.destination;
        DoubleFunction oetf = destinationSpace.getOetfFunc$ui_graphics_release();
        return ColorPacking.pack((float) oetf.invoke((double) f2), (float) oetf.invoke((double) f3), (float) oetf.invoke((double) f4), alpha, destinationSpace);
    }
}
