/*
 * An abstract builder whose one step, a, adds an element and returns a builder, so calls can be
 * chained.
 */
package unnamed;

/**
 * Stand-in for Guava's ImmutableCollection.Builder under its shrunk name, written from
 * ImmutableSetBuilder: a builder that adds one element (a) and returns itself.
 */
public abstract class CollectionBuilderBase {
    public abstract CollectionBuilderBase a(Object element);
}
