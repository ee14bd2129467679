package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a type's classifier (a class or type parameter). */
public interface ClassifierReference {
}
