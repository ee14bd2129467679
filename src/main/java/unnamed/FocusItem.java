package unnamed;

/**
 * Stand-in for Compose's FocusTargetNode as its children's comparator reads it (the library
 * keeps these members internal): whether it takes part in focus search, and its layout node.
 */
public interface FocusItem {
    /**
     * Items that are not eligible are left out of the focus search ordering.
     */
    boolean isEligibleForFocusSearch();

    ScopeNode requireLayoutNode();
}
