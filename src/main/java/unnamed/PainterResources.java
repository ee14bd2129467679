package unnamed;

/** jsoup's Normalizer.normalize: an attribute name lower-cased and trimmed. */
public final class PainterResources {
    private PainterResources() {
    }

    public static String normalize(String name) {
        return org.jsoup.internal.Normalizer.normalize(name);
    }
}
