package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a type as the descriptor side sees it. */
public interface KotlinType {
}
