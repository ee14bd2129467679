package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The toolbar's back icon (material-icons' AutoMirrored.Filled.ArrowBack), and the settings' listening dialog. */
public final class Navigation {
    private Navigation() {
    }

    public static ImageVector backArrowIcon() {
        // AutoMirrored: the arrow flips in right-to-left layouts.
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** A text field's synced text as plain text (SwitchedComposeLambda case 4's restart). */
    public static void i(SyncWorker worker, androidx.compose.runtime.Composer composer, int changed) {
        // Only the plain text of the annotated string is drawn, so its styles and links are
        // dropped.
        Text.render(worker.value.annotated.text, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null,
                composer, 0, 0, 0x3FFFE);
    }

    /** The settings' listening dialog (SettingsDialogs.listeningDialog). */
    public static void numberSettingsDialog(float speed, kotlin.jvm.functions.Function1 onSpeed, int skip, kotlin.jvm.functions.Function1 onSkip, int rewind,
            kotlin.jvm.functions.Function1 onRewind, int rewindOnResume, kotlin.jvm.functions.Function1 onRewindOnResume, kotlin.jvm.functions.Function0 onDone,
            androidx.compose.runtime.Composer composer, int changed) {
        // The composer is passed on, but the changed bits are not.
        SettingsDialogs.listeningDialog(speed, onSpeed, skip, onSkip, rewind, onRewind, rewindOnResume, onRewindOnResume, onDone, composer);
    }

    /** The same back icon under the name ComposableLambdaSwitch's toolbars read. */
    public static ImageVector backArrow() {
        // Gives the same vector as backArrowIcon, so both toolbars show the same arrow.
        return backArrowIcon();
    }
}
