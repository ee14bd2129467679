package unnamed;

import androidx.compose.ui.layout.Placeable;

/** Placeable.PlacementScope's place (z-index 0) under the name OffsetUpdater calls. */
public final class PlacementContext {
    private PlacementContext() {
    }

    public static void placeAt(final Placeable.PlacementScope scope, final Placeable placeable, final int x, final int y) {
        scope.place(placeable, x, y, 0f);
    }
}
