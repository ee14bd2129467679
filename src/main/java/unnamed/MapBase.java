package unnamed;

import kotlin.collections.AbstractMap;

/** Kotlin's AbstractMap under the name DispatchLambda3 case 1 (its toString's entry text) casts to. */
public abstract class MapBase<K, V> extends AbstractMap<K, V> {
}
