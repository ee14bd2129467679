package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a class file's metadata version incompatibility, if any (IncompatibleVersionErrorData). */
public interface ClassOrigin {
}
