/*
 * A singleton change-list operation, created with 0, 1 and 1 for the base class. It takes a
 * SlotAnchor from its first object argument and calls ensureStarted on the slot editor at that
 * anchor's index.
 */
package unnamed;

public final class ThreadStateSerializer extends ChangeListOperation {
    public static final ThreadStateSerializer INSTANCE;

    public ThreadStateSerializer(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        // The anchor is turned into an index when the operation executes, so the index reflects
        // any slot moves made before that point.
        slots.ensureStarted(slots.anchorIndex(anchor));
    }

    static {
        ThreadStateSerializer instance = new ThreadStateSerializer(0, 1, 1);
        INSTANCE = instance;
    }
}
