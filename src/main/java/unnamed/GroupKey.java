package unnamed;

/**
 * The key type that MappingFunction cases 5 and 6 take (each makes a fresh set or map for it); in
 * no file, and no caller reads a member of it.
 */
public final class GroupKey {
}
