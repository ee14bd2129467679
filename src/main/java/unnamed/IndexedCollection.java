package unnamed;

/** Stand-in for the list interface that AbstractFloatList implements; it names no member of it. */
public interface IndexedCollection {
}
