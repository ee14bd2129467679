package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An atomic reference as FlowUtils2 reads it ({@code ref}). */
public final class AtomicHolder {
    /**
     * Typed as Object, so readers cast it back to AtomicReference.
     */
    public final Object ref = new AtomicReference<>();
}
