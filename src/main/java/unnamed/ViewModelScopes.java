/*
 * Provides one coroutine scope per ViewModel, created on first request and stored on it as a
 * closeable under a fixed key. Later calls return the same scope, and it is closed along with the
 * ViewModel's other closeables. scopeOf and of forward to getViewModelScope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class ViewModelScopes {
    /**
     * A single lock shared by all ViewModels, so lookup and creation happen as one step and two
     * threads asking at once get the same scope.
     */
    public static final TaggedObject scopeLock = new TaggedObject(18);

    /** The same scope under the name LambdaSwitch case 3 calls. */
    public static final CloseableCoroutineScope scopeOf(ViewModel owner) {
        return getViewModelScope(owner);
    }

    public static final CloseableCoroutineScope getViewModelScope(ViewModel owner) {
        owner.getClass();
        CloseableCoroutineScope closeable;
        synchronized (scopeLock) {
            closeable = (CloseableCoroutineScope) owner.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (closeable == null) {
                // Falls back to the empty context when no main dispatcher is available
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The scope runs on the main dispatcher's immediate variant with a
                    // SupervisorJob, so one failed child does not cancel its siblings.
                    context = MainDispatcherLoader.dispatcher.getImmediate();
                } catch (NotImplementedError | IllegalStateException e) {
                }
                closeable = new CloseableCoroutineScope(context.plus(SupervisorKt.SupervisorJob(null)));
                owner.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeable);
            }
        }
        return closeable;
    }

    /** The same scope under the name LibraryViewModel calls it by. */
    public static final CloseableCoroutineScope of(ViewModel owner) {
        return getViewModelScope(owner);
    }
}
