package unnamed;

import java.lang.reflect.Constructor;
import java.util.concurrent.CancellationException;

/**
 * The AnchoredDragFinishedSignal with which an anchored drag's settle ends its scope, under the
 * copies' names: material3 keeps its class private in its file (built by reflection), foundation
 * keeps its own internal (public to Java).
 */
public final class AnchoredDragSignals {
    private AnchoredDragSignals() {
    }

    /** material3's signal (androidx.compose.material3.internal). */
    public static CancellationException material() {
        try {
            // material3 keeps this class private to its file, so it is looked up by name and its
            // no-argument constructor opened before use.
            Constructor<?> constructor = Class.forName("androidx.compose.material3.internal.AnchoredDragFinishedSignal").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (CancellationException) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor surfaces as an unchecked IllegalStateException, so
            // callers need no checked handler.
            throw new IllegalStateException(e);
        }
    }

    /** foundation's signal (androidx.compose.foundation.gestures). */
    public static CancellationException foundation() {
        return new androidx.compose.foundation.gestures.AnchoredDragFinishedSignal();
    }
}
