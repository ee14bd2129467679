package unnamed;

/**
 * Property accessor for the nullable year of qz7.
 */
public final class YearAccessor extends um4 {
    public static final YearAccessor INSTANCE = new YearAccessor(qz7.class, "year", "getYear()Ljava/lang/Integer;", 0);

    public YearAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((qz7) obj).n();
    }

    @Override
    public final void r(Object obj, Object obj2) {
        ((qz7) obj).x((Integer) obj2);
    }
}
