/*
 * Shared Identifier constants for the getFirst and getLast accessor names.
 */
package unnamed;

public abstract class ListAccessorNames {
    public static final Identifier getFirstName = Identifier.identifier("getFirst");
    public static final Identifier getLastName = Identifier.identifier("getLast");
}
