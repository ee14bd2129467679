package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon in front of the sleep timer's "End of chapter" choice (ActionLabelRenderer's default
 * case): material's core calendar-range icon, standing for a span that ends at a mark.
 */
public final class IconBuilders {
    private static ImageVector icon;

    private IconBuilders() {
    }

    public static ImageVector create() {
        // The icon is fetched on the first call and cached. The field is not synchronized, so
        // concurrent first calls may each fetch it.
        if (icon == null) {
            icon = DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
        }
        return icon;
    }
}
