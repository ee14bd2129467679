/*
 * Base for queued change-list operations. Each records how many int and object arguments it uses
 * and runs through execute, which calls d. describe lists the object arguments for a failed run's
 * trace. A subclass must override d or execute; otherwise d throws IllegalStateException naming
 * the class.
 */
package unnamed;

/**
 * A change-list operation (compose-runtime's changelist Operation), as the build's own base: the
 * served runtime's Operation is sealed, so the copied operations extend this one and run in
 * CommandBuffer. intCount and objectCount are the int and object arguments each queued operation
 * owns. The copies override the run step under one of two names: d (OperationArgsBase, jw, SlotWriterWrapper, RememberManagerBase, OperationFailureContext) or
 * execute (OperationArgs, NodeApplier, SlotEditor, RememberTracker, ErrorContext).
 */
public abstract class ChangeListOperation {
    public final int intCount;
    public final int objectCount;

    /** Kotlin's default-argument constructor: bit 0 of defaults leaves ints at 0, bit 1 objects. */
    public ChangeListOperation(int ints, int objects, int defaults) {
        // Example: ChangeListOperation(2, 1, 1) gives intCount 0 and objectCount 1, while defaults
        // 3 zeroes both.
        this.intCount = (defaults & 1) != 0 ? 0 : ints;
        this.objectCount = (defaults & 2) != 0 ? 0 : objects;
    }

    /** Runs the operation; an operation that overrides execute instead never comes here. */
    public void d(OperationArgsBase args, jw applier, SlotWriterWrapper slots, RememberManagerBase rememberManager, OperationFailureContext errorContext) {
        throw new IllegalStateException(getClass().getSimpleName() + " has no run step");
    }

    /** Runs the operation, as CommandBuffer calls it. */
    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberManager, ErrorContext errorContext) {
        // Hands the arguments to d unchanged; this compiles only because each execute argument
        // type is a subtype of d's matching parameter.
        d(args, applier, slots, rememberManager, errorContext);
    }

    /** The operation and its object arguments, for the trace of a failed run. */
    public CommandInfo describe(OperationArgs args) {
        // Reads objects 0 to objectCount-1 from args. With objectCount 0 the array is empty, and
        // the trace reads as the class name followed by [].
        Object[] objects = new Object[objectCount];
        for (int i = 0; i < objectCount; i++) {
            objects[i] = args.getObject(i);
        }
        return new CommandInfo(getClass().getSimpleName(), objects);
    }
}
