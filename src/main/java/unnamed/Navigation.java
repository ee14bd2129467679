package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The toolbar's back icon (material-icons' AutoMirrored.Filled.ArrowBack). */
public final class Navigation {
    private Navigation() {
    }

    public static ImageVector backArrowIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The same back icon under the name ComposableLambdaSwitch's toolbars read. */
    public static ImageVector backArrow() {
        return backArrowIcon();
    }
}
