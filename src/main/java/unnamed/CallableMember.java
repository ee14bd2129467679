package unnamed;

import java.util.List;

/**
 * Stand-in for the callable member type (kotlin-reflect's CallableDescriptor) that
 * FunctionDescriptor extends: its type parameters and return type, as SortComparator reads them.
 */
public interface CallableMember extends Declaration {
    /**
     * This is a raw List, so callers cast its elements themselves.
     */
    List getTypeParameters();

    Bound getReturnType();
}
