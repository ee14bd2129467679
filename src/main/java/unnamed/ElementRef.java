/*
 * Mutable one-field box that a lambda can write and its caller can read afterwards.
 */
package unnamed;

/**
 * kotlin's Ref.ObjectRef (a local that a lambda writes) under the shrunk name LoaderContinuation
 * keeps it by: the fling's velocity left while the fling runs.
 */
public final class ElementRef {
    public Object element;
}
