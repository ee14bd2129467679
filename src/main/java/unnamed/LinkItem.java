package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a method of a Java class (JavaMethod). */
public interface LinkItem {
    /**
     * Names compare by their text, so two members with the same name have equal names.
     */
    LinkName getName();

    /** An Object method (equals, hashCode, toString) declared in an interface. */
    boolean isObjectMethodInInterface();
}
