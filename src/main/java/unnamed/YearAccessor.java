/*
 * Mutable property reference whose get and set forward to DateFieldContainer's getYear and
 * setYear. The receiver is cast to DateFieldContainer, and the value to Integer, so null passes
 * through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateFieldContainer;

/**
 * Property accessor for the nullable year of DateFieldContainer.
 */
public final class YearAccessor extends MutablePropertyReference1Impl {
    /**
     * Names the property and its JVM getter signature; the trailing 0 is passed through to
     * MutablePropertyReference1Impl.
     */
    public static final YearAccessor INSTANCE = new YearAccessor(DateFieldContainer.class, "year", "getYear()Ljava/lang/Integer;", 0);

    public YearAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateFieldContainer) obj).getYear();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateFieldContainer) obj).setYear((Integer) obj2);
    }
}
