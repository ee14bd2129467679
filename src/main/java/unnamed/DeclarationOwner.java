package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the declaration that holds a member (DeclarationDescriptor). */
public interface DeclarationOwner {
    /** The declaration's name (SyncPositionLoader names its deserializer after it). */
    Identifier getName();
}
