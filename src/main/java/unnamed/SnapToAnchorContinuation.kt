/*
 * Builds a suspend step that snaps or animates a RefState to targetOffset and then stores the new
 * anchors. If the value already equals the target, nothing changes.
 */
package unnamed

import unnamed.InteractionState as SettableState
import unnamed.ElevationInteraction as InteractionEvent

fun snapToAnchor(
    state: RefState,
    targetOffset: FloatCompare,
    animate: Boolean,
    anchors: InteractionEvent,
    anchorsState: SettableState,
): suspend TaskScope.() -> Unit = {
    if ((state.valueState.value as FloatCompare) != targetOffset) {
        if (!animate) {
            state.snapTo(targetOffset)
        } else {
            // Passes the previously stored anchors as well as the new ones.
            DpAnimations.animateTo(
                state,
                targetOffset,
                anchorsState.value as InteractionEvent,
                anchors,
            )
        }
        anchorsState.value = anchors
    }
}
