package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * compose-runtime's Applier under its shrunk member names, as the change-list operations receive it
 * and OpApplier records it: o current, c down, l up, b insertTopDown, m insertBottomUp, g remove,
 * f move, k apply, d reuse. NodeApplier hands these on to the served Applier it wraps.
 */
public interface jw {
    Object o();

    /**
     * Each c (down) must be matched by one l (up), after which o again gives the node it was at
     * before.
     */
    void c(Object node);

    void l();

    void b(int index, Object instance);

    void m(int index, Object instance);

    void g(int index, int count);

    void f(int from, int to, int count);

    void k(Function2 block, Object value);

    void d();
}
