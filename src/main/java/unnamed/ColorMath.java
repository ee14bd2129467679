package unnamed;

/**
 * The color-science constants that ViewingConditions reads (material color utilities' CAM16
 * defaults): the D65 white point, the XYZ to CAM16 RGB matrix and the Y of L* 50.
 */
public final class ColorMath {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] conversionMatrix = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    private ColorMath() {}

    /** Y (0 to 100) of a mid-gray background, L* 50. */
    public static float backgroundLuminance() {
        // Inverse of CIELAB's f: the cube applies above 216/24389, the linear part below. For L*
        // 50, ft is 66/116, about 0.569, and ft3 is about 0.184, so Y is about 18.42.
        double ft = (50.0 + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        double y = ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0);
        return (float) (100.0 * y);
    }

    /** NavContentLambda's cached edit icon, built on first use. */
    public static VectorIcon editIcon;
}
