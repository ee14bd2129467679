package unnamed;

/** Stand-in for the library class that SerializableSnapshot extends; no file names a member of it. */
public class Snapshot {
}
