package unnamed;

/**
 * Kotlin reflection's DescriptorRenderer as DeclarationChecker calls it (INSTANCE.render for a
 * label, PLAIN.renderName for a class name in a message); written from those calls.
 */
public final class DeclarationRenderer {
    /**
     * INSTANCE and PLAIN render the same way; callers choose one only by the use they name.
     */
    public static final DeclarationRenderer INSTANCE = new DeclarationRenderer();
    public static final DeclarationRenderer PLAIN = new DeclarationRenderer();

    private DeclarationRenderer() {
    }

    public String render(Object declaration) {
        if (declaration instanceof Named) {
            return String.valueOf(((Named) declaration).getName());
        }
        // A non-Named declaration renders as its toString, and null renders as "null".
        return String.valueOf(declaration);
    }

    public String renderName(QualifiedName name) {
        return name.name;
    }
}
