package unnamed

import androidx.compose.animation.core.AnimationSpec

/** The animation that settles an AnchoredDragState on an anchor: Compose's AnimationSpec of Float. */
typealias SettleSpec = AnimationSpec<Float>
