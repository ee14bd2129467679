package unnamed;

/** Kotlin's LazyThreadSafetyMode under the name ComposeHelpers.lazy switches on. */
public enum LazyMode {
    /**
     * Same constant order as Kotlin's LazyThreadSafetyMode, so the ordinals line up.
     */
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
