package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition context that FlowUtils2.rememberCompositionContext keeps for a child
 * composition (a dialog's): it is built by the composer it is created in, and each time the
 * current composition locals are set on it the composer's runtime context is built again with
 * them (compose-runtime's buildContext), so that the child composition sees the caller's locals.
 */
public final class CompositionContext {
    public final Composer composer;
    public final int compoundKeyHash;
    public final boolean collectingParameterInformation;
    public final boolean collectingSourceInformation;
    public final Object observerHolder;
    public final Locals locals = new Locals();
    /**
     * Null until the locals are first set.
     */
    private androidx.compose.runtime.CompositionContext runtime;

    public CompositionContext(Composer composer, int compoundKeyHash, boolean collectingParameterInformation,
            boolean collectingSourceInformation, Object observerHolder) {
        this.composer = composer;
        this.compoundKeyHash = compoundKeyHash;
        this.collectingParameterInformation = collectingParameterInformation;
        this.collectingSourceInformation = collectingSourceInformation;
        this.observerHolder = observerHolder;
    }

    /** The runtime's context for the child composition, built at the last setting of the locals. */
    public androidx.compose.runtime.CompositionContext runtime() {
        // Null before the first setValue on locals.
        return runtime;
    }

    /** The composition locals the context carries; setting them rebuilds the runtime context. */
    public final class Locals {
        private CompositionLocalMap value;

        public CompositionLocalMap getValue() {
            return value;
        }

        public void setValue(CompositionLocalMap locals) {
            // The locals are stored before the context is rebuilt, so each setting rebuilds the
            // context again.
            value = locals;
            runtime = composer.buildContext();
        }
    }
}
