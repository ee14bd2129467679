package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.TriggerBasedInvalidationTracker;

import java.lang.reflect.Field;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Room's trigger-based invalidation tracker as RetryWrapper's handle holds it (internal to Room,
 * reached from Java): release(onScheduled, onCompleted) schedules an invalidation refresh, as
 * InvalidationTracker.refreshAsync does with its own two callbacks. The tracker's private
 * fields are read by reflection.
 */
public final class TriggerTracker {
    private final TriggerBasedInvalidationTracker implementation;

    public TriggerTracker(InvalidationTracker source) {
        // Throws IllegalStateException when the field is not declared on InvalidationTracker, and
        // ClassCastException when it holds another type.
        this.implementation = (TriggerBasedInvalidationTracker) field(source, "implementation");
    }

    public void release(Function0 onScheduled, Function0 onCompleted) {
        // Kotlin gives internal members this module-suffixed name, and Java can reach the method
        // only under it.
        implementation.refreshInvalidationAsync$room_runtime_release(onScheduled, onCompleted);
    }

    /** The tracker's refresh callback of that name (onRefreshScheduled, onRefreshCompleted). */
    @SuppressWarnings("unchecked")
    public static Function0<kotlin.Unit> callback(InvalidationTracker source, String name) {
        // Only the Function0 cast is checked at runtime. The Unit type argument is not.
        return (Function0<kotlin.Unit>) field(source, name);
    }

    /** InvalidationTracker's internal sync of its triggers, in the compiled suspend form. */
    public static Object sync(InvalidationTracker source, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED when the sync suspends. The result then arrives through
        // continuation.
        return source.sync$room_runtime_release(continuation);
    }

    private static Object field(InvalidationTracker source, String name) {
        try {
            // getDeclaredField looks only at fields declared on InvalidationTracker itself, not
            // inherited ones.
            Field field = InvalidationTracker.class.getDeclaredField(name);
            // Needed for private fields. Without it, get throws IllegalAccessException.
            field.setAccessible(true);
            return field.get(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
