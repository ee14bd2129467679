package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a child that was measured 2 x padding larger than the size reported for it (ComposableLambda
 * cases 0 and 1), moved back by padding so that it overhangs both sides equally: along x when
 * horizontal is 1, along y when it is 0.
 */
public final class PaddedPlacement implements Function1<Placeable.PlacementScope, Unit> {
    public final int padding;
    public final int horizontal;
    public final Placeable placeable;

    public PaddedPlacement(int padding, int horizontal, Placeable placeable) {
        this.padding = padding;
        this.horizontal = horizontal;
        this.placeable = placeable;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        // Only 1 means horizontal; any other value moves the child along y.
        if (this.horizontal == 1) {
            // A shift of -padding: a child 2 x padding wider hangs over by padding on each side.
            scope.place(this.placeable, -this.padding, 0, 0.0f);
        } else {
            scope.place(this.placeable, 0, -this.padding, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
