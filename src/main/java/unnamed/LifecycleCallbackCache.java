/*
 * Fetches the lifecycle library's per-class callback info by reflection, wraps it in
 * ObserverCallbackInfo and records it in a, keyed by class, through the shared instance c. Every
 * call repeats the lookup and overwrites any earlier entry; the methods argument is never read.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Lifecycle's ClassesInfoCache (package-private, reached by reflection) as
 * LifecycleObserverAdapter's kind 3 reads it: c the shared cache, a the callback infos built so
 * far by class, a(class, methods) builds and keeps one from the class's declared methods (the
 * copy passes no methods of its own).
 */
public final class LifecycleCallbackCache {
    public static final LifecycleCallbackCache c = new LifecycleCallbackCache();

    public final HashMap a = new HashMap();

    private LifecycleCallbackCache() {
    }

    public ObserverCallbackInfo a(Class cls, Method[] declaredMethods) {
        try {
            // Class, field and method are resolved again on each call, and setAccessible opens
            // them for the reads below.
            Class<?> cacheClass = Class.forName("androidx.lifecycle.ClassesInfoCache");
            java.lang.reflect.Field instance = cacheClass.getDeclaredField("sInstance");
            instance.setAccessible(true);
            Method getInfo = cacheClass.getDeclaredMethod("getInfo", Class.class);
            getInfo.setAccessible(true);
            ObserverCallbackInfo info = new ObserverCallbackInfo(getInfo.invoke(instance.get(null), cls));
            a.put(cls, info);
            return info;
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including a lookup that finds no such member, surfaces as
            // IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
    }
}
