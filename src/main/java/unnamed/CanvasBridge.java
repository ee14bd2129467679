package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** The platform canvas behind a Compose canvas (Compose's nativeCanvas). */
public final class CanvasBridge {
    private CanvasBridge() {}

    public static android.graphics.Canvas toNative(Canvas canvas) {
        // The canvas must be Android-backed, or the cast inside Compose fails. The result is the
        // same native canvas, not a new one.
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
