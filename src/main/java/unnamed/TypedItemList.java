package unnamed;

import java.util.ArrayList;

/**
 * Holds a mutable list of items behind a single type tag shared by every instance.
 */
public final class TypedItemList implements Typed {
    public static final ItemType TYPE;
    public final ArrayList items = new ArrayList(0);

    static {
        // The type is computed once at class load from this class's own reference.
        final ClassLookup classLookup = SerializerRegistry.INSTANCE;
        TYPE = new ItemType(classLookup.lookup(TypedItemList.class));
    }

    @Override // unnamed.Typed
    public final ItemType getType() {
        return TYPE;
    }
}
