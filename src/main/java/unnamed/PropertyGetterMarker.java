package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a property's getter (kotlin.reflect's KProperty.Getter), a marker here. */
public interface PropertyGetterMarker {
}
