package unnamed;

/** Stands in for kotlin-reflect's type model: a type with its wrappers taken off (a simple or a flexible type). */
public interface UnwrappedType extends TypeMarker {
}
