package unnamed;

/** Written from its caller (ComponentHolder), which builds it with no arguments; no file says more of it. */
public final class DefaultSpacingSpec {
}
