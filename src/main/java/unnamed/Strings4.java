package unnamed;

/**
 * The part of Kotlin's string facade that Strings (kotlin.text's Indent.kt) extends; in the
 * stdlib the facade parts are chained and package-private. Strings calls none of its members.
 */
public abstract class Strings4 {
}
