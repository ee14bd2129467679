package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * compose-foundation's Arrangement.spacedBy(space, alignment): items `space` dp apart, the group
 * placed in the space left over by the alignment lambda (AlignmentLambda, Alignments).
 */
class SpacedArrangement(space: Float, alignment: Function2<Int, LayoutDirection, Int>) : Arrangement.Horizontal by Arrangement.spacedBy(
    space.dp,
    Alignment.Horizontal { size, room, layoutDirection -> alignment.invoke(room - size, layoutDirection) },
)
