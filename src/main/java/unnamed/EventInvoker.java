package unnamed;

import androidx.media3.common.util.ListenerSet;

/** media3's ListenerSet.Event (a step run on each listener) under the name its callers implement. */
public interface EventInvoker extends ListenerSet.Event {
}
