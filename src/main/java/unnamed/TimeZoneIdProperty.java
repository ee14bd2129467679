package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateTimeComponentsContents;

public final class TimeZoneIdProperty extends MutablePropertyReference1Impl {
    /**
     * Property reference for the timeZoneId field; the getter signature string must match the
     * field's Java getter.
     */
    public static final TimeZoneIdProperty TIME_ZONE_ID = new TimeZoneIdProperty(DateTimeComponentsContents.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    public TimeZoneIdProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // Reads and writes the field directly, with no validation of the zone id.
        return ((DateTimeComponentsContents) obj).getTimeZoneId();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateTimeComponentsContents) obj).setTimeZoneId((String) obj2);
    }
}
