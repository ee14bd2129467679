/*
 * Static forms of Kotlin helpers, plus a float AnimationState that starts not running, built from
 * a value and a velocity.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Renamed standard-library helper (kotlin.collections): v is Collection.indices, C listOf(elements). */
public final class CollectionShortcuts {
    private CollectionShortcuts() {
    }

    public static IntRange v(Collection collection) {
        // An empty collection gives 0..-1, which iterates zero times.
        return CollectionsKt.getIndices(collection);
    }

    /**
     * animation-core's AnimationState(initialValue, initialVelocity) for a float, as its defaults
     * method: the mask (28) takes both frame times unspecified and isRunning false.
     */
    public static androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> b(float value, float velocity, int mask) {
        return androidx.compose.animation.core.AnimationStateKt.AnimationState(value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** listOf(vararg elements). */
    public static java.util.List C(Object[] elements) {
        // An empty array gives an empty list; otherwise the elements keep their order.
        return CollectionsKt.listOf(elements);
    }
}
