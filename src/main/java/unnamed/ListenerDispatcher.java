package unnamed;

/**
 * media3's MediaSourceEventListener.EventDispatcher as WorkStartTask kinds 14 to 16 read it: the
 * listener entry ({@code holder}) whose listener is told of a load's start, failure or success.
 */
public final class ListenerDispatcher {
    public final Entry holder;

    /**
     * Only one entry is held, so a single listener is told of each load event.
     */
    public ListenerDispatcher(Entry holder) {
        this.holder = holder;
    }

    /** A listener with the handler it is called on. */
    public static final class Entry {
        public final android.os.Handler handler;
        public final ResultListener listener;

        public Entry(android.os.Handler handler, ResultListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
