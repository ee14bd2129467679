/*
 * Mutable property reference exposing MetadataFlagsHolder's int field a under the property name
 * flags. get boxes the int, and r unboxes any Number back into the field; a non-Number value fails
 * with ClassCastException.
 */
package unnamed;

/**
 * Property accessor for the int flags field of MetadataFlagsHolder.
 */
public final class FlagsAccessor extends MutablePropertyRefBase {
    public static final FlagsAccessor INSTANCE = new FlagsAccessor(MetadataFlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataFlagsHolder) obj).a);
    }

    @Override
    public final void r(Object obj, Object obj2) {
        ((MetadataFlagsHolder) obj).a = ((Number) obj2).intValue();
    }
}
