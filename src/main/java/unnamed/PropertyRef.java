package unnamed;

/** Stand-in for the property references of Defaults.sources; no file reads a member of one. */
public interface PropertyRef {
}
