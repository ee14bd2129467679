package unnamed;

/**
 * Property reference for offsetHours; get and set cast the receiver to OffsetHoursOwner and the
 * value to Integer.
 */
public final class OffsetHoursProperty extends MutablePropertyReference {
    public static final OffsetHoursProperty offsetHours = new OffsetHoursProperty(OffsetHoursOwner.class, "offsetHours", "getOffsetHours()Ljava/lang/Integer;", 0);

    /**
     * Fails with ClassCastException if the receiver is not an OffsetHoursOwner.
     */
    @Override
    public final Object get(Object receiver) {
        return ((OffsetHoursOwner) receiver).getOffsetHours();
    }

    @Override
    public final void set(Object receiver, Object newValue) {
        ((OffsetHoursOwner) receiver).setOffsetHours((Integer) newValue);
    }

    public OffsetHoursProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
