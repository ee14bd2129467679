/*
 * Returns the filled search icon through the material-icons getter on Icons.Filled each time x is
 * called.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Icons.Filled.Search under the files' name `SearchIcons.x()`. */
public final class SearchIcons {
    private SearchIcons() {
    }

    public static ImageVector x() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }
}
