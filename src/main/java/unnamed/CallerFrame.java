package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame through which a Kotlin suspend lambda calls a decompiled suspend function that takes a
 * Continuation2 (LibraryViewModel.refreshLibraryState): the call's result goes on to the caller.
 */
public final class CallerFrame extends Continuation2 {
    public CallerFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, so only a success value reaches the caller.
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
