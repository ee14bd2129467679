/*
 * Forwards each call to a compose-runtime Applier and keeps p in step with the applier's current
 * node. Only up, down and clear refresh p, because those are the calls here that move the current
 * node. As long as every move goes through this class, p equals applier.getCurrent().
 */
package unnamed;

import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function2;

/**
 * The applier that OpApplier plays its recorded operations to: compose-runtime's Applier under its
 * shrunk member names, with p the node it is at (its current), kept after each move down or up.
 */
@SuppressWarnings("unchecked")
public final class ReplayApplier {
    public final Applier applier;
    public Object p;

    public ReplayApplier(Applier applier) {
        this.applier = applier;
        // Read once at construction so that p holds the right node before any move.
        this.p = applier.getCurrent();
    }

    /** up */
    public void l() {
        applier.up();
        p = applier.getCurrent();
    }

    /** down */
    public void c(Object node) {
        applier.down(node);
        p = applier.getCurrent();
    }

    /** remove */
    public void g(int index, int count) {
        applier.remove(index, count);
    }

    /** move */
    public void f(int from, int to, int count) {
        applier.move(from, to, count);
    }

    /** clear */
    public void a() {
        applier.clear();
        p = applier.getCurrent();
    }

    /** insertTopDown */
    public void b(int index, Object instance) {
        applier.insertTopDown(index, instance);
    }

    /** apply */
    public void k(Function2 block, Object value) {
        applier.apply(block, value);
    }

    /** reuse */
    public void d() {
        applier.reuse();
    }

    /** onEndChanges */
    public void n() {
        applier.onEndChanges();
    }
}
