/*
 * Runs in the placement step of a layout pass, so the drawer's anchors follow the width measured
 * in that same pass. anchorsInitialized and minValue are shared state: both are written here, and
 * minValue is read back while the new anchors are built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.ui.layout.Placeable

/**
 * A placement block of a measure result (a merged lambda; MaxSizeMeasurePolicy builds kind 3, the
 * only kind any file builds). Kind 3 is material3's modal drawer sheet placement: the sheet's width
 * sets the closed anchor at -width (the open one at 0), the anchors are given to the drawer's drag
 * state when they are first set or the width changed, and every child is placed at the start.
 */
class DrawerSheetPlacement(
    @JvmField val owner: DrawerState,
    @JvmField val width: Int,
    @JvmField val placeables: List<*>,
    @JvmField val anchorsInitialized: en4,
    @JvmField val minValue: FloatBox2,
    @JvmField val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Any other kind fails at placement time with IllegalStateException instead of silently
        // placing nothing.
        check(kind == 3) { "DrawerSheetPlacement kind $kind is in no file" }
        val dragState = owner.anchoredDraggableState
        val currentClosedAnchor = dragState.anchors.positionOf(DrawerValue.Closed)
        val calculatedClosedAnchor = -width.toFloat()
        // Comparing with != true treats a null flag like false. Example: a 300 px sheet gives
        // -300f; once the anchors hold -300 and the flag is set, later passes skip this block. A
        // width change to 360 px gives -360f and rebuilds the anchors.
        if (anchorsInitialized.value != true || currentClosedAnchor != calculatedClosedAnchor) {
            if (anchorsInitialized.value != true) {
                anchorsInitialized.setValue(true)
            }
            // The anchor block below reads minValue back, so minValue has to be written before
            // updateAnchors builds the new anchors.
            minValue.floatValue = calculatedClosedAnchor
            dragState.updateAnchors(
                DraggableAnchors {
                    DrawerValue.Closed at minValue.floatValue
                    DrawerValue.Open at 0f
                }
            )
        }
        with(scope) {
            // Each element is cast to yb5, and any other element throws ClassCastException.
            // placeRelative at (0, 0) puts every child at the start edge, mirrored in
            // right-to-left layouts.
            placeables.forEach { (it as yb5).placeable.placeRelative(0, 0) }
        }
    }
}
