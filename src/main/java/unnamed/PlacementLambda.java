package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of a layout that reports its child at the child's own size (ComposableLambda
 * case 2, kind 1): the child goes at the origin, mirrored in right-to-left layouts.
 */
public final class PlacementLambda implements Function1<Placeable.PlacementScope, Unit> {
    public final Placeable placeable;
    public final int kind;

    public PlacementLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        // Unlike place, placeRelative mirrors x in right-to-left layouts, so offset 0 lands at the
        // start edge there. The child is placed at z-index 0.
        scope.placeRelative(this.placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
