/*
 * Reaches two private BufferedChannel members by reflection: a static field read once when this
 * class loads, and a method looked up on first use and then kept in a static field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * The static members of kotlinx.coroutines' BufferedChannel that RegisterSelectReference reads
 * under the shrunk name BufferedChannelInternals, private in the library and reached here by reflection: o, one of its
 * counter updaters (which one no file shows: the receivers' is taken), and L, its
 * registerSelectForReceive.
 */
public final class BufferedChannelInternals {
    private BufferedChannelInternals() {}

    /**
     * Read during class initialization; if the field is missing, the IllegalStateException
     * surfaces as ExceptionInInitializerError on the first use of this class, and later uses fail
     * with NoClassDefFoundError.
     */
    public static final AtomicLongFieldUpdater o = (AtomicLongFieldUpdater) staticField("receivers$volatile$FU");

    private static Method registerSelectForReceive;

    /** Registers the select instance on the channel as a receiver (BufferedChannel.registerSelectForReceive). */
    public static void L(BufferedChannel channel, SelectInstance select) {
        try {
            // The method is looked up only while the cache is empty; setAccessible is needed
            // because the method is private.
            if (registerSelectForReceive == null) {
                Method method = BufferedChannel.class.getDeclaredMethod("registerSelectForReceive", SelectInstance.class, Object.class);
                method.setAccessible(true);
                registerSelectForReceive = method;
            }
            // null goes to the method's Object parameter; reflective failures come out wrapped in
            // IllegalStateException.
            ReflectiveCalls.invoke(registerSelectForReceive, channel, select, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object staticField(String name) {
        try {
            Field field = BufferedChannel.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
