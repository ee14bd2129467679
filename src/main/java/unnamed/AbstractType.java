package unnamed;

/** Stands in for kotlin-reflect's type model: any type (KotlinType as the type checker takes it). */
public interface AbstractType extends TypeMarker {
}
