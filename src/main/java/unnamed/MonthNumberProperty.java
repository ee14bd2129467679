/*
 * Lets callers reach monthNumber of a kotlinx-datetime DateFieldContainer through one shared
 * property-reference object; values are boxed Integers and may be null.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateFieldContainer;

/**
 * Property reference for monthNumber on DateFieldContainer; get reads it through getMonthNumber and set writes it through setMonthNumber.
 */
public final class MonthNumberProperty extends MutablePropertyReference1Impl {
    /**
     * Single instance built once in the static initializer.
     */
    public static final MonthNumberProperty monthNumber;

    static {
        final String str = "monthNumber";
        // The third argument is the JVM signature of the getter, and the flags are 0.
        monthNumber = new MonthNumberProperty(DateFieldContainer.class, str, "getMonthNumber()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateFieldContainer) obj).getMonthNumber();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateFieldContainer) obj).setMonthNumber((Integer) obj2);
    }

    public MonthNumberProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
