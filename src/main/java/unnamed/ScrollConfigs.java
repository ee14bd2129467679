package unnamed;

/** Stand-in written from its caller (SwitchLambda case 19): the default scroll configuration. */
public final class ScrollConfigs {
    private ScrollConfigs() {}

    /**
     * One shared instance: its orientation is mutable, so a change made through DEFAULT is seen by
     * every user.
     */
    public static final ScrollConfig DEFAULT = new ScrollConfig();
}
