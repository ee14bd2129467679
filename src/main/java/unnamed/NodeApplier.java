package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A step applied to the node on every pass (compose-runtime's Updater.reconcile), as NodeUpdates.apply runs it. */
@SuppressWarnings("unchecked")
public final class NodeApplier implements jw {
    /**
     * Null in the applier form; only NodeUpdates.apply reads it.
     */
    public final Function1 step;

    public NodeApplier(Function1 step) {
        this.step = step;
    }

    /** compose-runtime's Applier that a group walk moves up in (AppHelpers.seekToPosition); none for a per-pass step. */
    public androidx.compose.runtime.Applier applier;

    /**
     * The applier form: step stays null, so this instance is meant for group walks, not per-pass
     * steps.
     */
    public NodeApplier(androidx.compose.runtime.Applier applier) {
        this.step = null;
        this.applier = applier;
    }

    /** Moves the applier up to the parent node. */
    public void up() {
        // Needs the applier form; in the step form applier is null and this throws
        // NullPointerException.
        applier.up();
    }

    // jw: the served Applier's members under their shrunk names.
    @Override
    public Object o() {
        // Each jw member forwards one to one to the applier, so all of them need the applier form.
        return applier.getCurrent();
    }

    @Override
    public void c(Object node) {
        applier.down(node);
    }

    @Override
    public void l() {
        applier.up();
    }

    @Override
    public void b(int index, Object instance) {
        applier.insertTopDown(index, instance);
    }

    @Override
    public void m(int index, Object instance) {
        applier.insertBottomUp(index, instance);
    }

    @Override
    public void g(int index, int count) {
        applier.remove(index, count);
    }

    @Override
    public void f(int from, int to, int count) {
        applier.move(from, to, count);
    }

    @Override
    public void k(Function2 block, Object value) {
        applier.apply(block, value);
    }

    @Override
    public void d() {
        applier.reuse();
    }
}
