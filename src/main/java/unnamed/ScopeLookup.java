package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a member scope, looked up for a classifier by its name (getContributedClassifier). */
public interface ScopeLookup {
    /**
     * source says where the lookup comes from; name is looked up in this scope only.
     */
    Classifier findClassifier(ClassName name, LookupSource source);
}
