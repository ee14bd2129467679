/*
 * Builds the sleep-timer alert dialog inside one replace group. Its content lists a text button
 * for each minute count and one for the end of the chapter, and adds a check mark to the one equal
 * to the current setting. Selecting goes through choose, so onSelect always runs before onDismiss.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The player's sleep-timer dialog (written from its caller, ComposeHelpers.playbackControls): a
 * choice of 15, 30, 45 or 60 minutes or the end of the chapter, each handed to onSelect; "Turn
 * off" (while a timer runs) calls onCancel; every choice closes the dialog.
 */
public final class SleepTimerDialogs {
    /**
     * Buttons appear in this order.
     */
    private static final int[] MINUTES = {15, 30, 45, 60};

    private SleepTimerDialogs() {
    }

    public static void dialog(SleepTimer current, Function1 onSelect, Function0 onCancel, Function0 onDismiss,
            Composer composer, int changed) {
        // Must be paired with endReplaceGroup on every path.
        composer.startReplaceGroup(-1306473170);
        // Captures current, so the check marks show the setting passed to this call.
        Function2 choices = (c, f) -> {
            Composer inner = (Composer) c;
            ColumnBlock.column(Modifier.Companion, inner, (c2, f2) -> {
                for (int minutes : MINUTES) {
                    // Equality is by minutes, so a fresh 30-minute value matches a running
                    // 30-minute timer and gets the check mark.
                    SleepTimer timer = new SleepTimerDuration(minutes);
                    // The minute count keys each button's group, giving the four buttons distinct
                    // keys.
                    inner.startReplaceGroup(minutes);
                    PlayerDialogs.textButton(() -> choose(onSelect, onDismiss, timer),
                            minutes + " min" + (timer.equals(current) ? " ✓" : ""), inner);
                    inner.endReplaceGroup();
                }
                PlayerDialogs.textButton(() -> choose(onSelect, onDismiss, SleepTimerEndOfChapter.INSTANCE),
                        "End of chapter" + (SleepTimerEndOfChapter.INSTANCE.equals(current) ? " ✓" : ""), inner);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // With no timer running there is nothing to turn off, so the dismiss slot is passed as
        // null.
        Function2 dismissButton = current instanceof SleepTimerOff ? null : PlayerDialogs.buttonSlot(() -> {
            // The timer is cancelled before the dialog is closed.
            onCancel.invoke();
            onDismiss.invoke();
            return Unit.INSTANCE;
        }, "Turn off");
        PlayerDialogs.alertDialog(onDismiss, PlayerDialogs.buttonSlot(onDismiss, "Close"), dismissButton,
                PlayerDialogs.textSlot("Sleep timer"), choices, composer);
        composer.endReplaceGroup();
    }

    private static Object choose(Function1 onSelect, Function0 onDismiss, SleepTimer timer) {
        onSelect.invoke(timer);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
