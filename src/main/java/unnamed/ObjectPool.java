package unnamed;

import androidx.core.util.Pools;

/** androidx.core's Pools.SimplePool (a pool of reusable instances up to a maximum size) under the files' name. */
public class ObjectPool extends Pools.SimplePool {
    public ObjectPool(int maxPoolSize) {
        // SimplePool throws IllegalArgumentException unless maxPoolSize is above zero.
        super(maxPoolSize);
    }
}
