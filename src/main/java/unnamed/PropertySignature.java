package unnamed;

/**
 * Two things under one name: kotlin-reflect's JvmPropertySignature (how a property maps to the
 * JVM; its kinds are KotlinPropertySignature, JavaFieldSignature, JavaMethodSignature and
 * MappedPropertySignature, stand-ins for kotlin-reflect's shrunk model), and fromHtml, Compose's
 * AnnotatedString.fromHtml (the player's description), which the same merged class carried.
 */
public abstract class PropertySignature {
    /**
     * Static, so callers need no instance of this abstract class.
     */
    public static AnnotatedText fromHtml(String html) {
        return AnnotatedText.fromHtml(html);
    }
}
