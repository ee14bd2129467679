package unnamed;

/** Stands in for kotlin-reflect's type model: a stub for a type variable not yet inferred. */
public final class StubType implements SimpleTypeMarker {
}
