package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a record component of a Java class (JavaRecordComponent). */
public interface FilteredLink {
    /**
     * The name comes back as a LinkName, not as a String.
     */
    LinkName getName();
}
