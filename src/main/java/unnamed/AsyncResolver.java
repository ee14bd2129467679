package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ComposableLambdaSwitch's cached menu-book icon (AutoMirrored.Filled.MenuBook), built on first use. */
public final class AsyncResolver {
    private AsyncResolver() {
    }

    /**
     * Null until first built, then reused on every draw.
     */
    public static ImageVector menuBookIcon;
}
