package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3's Icon for an ImageVector under the name NowPlayingContent calls it (image, content
 * description, modifier, tint, composer, changed, defaults): the first commit's copy kw2.a.
 */
public final class Icon {
    private Icon() {
    }

    public static void draw(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Every argument is passed on unchanged, so changed and defaults keep the caller's bit
        // layout.
        kw2.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
