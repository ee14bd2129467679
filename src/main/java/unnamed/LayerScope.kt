package unnamed

import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.layout.RulerScope

/**
 * Compose's RulerScope under the name and members MiscLambda case 23 uses: set provides a ruler's
 * value, layoutSize is the size of the laid-out coordinates, packed width-high as IntSize packs it.
 */
class LayerScope(private val scope: RulerScope) {
    fun set(ruler: Ruler, value: Float) {
        with(scope) { ruler provides value }
    }

    fun layoutSize(): PackedSize {
        val size = scope.coordinates.size
        // Width goes high and height low, masked so no sign bits spill over: 1080 by 2400 gives
        // 0x0000043800000960.
        return PackedSize((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
    }

    class PackedSize(private val value: Long) {
        fun packedValue(): Long = value
    }
}
