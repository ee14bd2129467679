/*
 * Modifier element that creates and updates `PushUpBox` nodes from a position source, a layout
 * spec and an overlay factory. `update` copies the new values onto the node and recreates the
 * node's overlay when its inputs changed, then always calls `updateOverlay`. Equality is by
 * identity alone, so Compose calls `update` whenever a new element instance replaces the old one.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.ModifierNodeElement
import unnamed.DpEquality as DpCompare
import unnamed.ElementHashMixer as HashMixer
import unnamed.MagnifierLayout as NodeTree
import unnamed.MagnifierStyles as OverlayStyles
import unnamed.MagnifierViews as NodeViews

class LayoutNodeElement(
    val colorBrush: PositionSource,
    val sizeSpec: LayoutNodeSpec,
    val shape: OverlayFactory
) : ModifierNodeElement<PushUpBox>() {
    override fun create(): PushUpBox = PushUpBox(colorBrush, sizeSpec, shape)

    /**
     * The old shape, view and density are read before any field is overwritten so they can be
     * compared with the new values below.
     */
    override fun update(node: PushUpBox) {
        val oldShape = node.shape
        val oldColorBrush: View? = node.view
        val oldShape2 = node.density
        node.colorBrush = colorBrush
        node.sizeSpec = sizeSpec
        val newShape = shape
        node.shape = newShape

        val view = NodeViews.viewOf(node)
        val layout = NodeTree.layoutNodeOf(node).density
        val overlay = node.overlay
        // Recreation happens only when an overlay already exists and, for example, the shape, the
        // view or the layout density differs from before. Otherwise the existing overlay is just
        // updated.
        if (overlay != null) {
            val defaultStyle = OverlayStyles.DEFAULT
            if ((!Float.NaN.isNaN() || !Float.NaN.isNaN()) && !newShape.canUpdateZoom() ||
                !DpCompare.equal(Float.NaN, Float.NaN) ||
                !DpCompare.equal(Float.NaN, Float.NaN) ||
                newShape != oldShape ||
                view != oldColorBrush ||
                layout != oldShape2) {
                node.recreateOverlay()
            }
        }
        node.updateOverlay()
    }

    /**
     * Two distinct instances never compare equal, even with the same arguments.
     */
    override fun equals(other: Any?): Boolean = this === other

    /**
     * Mixes fixed constants with the brush hash in repeated multiply-by-31 steps, then adds the
     * spec and shape hashes the same way.
     */
    override fun hashCode(): Int {
        val result = HashMixer.mixBoolean(
            NumericHashMixer.mixFloat(
                NumericHashMixer.mixFloat(
                    HashMixer.mixLong(
                        9205357640488583168L,
                        HashMixer.mixBoolean(NumericHashMixer.mixFloat(colorBrush.hashCode() * 961, Float.NaN, 31), true, 31),
                        31
                    ),
                    Float.NaN,
                    31
                ),
                Float.NaN,
                31
            ),
            true,
            31
        )
        val withSpec = (sizeSpec.hashCode() + result) * 31
        return shape.hashCode() + withSpec
    }
}
