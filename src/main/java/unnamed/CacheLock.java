package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): the lock of the typeface cache. */
public final class CacheLock {
}
