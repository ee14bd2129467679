package unnamed;

import kotlin.collections.AbstractCollection;

/** Kotlin's AbstractCollection under the name DispatchLambda3 case 0 (its toString's element text) casts to. */
public abstract class CollectionBase<E> extends AbstractCollection<E> {
}
