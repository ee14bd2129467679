package unnamed;

/**
 * Written from its one use (SuspendCallContinuation's field): a value that a suspend call keeps
 * across a suspension point. No file reads or writes more of it.
 */
public final class SpilledValue {
}
