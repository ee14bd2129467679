package unnamed;

import java.util.ArrayList;

/**
 * Stand-in written from its callers: the owner that an input is added to (DispatchedInput's
 * dispatcher, with its dispatch state and the container that runs the fallback) or that a type
 * qualifier resolver reads (ScrollAnimator: the lazy default qualifiers and the resolver context).
 * Its fields are typed Object, as the callers cast them.
 */
public final class Host {
    public Object state;
    public Object container;
    public Object lazyValue;
    public final ArrayList inputs = new ArrayList();

    public Host(Object state, Object container, Object lazyValue) {
        this.state = state;
        this.container = container;
        this.lazyValue = lazyValue;
    }

    /** Removes the input, which no longer gets events. */
    public void detach(DispatchedInput input, Object event) {
        // The input is dropped from inputs first, so this host no longer sends it events.
        this.inputs.remove(input);
        // Clearing the back reference means the input no longer points at this host once detached.
        input.dispatcher = null;
    }
}
