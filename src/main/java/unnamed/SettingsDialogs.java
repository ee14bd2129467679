/*
 * Builds two settings dialogs through PlayerDialogs.alertDialog, with the content of each built in
 * a column lambda passed as the dialog's text slot. Every control is stateless: it shows the value
 * the caller passed in and reports changes only through the caller's callbacks, so nothing moves
 * until the caller recomposes with new values. The private helpers serve both dialogs: a labelled
 * seconds slider, a row with a label and a switch, and a column aligned to the top and start.
 * libraryRows emits one list row per library, each with a tap action and a switch.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.readium.r2.navigator.epub.EpubPreferences;
import org.readium.r2.navigator.preferences.Theme;

/**
 * The settings screen's two dialogs, in no file (UiState.readAloudSettings opens them as `ComposeHiltHelpers.k` and
 * `Navigation.numberSettingsDialog`): written from what it hands them, with material3's AlertDialog,
 * segmented buttons, switches and sliders. The labels and the sliders' ranges are guesses.
 */
public final class SettingsDialogs {
    /**
     * Every member is static, and the private constructor keeps the class from being instantiated.
     */
    private SettingsDialogs() {
    }

    /**
     * The reading dialog: the EPUB reading theme (default, light, dark, sepia), a font button when
     * [showFont] holds, and, when [showSwitches] holds, the three switches (signed in, dynamic
     * colour, reduced motion).
     */
    public static void readingDialog(EpubPreferences preferences, boolean showFont, Function1 onThemeSelect, Function0 onFontSelect, Function0 onDismiss,
            boolean signedIn, Function1 onSignedIn, boolean dynamicColor, Function1 onDynamicColor, boolean reducedMotion, Function1 onReducedMotion,
            boolean showSwitches, Composer composer) {
        // The theme is read once per call, and each option is compared to it with == to mark the
        // selected segment, so a null theme selects the Default segment.
        Theme current = preferences.getTheme();
        Function2 text = (c, ch) -> {
            Composer inner = (Composer) c;
            column(inner, (scope, c2, b2) -> {
                Composer body = (Composer) c2;
                SettingsText.text("Theme", null, body);
                Theme[] themes = Theme.values();
                // The options array is one longer than Theme.values(): slot 0 stays null for
                // Default and the constants follow in declaration order, so an enum of three
                // constants would give four segments.
                Object[] options = new Object[themes.length + 1];
                options[0] = null;
                System.arraycopy(themes, 0, options, 1, themes.length);
                SegmentedButtonRows.c(Modifier.Companion, 0.0F, (row, c3, b3) -> {
                    for (int index = 0; index < options.length; index++) {
                        Theme theme = (Theme) options[index];
                        // This title-cases the enum name, so a constant named DARK would show as
                        // Dark; Locale.ROOT keeps the lowercasing the same on every device locale.
                        String label = theme == null ? "Default" : theme.name().charAt(0) + theme.name().substring(1).toLowerCase(java.util.Locale.ROOT);
                        // Each iteration's theme is a fresh local, so every click lambda hands its
                        // own option to onThemeSelect, and the Default segment hands it null. The
                        // shape call also gets the index and the option count.
                        SegmentedButtons.segmentedButton((SingleChoiceSegmentedButtonRowScope) row, theme == current, () -> {
                            onThemeSelect.invoke(theme);
                            return Unit.INSTANCE;
                        }, SegmentShapes.itemShape(index, options.length, (Composer) c3), null, false, null, null, null, null, PlayerDialogs.textSlot(label), (Composer) c3, 0);
                    }
                    return Unit.INSTANCE;
                }, body, 0);
                // Both branches open a replace group with its own key, so recomposition can tell
                // the font button apart from its absence when showFont flips. The empty group in
                // the else branch keeps the group structure the same shape.
                if (showFont) {
                    body.startReplaceGroup(1);
                    PlayerDialogs.textButton(onFontSelect, "Font", body);
                    body.endReplaceGroup();
                } else {
                    body.startReplaceGroup(2);
                    body.endReplaceGroup();
                }
                // The keys 3 and 4 do for the three switches what keys 1 and 2 do for the font
                // button.
                if (showSwitches) {
                    body.startReplaceGroup(3);
                    switchRow("Stay signed in", signedIn, onSignedIn, body);
                    switchRow("Dynamic colour", dynamicColor, onDynamicColor, body);
                    switchRow("Reduce motion", reducedMotion, onReducedMotion, body);
                    body.endReplaceGroup();
                } else {
                    body.startReplaceGroup(4);
                    body.endReplaceGroup();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // onDismiss is both the dismiss action and the Done button's action, so closing either way
        // runs the same callback.
        PlayerDialogs.alertDialog(onDismiss, PlayerDialogs.buttonSlot(onDismiss, "Done"), null, PlayerDialogs.textSlot("Reading"), text, composer);
    }

    /**
     * The listening dialog: the default playback speed (0.5× to 3×), and the skip interval, the
     * rewind interval and the rewind on resume in seconds (0 to 60), each a slider with its value.
     */
    public static void listeningDialog(float speed, Function1 onSpeed, int skip, Function1 onSkip, int rewind, Function1 onRewind, int rewindOnResume,
            Function1 onRewindOnResume, Function0 onDone, Composer composer) {
        Function2 text = (c, ch) -> {
            column((Composer) c, (scope, c2, b2) -> {
                Composer body = (Composer) c2;
                // Locale.ROOT keeps the decimal separator a dot, so a speed of 1.25 shows as
                // "Playback speed: 1.25×".
                SettingsText.text(String.format(java.util.Locale.ROOT, "Playback speed: %.2f×", speed), null, body);
                // With Material's meaning of steps (the values between the two ends), 9 splits 0.5
                // to 3.0 into ten intervals of 0.25. The raw float goes to onSpeed.
                Sliders.slider(speed, onSpeed, Modifier.Companion, true, new FloatRange(0.5F, 3.0F), 9, null, null, body, 0);
                secondsSlider("Skip forward", skip, onSkip, body);
                secondsSlider("Rewind", rewind, onRewind, body);
                secondsSlider("Rewind on resume", rewindOnResume, onRewindOnResume, body);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // As in the reading dialog, onDone serves both as the dismiss action and as the button's
        // action.
        PlayerDialogs.alertDialog(onDone, PlayerDialogs.buttonSlot(onDone, "Done"), null, PlayerDialogs.textSlot("Listening"), text, composer);
    }

    /**
     * The label shows the current value, for example "Rewind: 10 s", above a slider from 0 to 60;
     * the int is widened to a float for the slider.
     */
    private static void secondsSlider(String label, int seconds, Function1 onChange, Composer composer) {
        SettingsText.text(label + ": " + seconds + " s", null, composer);
        // The slider reports a boxed Float, and Math.round turns it back into the nearest int
        // before onChange sees it, so 14.6 becomes 15.
        Function1 onValue = value -> onChange.invoke(Math.round((Float) value));
        // With Material's meaning of steps, 11 steps give twelve intervals of 5 seconds over 0 to
        // 60, so the slider stops on multiples of 5.
        Sliders.slider(seconds, onValue, Modifier.Companion, true, new FloatRange(0.0F, 60.0F), 11, null, null, composer, 0);
    }

    private static void switchRow(String label, boolean checked, Function1 onChange, Composer composer) {
        // SpaceBetween puts the label at the start and the switch at the end, both centred
        // vertically.
        RowKt.Row(cl6.e(Modifier.Companion, 1.0F), Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), (row, c, b) -> {
            SettingsText.text(label, null, (Composer) c);
            // The mask 124 (bits 4 to 64) marks parameters three to seven as taking their
            // defaults, so the nulls and the true passed in those positions give way to Switch's
            // own defaults.
            SwitchKt.Switch(checked, onChange, null, null, true, null, null, (Composer) c, 0, 4 | 8 | 16 | 32 | 64);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    private static void column(Composer composer, Function3 content) {
        // Both dialogs use this column, so changing its arrangement or alignment changes both.
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), content, composer, 0, 0);
    }

    /**
     * The library settings' list (ReadaloudUtils.renderItems): a row per library with its media
     * type; a tap hands the library to onAction, its switch (on while the library is supported)
     * hands the library and the new value to onItemSelected.
     */
    public static void libraryRows(List items, Function2 onItemSelected, Function1 onAction, Composer composer) {
        // The rows come in list order, and an empty list emits nothing. Each item is cast to
        // LibraryEntity, so an element of any other type throws ClassCastException.
        for (Object item : items) {
            LibraryEntity library = (LibraryEntity) item;
            Function2 trailing = (c, ch) -> {
                // The switch shows the inverse of isUnsupported. Toggling it only reports the
                // library and the new value; isUnsupported is not changed here, so the switch
                // stays put until the caller supplies updated items.
                SwitchKt.Switch(!library.isUnsupported, checked -> {
                    onItemSelected.invoke(library, checked);
                    return Unit.INSTANCE;
                }, null, null, true, null, null, (Composer) c, 0, 4 | 8 | 16 | 32 | 64);
                return Unit.INSTANCE;
            };
            Modifier clickable = ClickAndEffectHelpers.r(Modifier.Companion, false, null, () -> onAction.invoke(library), 15);
            ListRowHelpers.d(PlayerDialogs.textSlot(library.name), clickable, PlayerDialogs.textSlot(library.mediaType), null, trailing, null, composer, 0, 4 | 16 | 64 | 128 | 256);
        }
    }
}
