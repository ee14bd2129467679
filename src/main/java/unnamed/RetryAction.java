/*
 * Runs one of several actions chosen by kind, using up to three captured objects. invoke checks
 * kind 23 first and builds a message string, then kind 19 and refreshes a BookDetailViewModel;
 * every other kind throws IllegalStateException naming that kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged lambda class, written from its callers: kind 19 is the book detail screen's retry
 * (BookDetailsContentLambda: view model, scope, scope holder), which reloads the book. Its other
 * kinds belong to TextLayoutRuns (2), which still waits and brings its own, and CommandBuffer (23): the
 * trace of a failed change-list operation (the operation, the slot writer, the error context), which
 * names the operation and the group the writer was at.
 */
public final class RetryAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public RetryAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 23) {
            // first becomes text through string concatenation: for example, first "remove" with
            // the writer at group 12 gives "remove at group 12". second must be a
            // SlotWriterWrapper, or a ClassCastException follows.
            return first + " at group " + ((SlotWriterWrapper) second).writer.getCurrentGroup();
        }
        if (kind != 19) {
            throw new IllegalStateException("RetryAction kind " + kind);
        }
        ((BookDetailViewModel) first).refresh();
        return Unit.INSTANCE;
    }
}
