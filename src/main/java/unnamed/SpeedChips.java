package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One preset speed of the speed control, written from its caller (SpeedSliderContent): a material3
 * FilterChip with the speed's label, selected when it is the current speed, tagged
 * "<prefix>_speed_<label>".
 */
public final class SpeedChips {
    private SpeedChips() {
    }

    /**
     * changed is not passed on. FilterChip gets 0 as its flags and compares every argument itself.
     */
    public static void speedChip(String label, boolean selected, Function0 onClick, String testTagPrefix, Composer composer, int changed) {
        Function2<Composer, Integer, Unit> text = (labelComposer, labelChanged) -> {
            s37.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 0x3FFFE);
            return Unit.INSTANCE;
        };
        // For example, prefix "player" and label "1.5x" give "player_speed_1.5x". Labels must
        // differ for the tags to stay unique.
        Modifier modifier = TestTags.testTag(Modifier.Companion, testTagPrefix + "_speed_" + label);
        // Only selected, onClick, label and modifier are given (defaults bits 4 to 11).
        ChipKt.FilterChip(selected, onClick, text, modifier, false, null, null, null, null, null, null, null, composer, 0, 0, 0xFF0);
    }
}
