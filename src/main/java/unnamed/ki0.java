package unnamed;

/**
 * Stand-in for the interface that StringUtils (a class of merged static helpers) implements; no
 * file calls a member of it, and no file names its members.
 */
public interface ki0 {
}
