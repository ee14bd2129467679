package unnamed;

/** Stand-in written from its caller (ActionDispatcher kind 7, which accepts one and ignores it). */
public final class StoreChange {
}
