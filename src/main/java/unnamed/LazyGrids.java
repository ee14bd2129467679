/*
 * Forwards a vertical lazy grid request to LazyGridDslKt.LazyVerticalGrid, restoring its parameter
 * order and turning every null argument into a default bit so the grid supplies its own value.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * compose-foundation's LazyVerticalGrid under the files' name: `b(columns, modifier, state,
 * contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout,
 * overscrollEffect, content)`; null arguments take the grid's defaults.
 */
public final class LazyGrids {
    private LazyGrids() {
    }

    public static void b(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed) {
        // Each bit marks one parameter by position: modifier 2, state 4, contentPadding 8,
        // verticalArrangement 32, horizontalArrangement 64, flingBehavior 128, overscrollEffect
        // 512, and 256 always, for the fixed userScrollEnabled; reverseLayout's 16 is never set.
        // With only state null the mask is 4 | 256 = 260.
        int defaults = (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0) | (verticalArrangement == null ? 32 : 0) | (horizontalArrangement == null ? 64 : 0)
                | (flingBehavior == null ? 128 : 0) | 256 | (overscrollEffect == null ? 512 : 0);
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, true, overscrollEffect, content, composer, 0, 0, defaults);
    }
}
