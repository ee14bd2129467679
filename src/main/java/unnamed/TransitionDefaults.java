package unnamed;

/** The platform transition implementation (the fragment library's FragmentTransition.PLATFORM_IMPL). */
public final class TransitionDefaults {
    /**
     * One shared instance with no members, so it serves only as an identity to pass or compare.
     */
    public static final TransitionCallbacks instance = new TransitionCallbacks() {};

    private TransitionDefaults() {}
}
