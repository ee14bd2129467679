package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a field of a Java class (JavaField). */
public interface NamedLink {
    /**
     * The field's name, as a LinkName rather than a plain string.
     */
    LinkName getName();
}
