package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a classifier found in a scope (ClassifierDescriptor, as a scope lookup returns it). */
public interface Classifier {
}
