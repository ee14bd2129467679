/*
 * Abstract map that callers check through n before writing: when n is true they write into this
 * map after calling a(), otherwise they write into the builder b() returns.
 */
package unnamed;

import java.util.AbstractMap;

/**
 * The persistent map builder that PersistentMapUtilKt merges into (Compose runtime's copy of
 * kotlinx immutable collections' PersistentHashMapBuilder, under its renamed members): n tells
 * whether it may be written in place, b() gives the builder to write into otherwise, a() readies it
 * for writing.
 */
public abstract class PersistentMapBuilderBase extends AbstractMap {
    public boolean n;

    public abstract void a();

    public abstract PersistentMapBuilderBase b();
}
