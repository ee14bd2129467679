package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateTimeComponents;

/**
 * Property reference for offsetHours; get and set cast the receiver to DateTimeComponents and the
 * value to Integer.
 */
public final class OffsetHoursProperty extends MutablePropertyReference1Impl {
    public static final OffsetHoursProperty offsetHours = new OffsetHoursProperty(DateTimeComponents.class, "offsetHours", "getOffsetHours()Ljava/lang/Integer;", 0);

    /**
     * Fails with ClassCastException if the receiver is not an DateTimeComponents.
     */
    @Override
    public final Object get(Object receiver) {
        return ((DateTimeComponents) receiver).getOffsetHours();
    }

    @Override
    public final void set(Object receiver, Object newValue) {
        ((DateTimeComponents) receiver).setOffsetHours((Integer) newValue);
    }

    public OffsetHoursProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
