@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * compose-ui's PointerInputModifierNode as PopupNode (the hover icon node) implements it. Compose's
 * members take value classes, so their JVM names are mangled and Java cannot implement them: the
 * node implements onPointerEvent over a HoverEvent and getPadding (its touch bounds expansion,
 * packed) instead, and this interface hands Compose's members on to them.
 */
interface PointerEventHandler : PointerInputModifierNode {
    fun onPointerEvent(pointer: HoverEvent, pass: PointerEventPass, bounds: Long)

    /**
     * Returns no expansion by default, so touches count only inside the node's own bounds.
     */
    fun getPadding(): Long = TouchBoundsExpansion.None.packedValue

    /**
     * Wraps the event and unpacks the size to plain types, so the overload a Java class implements
     * receives them.
     */
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onPointerEvent(HoverEvent(pointerEvent), pass, bounds.packedValue)

    /**
     * Cancellation is ignored here. A node that keeps pointer state must override this to reset
     * it.
     */
    override fun onCancelPointerInput() {}

    /**
     * A new expansion is built from getPadding on each read.
     */
    override val touchBoundsExpansion: TouchBoundsExpansion
        get() = TouchBoundsExpansion(getPadding())
}

/** A pointer event as PopupNode reads it: its changes (ItemSnapshot each) and its type (4 enter, 5 exit). */
class HoverEvent(event: PointerEvent) {
    /**
     * Each change's fields are read once, here, into primitives, so later changes to the event are
     * not seen.
     */
    @JvmField val changes: List<ItemSnapshot> = event.changes.map { change ->
        ItemSnapshot().apply {
            keyId = change.id.value
            position = change.position.packedValue
            previousPosition = change.previousPosition.packedValue
            consumed = change.isConsumed
            type = change.type.value
        }
    }

    @JvmField val type: Int = event.type.value
}

/**
 * A traversal step over hover icon nodes (a merged lambda; kind 1 is the only kind any file builds):
 * kind 1 keeps the nearest ancestor whose pointer is in its bounds (PopupNode.isDirty) and goes on to
 * the root; a farther one would replace it only if it set its icon over its descendants, which no
 * node of PopupNode's shape does (compose-ui's displayIconFromAncestorNodeWithCursorInBounds).
 */
class CaseVisitor(@JvmField val kind: Int, @JvmField val found: MutableRef) : (Any?) -> Boolean {
    override fun invoke(node: Any?): Boolean {
        // Any kind but 1 fails fast with IllegalStateException.
        check(kind == 1) { "CaseVisitor kind $kind is in no file" }
        // Only the first dirty node met, the nearest, is kept. Later ones never replace it.
        if (found.value == null && (node as PopupNode).isDirty) {
            found.value = node
        }
        // Always returns true, so the traversal continues up to the root.
        return true
    }
}

/**
 * PopupNode's search of its ancestors for one that sets its icon over its descendants (compose-ui's
 * findOverridingAncestorNode): an ancestor is kept only when it overrides its descendants and the
 * pointer is in its bounds. PopupNode's shape has no such flag: its nodes are the stylus icon's,
 * whose element builds them with overrideDescendants false, so none is kept and the walk goes on to
 * the root.
 */
class OwnerFinder(@JvmField val found: MutableRef) : (Any?) -> Boolean {
    /**
     * Never records a node and always continues, so found keeps whatever value it had.
     */
    override fun invoke(node: Any?): Boolean = true
}

/** A node's density as PopupNode reads it (BookmarkCache.ownerOf(node).density): dp to whole pixels. */
class ScreenDensity(private val density: Density) {
    /**
     * Rounds to whole pixels: for example, 8dp at density 2.0 gives 16.
     */
    fun toPixels(dp: Float): Int = with(density) { dp.dp.roundToPx() }
}

/** What BookmarkCache.ownerOf gives for a node: its layout node's density. */
class NodeOwner(@JvmField val density: ScreenDensity)

/** compose-ui's packed TouchBoundsExpansion: pack is its layout-direction-aware factory, in pixels. */
object BoundsPacking {
    @JvmStatic
    fun pack(start: Int, top: Int, end: Int, bottom: Int): Long = TouchBoundsExpansion(start, top, end, bottom).packedValue
}

/** TouchBoundsExpansion.None, packed. */
object BoundsDefaults {
    @JvmField
    val EMPTY: Long = TouchBoundsExpansion.None.packedValue
}
