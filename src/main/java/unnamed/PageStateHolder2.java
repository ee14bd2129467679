/*
 * Subclass of zh1 that adds one mutable BaseSupplier field, state, with no logic of its own.
 */
package unnamed;

public final class PageStateHolder2 extends zh1 {
    public BaseSupplier state;
}
