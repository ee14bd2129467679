/*
 * Keeps one shared DeclarationVisibility named "public", built once at class load; no instances
 * can be made.
 */
package unnamed;

/** Stand-in for kotlin-reflect's DescriptorVisibilities under its shrunk name: e is PUBLIC. */
public final class DescriptorVisibilityConstants {
    public static final DeclarationVisibility e = new DeclarationVisibility("public", true);

    private DescriptorVisibilityConstants() {
    }
}
