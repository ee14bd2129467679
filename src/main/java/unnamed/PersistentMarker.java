package unnamed;

/** Marks PersistentMap as an immutable map (kotlinx-immutable's PersistentMap/ImmutableMap); it adds nothing. */
public interface PersistentMarker {
}
