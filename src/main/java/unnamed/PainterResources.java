package unnamed;

/** jsoup's Normalizer.normalize: an attribute name lower-cased and trimmed. */
public final class PainterResources {
    /**
     * Static calls only; never instantiated.
     */
    private PainterResources() {
    }

    public static String normalize(String name) {
        return org.jsoup.internal.Normalizer.normalize(name);
    }

    /** compose-ui's painterResource(id) under the name ComposableLambdaSwitch calls. */
    public static androidx.compose.ui.graphics.painter.Painter load(int id, androidx.compose.runtime.Composer composer) {
        // Passes 0 as the changed flags, so Compose knows nothing about id and compares it itself.
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
