package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) in its compiled
 * default-arguments form, as PageStateHolder calls it: bit 2 of the mask leaves the overflow
 * policy at SUSPEND, bit 4 the undelivered-element handler at null.
 */
public final class Channels {
    private Channels() {
    }

    public static <E> Channel<E> create(int capacity, int defaults, Function1<? super E, Unit> onUndeliveredElement) {
        // The policy is always SUSPEND: no other value can be passed in, and bit 2 of defaults is
        // never read.
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        // With bit 4 set the handler is dropped even when one is given.
        return ChannelKt.Channel(capacity, overflow, (defaults & 4) != 0 ? null : onUndeliveredElement);
    }
}
