/*
 * Adds nothing of its own: the constructor passes name and isPublicAPI unchanged to Visibility,
 * and everything else is inherited.
 */
package unnamed;

/** Stand-in for kotlin-reflect's DescriptorVisibility (a visibility of the descriptor model), on the build's Visibility. */
public class DeclarationVisibility extends Visibility {
    public DeclarationVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
