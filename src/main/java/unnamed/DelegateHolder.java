/*
 * Keeps one be3 reference, fixed at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final be3 delegate;

    public DelegateHolder(be3 delegate) {
        this.delegate = delegate;
    }
}
