package unnamed;

/**
 * Stand-in for kotlin-metadata's KmType, the type of the inline-class underlying type that
 * ComponentConfig (a copy of KmClass) keeps; no file reads a member of it.
 */
public final class ComponentGroup {
}
