package unnamed;

/**
 * Stand-in for the keys that ScreenFragment and DefaultsHolder name: MAIN, the key ScreenFragment
 * dispatches its screen events under, and B, DefaultsHolder's default. No file gives more of the
 * type (its other constants, or what each stands for); the two are written as its callers read
 * them.
 */
public enum AppDispatchers {
    /**
     * Callers refer to these by name, so renaming one changes its name() and valueOf lookups.
     */
    MAIN,
    B
}
