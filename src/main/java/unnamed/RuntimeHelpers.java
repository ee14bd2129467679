package unnamed;

import android.util.Log;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Small steps of compose-runtime, media3 and kotlin-reflect under the names ComposeHelpers calls:
 * rememberLambda is rememberComposableLambda (tracked), warn is media3's Log.w, isBound and
 * getBoundReceiver read a property accessor's bound receiver (kotlin-reflect's KPropertyImpl).
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // The remembered lambda is reused only if the same key is passed at this call site on
        // every composition; true makes it tracked.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static boolean isBound(PropertyDescriptorRef accessor) {
        // Bound means the accessor carries a receiver, which getBoundReceiver then returns.
        return accessor.getProperty().isBound();
    }

    public static Object getBoundReceiver(ReflectedProperty property) {
        // Read straight from the field with no isBound check.
        return property.boundReceiver;
    }
}
