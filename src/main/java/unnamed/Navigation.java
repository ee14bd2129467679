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

    /** A text field's synced text as plain text (SwitchedComposeLambda case 4's restart). */
    public static void i(SyncWorker worker, androidx.compose.runtime.Composer composer, int changed) {
        Text.render(worker.value.annotated.text, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null,
                composer, 0, 0, 0x3FFFE);
    }
}
