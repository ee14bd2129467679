package unnamed;

/**
 * Stand-in for kotlin-metadata's MetadataExtensions, the entries that ComponentConfig (a copy of
 * KmClass) creates a class extension for; no file calls a member of it.
 */
public interface DefaultComponentType {
}
