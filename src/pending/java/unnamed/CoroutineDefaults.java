package unnamed;

/**
 * Holds the dispatcher used as the coroutine default, taken from the main dispatcher holder.
 */
public abstract class CoroutineDefaults {
    public static final Dispatcher defaultDispatcher;

    static {
        DispatcherHolder ioDispatcher = Dispatchers.a;
        defaultDispatcher = MainDispatcherHolder.dispatcher;
    }
}
