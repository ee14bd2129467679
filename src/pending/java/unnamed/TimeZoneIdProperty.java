package unnamed;

public final class TimeZoneIdProperty extends PropertyAccessor {
    /**
     * Property reference for the timeZoneId field; the getter signature string must match the
     * field's Java getter.
     */
    public static final TimeZoneIdProperty TIME_ZONE_ID = new TimeZoneIdProperty(TimeZoneHolder.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    public TimeZoneIdProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // Reads and writes the field directly, with no validation of the zone id.
        return ((TimeZoneHolder) obj).timeZoneId;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((TimeZoneHolder) obj).timeZoneId = (String) obj2;
    }
}
