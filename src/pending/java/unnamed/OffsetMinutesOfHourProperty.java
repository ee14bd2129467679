package unnamed;

/**
 * Property reference for offsetMinutesOfHour on UtcOffsetFields; get and set cast the receiver.
 */
public final class OffsetMinutesOfHourProperty extends MutablePropertyRef {
    public static final OffsetMinutesOfHourProperty INSTANCE = new OffsetMinutesOfHourProperty(UtcOffsetFields.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);

    public OffsetMinutesOfHourProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((UtcOffsetFields) obj).getOffsetMinutesOfHour();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((UtcOffsetFields) obj).setOffsetMinutesOfHour((Integer) obj2);
    }
}
