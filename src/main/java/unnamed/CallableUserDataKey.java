package unnamed;

/** Stand-in for kotlin-reflect's UserDataKey of a callable's user data; no file calls a member of it. */
public interface CallableUserDataKey {
}
