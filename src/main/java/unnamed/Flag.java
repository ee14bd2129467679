package unnamed;

/** Stand-in written from its callers (SwitchLambda cases 14 and 15): a sticky boolean (Kotlin's Ref.BooleanRef). */
public final class Flag {
    /**
     * Starts false; nothing in this class ever resets it.
     */
    public boolean value;
}
