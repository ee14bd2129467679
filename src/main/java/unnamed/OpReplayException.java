/*
 * Unchecked exception whose message gives the failing position beside counts from the three
 * buffers, with the failure kept as its cause.
 */
package unnamed;

/**
 * The failure of an OpApplier replay: names the slot of the operation stream that failed and the
 * nodes reused before it, with the original exception as its cause.
 */
public final class OpReplayException extends RuntimeException {
    public OpReplayException(ObjectListBuffer values, ObjectListBuffer reusedNodes, GrowableIntList opCodes, int position, Exception cause) {
        // Passing the cause on keeps its stack trace attached to this exception.
        super("Error while applying recorded operations at " + position + " of " + opCodes.b + " (" + values.b + " values, " + reusedNodes.b + " nodes reused)", cause);
    }
}
