package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: where a deserialized member came from (DeserializedContainerSource). */
public interface Describable {
    /** How it is named in messages (presentableString). */
    String describe();

    /** The same, under the name SyncPositionLoader calls. */
    default String presentableName() {
        // Implementers need only describe(); this name always returns the same text.
        return describe();
    }
}
