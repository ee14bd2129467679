/*
 * Kotlin property reference for the nullable Integer offsetSecondsOfMinute of DateTimeComponents,
 * so callers can read and write it through the mutable property interface instead of calling the
 * accessors directly.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateTimeComponents;

public final class OffsetSecondsOfMinuteProperty extends MutablePropertyReference1Impl {
    /**
     * Shared accessor for the offsetSecondsOfMinute property; get and set cast the receiver to
     * DateTimeComponents.
     */
    public static final OffsetSecondsOfMinuteProperty INSTANCE = new OffsetSecondsOfMinuteProperty(DateTimeComponents.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

    @Override
    public Object get(Object receiver) {
        return ((DateTimeComponents) receiver).getOffsetSecondsOfMinute();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((DateTimeComponents) receiver).setOffsetSecondsOfMinute((Integer) value);
    }

    /**
     * Forwards the owner class, name, JVM signature and final int unchanged to
     * MutablePropertyReference1Impl.
     */
    public OffsetSecondsOfMinuteProperty(Class clazz, String str, String str2, int i) {
        super(clazz, str, str2, i);
    }
}
