package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** EdgeEffect calls that exist from API 31 on; callers check the API level first. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {}

    /** A platform edge effect with no attributes. */
    public static EdgeEffect create(Context context) {
        // The (context, attrs) constructor. Null attributes give the default look.
        return new EdgeEffect(context, null);
    }

    /** The effect's current stretch distance. */
    public static float getDistance(EdgeEffect effect) {
        // Zero when the effect is not stretched.
        return effect.getDistance();
    }

    /** Pulls the effect by a distance at a position, returning the distance it took. */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        // The returned distance can be less than deltaDistance, for example while the stretch is
        // being released.
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
