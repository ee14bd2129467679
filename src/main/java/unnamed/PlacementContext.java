package unnamed;

import androidx.compose.ui.layout.Placeable;

/** Placeable.PlacementScope's place (z-index 0) under the name OffsetUpdater calls. */
public final class PlacementContext {
    private PlacementContext() {
    }

    /** Places an item at a packed integer offset (x high, y low), as Placeable.PlacementScope's place does (LambdaSwitch case 19). */
    public static void placeAtOffset(final PlacementContext context, final PlaceableItem item, final long packed) {
        // x is the high 32 bits and y the low 32. For example, 0x0000000A_00000014 places at x 10,
        // y 20. The int cast keeps the low word's sign.
        context.scope.place(item.placeable, (int) (packed >> 32), (int) packed, 0f);
    }

    /**
     * This must be set before placeAtOffset runs, because that method reads the scope from the
     * context it is given.
     */
    public Placeable.PlacementScope scope;

    public static void placeAt(final Placeable.PlacementScope scope, final Placeable placeable, final int x, final int y) {
        scope.place(placeable, x, y, 0f);
    }
}
