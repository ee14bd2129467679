package unnamed;

public final class OffsetSecondsOfMinuteProperty extends PropertyAccessor {
    /**
     * Shared accessor for the offsetSecondsOfMinute property; get and set cast the receiver to
     * ZoneOffsetHolder.
     */
    public static final OffsetSecondsOfMinuteProperty INSTANCE = new OffsetSecondsOfMinuteProperty(ZoneOffsetHolder.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

    @Override
    public Object get(Object receiver) {
        return ((ZoneOffsetHolder) receiver).getOffsetSecondsOfMinute();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((ZoneOffsetHolder) receiver).setOffsetSecondsOfMinute((Integer) value);
    }

    public OffsetSecondsOfMinuteProperty(Class clazz, String str, String str2, int i) {
        super(clazz, str, str2, i);
    }
}
