package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged lambda class, written from its callers: kind 19 is the book detail screen's retry
 * (BookDetailsContentLambda: view model, scope, scope holder), which reloads the book. Its other
 * kinds belong to TextLayoutRuns (2) and CommandBuffer (23), which still wait and bring theirs.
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
        if (kind != 19) {
            throw new IllegalStateException("RetryAction kind " + kind);
        }
        ((BookDetailViewModel) first).refresh();
        return Unit.INSTANCE;
    }
}
