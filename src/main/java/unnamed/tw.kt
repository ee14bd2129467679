package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * A renamed library helper: Arrangement's spaced arrangement (internal there), handing on to
 * `Arrangement.spacedBy(space)`; the alignment step is that arrangement's own.
 */
class tw(space: Float, alignment: mn) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
