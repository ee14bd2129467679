package unnamed;

/** Stand-in written from its caller (SwitchLambda case 19): a scroll configuration. */
public final class ScrollConfig {
}
