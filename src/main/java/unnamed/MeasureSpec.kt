package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A Compose MeasurePolicy under the type name MainActivityComposable declares
 * (BoxLayouts.measurePolicy); it measures as the policy it wraps, so the player screen passes it
 * on as a MeasurePolicy.
 */
class MeasureSpec(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    /**
     * Equal when both wrap an equal policy, so two wrappers of one policy compare and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is MeasureSpec && other.policy == policy

    /**
     * Matches equals: wrappers of equal policies share one hash.
     */
    override fun hashCode(): Int = policy.hashCode()
}
