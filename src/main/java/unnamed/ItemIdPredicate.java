package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A test on package names (kind 1): true for a name that is not the root and whose parent is the
 * given name (a direct sub-package).
 */
public final class ItemIdPredicate implements Function1 {
    public final ItemId itemId;
    public final int kind;

    public ItemIdPredicate(ItemId itemId, int kind) {
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        String name = ((ItemId) obj).name;
        // The root (the empty name) has no parent, so it never matches.
        if (name.isEmpty()) {
            return Boolean.FALSE;
        }
        int dot = name.lastIndexOf('.');
        // A name without a dot has the root as its parent; "a.b.c" has "a.b", and "kotlin" has "".
        String parent = dot < 0 ? "" : name.substring(0, dot);
        return Boolean.valueOf(parent.equals(this.itemId.name));
    }
}
