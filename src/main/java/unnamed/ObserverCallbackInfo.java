/*
 * Reads a lifecycle observer's event-to-handler table out of the library's CallbackInfo by
 * reflection, and calls the library's own dispatch method for a list of handlers. The constructor
 * copies the table once; the static method looks up its Method on first use and keeps it for later
 * calls.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle's ClassesInfoCache.CallbackInfo (package-private, reached by reflection) as
 * LifecycleObserverAdapter's kind 3 reads it: a, the handlers of each event (methods annotated
 * with OnLifecycleEvent), and a(handlers, source, event, target), which calls them.
 */
public final class ObserverCallbackInfo {
    public final HashMap a;

    public ObserverCallbackInfo(Object info) {
        try {
            // Reflection is needed because CallbackInfo and its table are not public;
            // setAccessible lifts the access check.
            java.lang.reflect.Field handlers = info.getClass().getDeclaredField("mEventToHandlers");
            handlers.setAccessible(true);
            // The copy means later changes to the library's table are not seen through a.
            this.a = new HashMap((Map) handlers.get(info));
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing field, becomes an IllegalStateException,
            // so callers need not catch checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    private static Method invokeMethodsForEvent;

    /** Calls each handler (null for none) on the target with the source and event it takes. */
    public static void a(List handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
        try {
            if (invokeMethodsForEvent == null) {
                Method method = Class.forName("androidx.lifecycle.ClassesInfoCache$CallbackInfo")
                        .getDeclaredMethod("invokeMethodsForEvent", List.class, LifecycleOwner.class, Lifecycle.Event.class, Object.class);
                method.setAccessible(true);
                invokeMethodsForEvent = method;
            }
            // The receiver is null because invokeMethodsForEvent is a static method.
            ReflectiveCalls.invoke(invokeMethodsForEvent, null, handlers, source, event, target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
