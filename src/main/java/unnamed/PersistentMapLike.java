package unnamed;

import java.util.Map;

/**
 * Stand-in for kotlinx-immutable's PersistentMap (compose-runtime's copy) under the shrunk name
 * DefaultConfig returns: a map that is never changed in place.
 */
public interface PersistentMapLike extends Map {
}
