/*
 * Gives reflective get and set access to the nullable offsetMinutesOfHour value of a
 * kotlinx.datetime DateTimeComponents through one shared INSTANCE. The signature string names the
 * JVM getter, which returns a boxed Integer.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateTimeComponents;

/**
 * Property reference for offsetMinutesOfHour on DateTimeComponents; get and set cast the receiver.
 */
public final class OffsetMinutesOfHourProperty extends MutablePropertyReference1Impl {
    public static final OffsetMinutesOfHourProperty INSTANCE = new OffsetMinutesOfHourProperty(DateTimeComponents.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);

    public OffsetMinutesOfHourProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateTimeComponents) obj).getOffsetMinutesOfHour();
    }

    /**
     * null is passed through as a valid value, while any non-Integer value fails the cast.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((DateTimeComponents) obj).setOffsetMinutesOfHour((Integer) obj2);
    }
}
