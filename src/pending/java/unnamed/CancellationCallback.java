package unnamed;

public final class CancellationCallback extends CompletionNode {
    public final Function1 callback;

    public CancellationCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean runsOnCancelling() {
        return false;
    }

    @Override
    public final void handle(Throwable th) {
        // th is passed through unchanged and may be null.
        this.callback.invoke(th);
    }
}
