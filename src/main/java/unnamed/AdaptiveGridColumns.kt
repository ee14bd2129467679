package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** A renamed library helper: GridCells.Adaptive(minSize dp), which it hands on to. */
class AdaptiveGridColumns(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
