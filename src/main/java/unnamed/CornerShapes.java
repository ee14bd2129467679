/*
 * Builds rounded-corner shapes with the same corner on all four sides. The corner is either 50
 * percent, for full rounding, or a fixed dp radius.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class CornerShapes {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final RoundedCornerShape fullyRounded = createFullyRounded();

    public static final RoundedCornerShape createFullyRounded() {
        PercentCorner corner = new PercentCorner(50.0f);
        return new RoundedCornerShape(corner, corner, corner, corner);
    }

    public static final RoundedCornerShape createRounded(float f) {
        DpCorner corner = new DpCorner(f);
        return new RoundedCornerShape(corner, corner, corner, corner);
    }
}
