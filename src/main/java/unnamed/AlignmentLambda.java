package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The alignment step of a spaced arrangement (the offset of the content in the space left over);
 * kind 2 centres it horizontally (Arrangement.spacedBy's alignment lambda for CenterHorizontally).
 */
public final class AlignmentLambda implements Function2<Integer, LayoutDirection, Integer> {
    private final int kind;

    public AlignmentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer space, LayoutDirection layoutDirection) {
        // A zero-size item is centred: space 10 gives 5, and space 7 gives 4 (half rounds up). A
        // centre is the same in both layout directions.
        return Alignment.Companion.getCenterHorizontally().align(0, space, layoutDirection);
    }
}
