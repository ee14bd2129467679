/*
 * Defines the PUBLIC constant, built with the name public and the flag true, both handed on to
 * NamedRankable.
 */
package unnamed;

public final class PublicVisibility extends NamedRankable {

    public static final PublicVisibility PUBLIC = new PublicVisibility("public", true);

    public PublicVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
