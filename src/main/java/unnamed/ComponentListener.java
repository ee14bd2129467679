package unnamed;

/**
 * Stand-in for kotlin-metadata's JVM class extension, which ComponentConfig (a copy of KmClass)
 * creates once per metadata extension; no file reads a member of it.
 */
public final class ComponentListener {
}
