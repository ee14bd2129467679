package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a class file's ABI stability (DeserializedContainerAbiStability). */
public interface ClassContext {
}
