package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3's Icon for an ImageVector under the name NowPlayingContent calls it (image, content
 * description, modifier, tint, composer, changed, defaults), through NerdIcons' method handle.
 */
public final class Icon {
    private Icon() {
    }

    public static void draw(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Modifier m = modifier == null ? Modifier.Companion : modifier;
        try {
            NerdIcons.ICON.invokeExact(image, contentDescription, m, tint, composer, changed, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
