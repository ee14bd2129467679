package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon for an ImageVector (the first commit's copy kw2.a) under the name its callers give it. */
public final class ToolbarButtons {
    private ToolbarButtons() {}

    /**
     * All arguments go through unchanged, including the caller's changed and defaults masks.
     */
    public static void ToolbarButton(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        kw2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The same icon for a built VectorIcon (NavContentLambda's cached toolbar icons). */
    public static void ToolbarButton(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Uses the built image, so icon must not be null.
        kw2.a(icon.image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The same toolbar icon under the name ComposeLambda calls. */
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // The masks are passed on as given, so they must describe this same parameter order.
        ToolbarButton(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The toolbar button under the shrunk name (the storage list's remove button); the defaults mask is its caller's. */
    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Forwards as given; the defaults bits must match the seven parameters in this order.
        ToolbarButton(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** material3's Icon for a Painter (the first commit's copy kw2.b) under the name ComposableLambdaSwitch calls. */
    public static void ToolbarButtonContent(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // The same forwarding with a Painter in place of the vector; the masks pass through as
        // given.
        kw2.b(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
