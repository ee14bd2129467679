package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The alignment step of a spaced arrangement (the offset of the content in the space left over);
 * kind 3 puts it at the start (Arrangement.spacedBy's alignment lambda for Alignment.Start). Also
 * Kotlin's require/check failures (IllegalArgumentException, IllegalStateException with a message).
 */
public final class CommonLambda implements Function2<Integer, LayoutDirection, Integer> {
    private final int kind;

    public CommonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer space, LayoutDirection layoutDirection) {
        // kind is not read here. Content of size 0 at the start gives 0 in left-to-right layout
        // and space in right-to-left.
        return Alignment.Companion.getStart().align(0, space, layoutDirection);
    }

    public static void illegalArgument(String message) {
        // Always throws. The void return means callers still need their own return or throw after
        // the call.
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
