package unnamed;

public final class HourOfAmPmProperty extends um4 {
    /**
     * A property reference for s57.hourOfAmPm, read through s() and written through h.
     */
    public static final HourOfAmPmProperty INSTANCE = new HourOfAmPmProperty(s57.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((s57) receiver).s();
    }

    @Override
    public final void r(Object receiver, Object value) {
        ((s57) receiver).h((Integer) value);
    }

    public HourOfAmPmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
