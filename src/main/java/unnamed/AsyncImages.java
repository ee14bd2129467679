/*
 * Gives Java callers a cover image composable and the skip icon. asyncImage unwraps an
 * ImageRequestData to its request, otherwise uses the argument itself as the model. It passes the
 * model to CoverImages with only the modifier set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/**
 * Coil's AsyncImage for the player's cover (handed on to CoverImages, which crops to the bounds), and the
 * skip icon that the player's skip buttons draw (the forward arrow; the back button mirrors it).
 */
public final class AsyncImages {
    private AsyncImages() {
    }

    public static void asyncImage(Object request, Modifier modifier, ContentScale contentScale, Composer composer,
            int changed) {
        // Given: model, modifier, placeholder, error; fallback and the later parameters are the
        // served defaults (the crop scale is CoverImages's).
        Object model = request instanceof ImageRequestData ? ((ImageRequestData) request).request : request;
        CoverImages.a(model, null, modifier, null, null, composer, 0, 0xFFE0 & ~(1 << 10));
    }

    public static ImageVector skipIcon() {
        return PlayIcons.getForwardIcon();
    }
}
