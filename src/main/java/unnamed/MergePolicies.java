package unnamed;

import kotlin.jvm.functions.Function2;

/** Merge policies of semantics keys. */
public final class MergePolicies {
    /**
     * Only holds the static policy, so it has no instances.
     */
    private MergePolicies() {}

    /** Compose's default: the parent's value, or the child's when the parent has none. */
    public static final Function2 defaultPolicy = (parentValue, childValue) -> parentValue != null ? parentValue : childValue;
}
