/*
 * A Kotlin property reference for TimeFieldContainer.hourOfAmPm. Code can read and write the
 * nullable Integer through get and set on any receiver that is cast to TimeFieldContainer.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.TimeFieldContainer;

public final class HourOfAmPmProperty extends MutablePropertyReference1Impl {
    /**
     * A property reference for TimeFieldContainer.hourOfAmPm, read through getHourOfAmPm() and written through setHourOfAmPm.
     */
    public static final HourOfAmPmProperty INSTANCE = new HourOfAmPmProperty(TimeFieldContainer.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((TimeFieldContainer) receiver).getHourOfAmPm();
    }

    /**
     * The value is cast to Integer, so null is passed through, and any other type throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((TimeFieldContainer) receiver).setHourOfAmPm((Integer) value);
    }

    public HourOfAmPmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
