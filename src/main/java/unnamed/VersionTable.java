package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the version requirements of a class's metadata (VersionRequirementTable). */
public interface VersionTable {
}
