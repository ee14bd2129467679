package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose state helpers. */
public final class UiUtils {
    private UiUtils() {}

    /** Fills an outline's bounds in a colour (LambdaSwitch case 14). */
    public static void drawOutline(DrawingScope scope, OutlineSpec outline, long color) {
        androidx.compose.ui.geometry.Rect bounds = outline.outline.getBounds();
        long topLeft = ((long) Float.floatToRawIntBits(bounds.getLeft()) << 32) | (Float.floatToRawIntBits(bounds.getTop()) & 0xffffffffL);
        long size = ((long) Float.floatToRawIntBits(bounds.getRight() - bounds.getLeft()) << 32) | (Float.floatToRawIntBits(bounds.getBottom() - bounds.getTop()) & 0xffffffffL);
        DrawingScope.drawRect(scope, color, topLeft, size, 1f, null, 0);
    }

    /** A snapshot state holding value, compared by equality as mutableStateOf does by default. */
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
