package unnamed

import android.os.Build
import android.view.View
import android.widget.Magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/*
 * Written from LayoutNodeElement's calls (foundation's magnifier element with its defaults: no zoom,
 * size, corner radius or elevation of its own; the library keeps its node internal): the node that
 * shows the platform magnifier over the source centre, the factory of the platform magnifier, the
 * size callback, and the view, density and style steps the element calls.
 */

/** Told the magnifier's size in Dp (packed DpSize) each time it changes. */
fun interface LayoutNodeSpec {
    fun onSizeChanged(size: Long)
}

/** Makes the platform magnifier for a view. */
interface OverlayFactory {
    /** Whether the magnifier's zoom can change without making a new one. */
    fun canUpdateZoom(): Boolean

    fun create(view: View, density: Density): MagnifierOverlay?
}

/** The platform magnifier (android.widget.Magnifier, API 28 and later): none below. */
object AndroidOverlayFactory : OverlayFactory {
    /**
     * Zoom can be changed in place only from API 29 on.
     */
    override fun canUpdateZoom(): Boolean = Build.VERSION.SDK_INT >= 29

    /**
     * Below API 28 there is no magnifier; updateOverlay then returns early and nothing is shown.
     */
    override fun create(view: View, density: Density): MagnifierOverlay? =
        if (Build.VERSION.SDK_INT >= 28) MagnifierOverlay(Magnifier(view)) else null
}

/** A shown magnifier: its size in pixels, shown over a point of its view, dismissed. */
class MagnifierOverlay(private val magnifier: Magnifier) {
    val size: IntSize get() = IntSize(magnifier.width, magnifier.height)

    fun show(center: Offset) = magnifier.show(center.x, center.y)

    fun dismiss() = magnifier.dismiss()
}

/**
 * The magnifier's node: shows the platform magnifier over the source centre ([colorBrush], in the
 * node's coordinates), tells [sizeSpec] its size, and makes it again when the factory, view or
 * density change.
 */
class PushUpBox(
    var colorBrush: PositionSource,
    var sizeSpec: LayoutNodeSpec,
    var shape: OverlayFactory,
) : Modifier.Node(), GlobalPositionAwareModifierNode, DrawModifierNode {
    var view: View? = null
    var density: Density? = null
    var overlay: MagnifierOverlay? = null
    private var coordinates: LayoutCoordinates? = null
    private var lastSize: IntSize? = null

    /**
     * Created on attach, because requireView and requireDensity need an attached node.
     */
    override fun onAttach() = recreateOverlay()

    override fun onDetach() {
        // Dismissed before it is dropped, so no magnifier stays on screen after detach.
        overlay?.dismiss()
        overlay = null
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        this.coordinates = coordinates
        updateOverlay()
    }

    override fun ContentDrawScope.draw() {
        // The content is drawn first; the magnifier then follows the latest frame.
        drawContent()
        updateOverlay()
    }

    /** Dismisses the magnifier and makes a new one for the current view and density. */
    fun recreateOverlay() {
        // The old magnifier is dismissed before the new one is made, so two are never shown
        // together.
        overlay?.dismiss()
        val view = requireView()
        val density = requireDensity()
        this.view = view
        this.density = density
        overlay = shape.create(view, density)
        // Reset so the new magnifier's size is reported even when it equals the old one.
        lastSize = null
    }

    /** Shows the magnifier over the source centre, or dismisses it while the centre is unknown. */
    fun updateOverlay() {
        // Does nothing while detached, since requireDensity below needs attachment.
        if (!isAttached) return
        val current = overlay ?: return
        // The position packs x high and y low; NaN marks an unknown centre, as Compose's
        // Offset.Unspecified does.
        val source = Offset(Float.fromBits((colorBrush.position() ushr 32).toInt()), Float.fromBits(colorBrush.position().toInt()))
        val where = coordinates
        // With no coordinates, detached coordinates or an unknown centre, the magnifier is
        // dismissed rather than shown at an old point.
        if (where == null || !where.isAttached || source.x.isNaN() || source.y.isNaN()) {
            current.dismiss()
            return
        }
        // The source is in the node's coordinates; adding positionInRoot moves it to the root's. A
        // node at (100, 200) with source (10, 20) shows at (110, 220).
        current.show(where.positionInRoot() + source)
        val size = current.size
        // The callback fires only when the size changes, not on every draw.
        if (size != lastSize) {
            lastSize = size
            // At density 2, 300 by 150 px becomes 150 by 75 dp.
            val dp = with(density ?: requireDensity()) { DpSize(size.width.toDp(), size.height.toDp()) }
            sizeSpec.onSizeChanged((dp.width.value.toRawBits().toLong() shl 32) or (dp.height.value.toRawBits().toLong() and 0xFFFFFFFFL))
        }
    }
}

/** The view the node is in. */
object MagnifierViews {
    @JvmStatic
    fun viewOf(node: DelegatableNode): View = node.requireView()
}

/** The node's layout as the element reads it: its density. */
object MagnifierLayout {
    class Info(@JvmField val density: Density)

    @JvmStatic
    fun layoutNodeOf(node: DelegatableNode): Info = Info(node.requireDensity())
}

/** The magnifier's styles: the default one, of the platform's own size and look. */
object MagnifierStyles {
    @JvmField
    val DEFAULT: Any = Unit
}

/** Dp's equality on two Dp values (a NaN Dp, unspecified, equals none). */
object DpEquality {
    @JvmStatic
    fun equal(first: Float, second: Float): Boolean = first == second
}
