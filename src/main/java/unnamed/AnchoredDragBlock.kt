package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope

/** The block of AnchoredDragState.anchoredDrag: drags through the scope, given the current anchors. */
typealias AnchoredDragBlock = suspend (AnchoredDragScope, Any?) -> Unit

/** The block of AnchoredDragState.anchoredDragTo: drags through the scope, given the anchors and the target. */
typealias AnchoredDragToBlock = suspend (AnchoredDragScope, Any?, Any?) -> Unit
