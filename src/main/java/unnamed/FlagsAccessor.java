package unnamed;

/**
 * Property accessor for the int flags field of fg3.
 */
public final class FlagsAccessor extends um4 {
    public static final FlagsAccessor INSTANCE = new FlagsAccessor(fg3.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((fg3) obj).a);
    }

    @Override
    public final void r(Object obj, Object obj2) {
        ((fg3) obj).a = ((Number) obj2).intValue();
    }
}
