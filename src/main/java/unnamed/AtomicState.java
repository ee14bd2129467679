package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomically updated state number (TypedHolder kind 4's cancellation state). */
public final class AtomicState extends AtomicInteger {
    public AtomicState(int initial) {
        // Starts at the given state number rather than at 0.
        super(initial);
    }
}
