package unnamed;

/**
 * The box of a channel's receive result (kotlinx.coroutines' ChannelResult, whose boxing
 * constructor is private) as ResumeContinuation hands it on: holder is the received element, or
 * the channel's closed or failed marker.
 */
public final class NullableUtils {
    /**
     * Kept exactly as given, null included; nothing here tells an element from a marker.
     */
    public final Object holder;

    public NullableUtils(Object holder) {
        this.holder = holder;
    }
}
