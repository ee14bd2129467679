package unnamed;

import java.util.Collection;

/** Guava's ImmutableCollection as ImmutableMapImpl names it: a read-only collection; ImmutableSetBase is one. */
public interface ImmutableCollectionBase extends Collection {
}
