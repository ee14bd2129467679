package unnamed;

/**
 * Property reference for monthNumber on qz7; get reads it through A and r writes it through j.
 */
public final class MonthNumberProperty extends um4 {
    public static final MonthNumberProperty monthNumber;

    static {
        final String str = "monthNumber";
        monthNumber = new MonthNumberProperty(qz7.class, str, "getMonthNumber()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((qz7) obj).A();
    }

    @Override
    public final void r(Object obj, Object obj2) {
        ((qz7) obj).j((Integer) obj2);
    }

    public MonthNumberProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
