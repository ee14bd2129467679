package unnamed;

/** Stand-in written from its callers (SwitchLambda cases 2 and 19): the scroll orientation (Compose's Orientation). */
public enum ScrollAxis {
    /**
     * Vertical is declared first and is ScrollConfig's default orientation.
     */
    Vertical, Horizontal
}
