package unnamed;

public abstract class ViewModelScopes {
    public static final TaggedObject scopeLock = new TaggedObject(18);

    /**
     * Creates at most one scope per owner and stores it under a fixed key. Creation runs under one
     * lock shared by all owners, so concurrent callers get the same scope.
     */
    public static final CloseableScope getViewModelScope(StateOwner owner) {
        owner.getClass();
        CloseableScope closeable;
        synchronized (scopeLock) {
            closeable = (CloseableScope) owner.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (closeable == null) {
                // Falls back to the empty context when no main dispatcher is available
                CoroutineScope3 context = EmptyContext.instance;
                try {
                    TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                    context = MainDispatcherLoader.dispatcher.immediate;
                } catch (MissingMainError | IllegalStateException e) {
                }
                closeable = new CloseableScope(context.plus(UiState.defaultInstance()));
                owner.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeable);
            }
        }
        return closeable;
    }
}
