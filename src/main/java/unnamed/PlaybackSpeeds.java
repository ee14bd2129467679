/*
 * Holds preset playback speeds and text labels, and formats a speed as a number followed by ×.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class PlaybackSpeeds {
    public static final List speeds = CollectionsKt.listOf(new Float[]{0.75f, 1.0f, 1.25f, 1.5f, 2.0f});
    public static final List speedLabels = CollectionsKt.listOf(new String[]{"0.5×", "1×", "2×", "3×"});

    public static String formatSpeed(float speed) {
        // Rounds to two decimals, e.g. 1.2549 gives 1.25.
        double d = Math.round(speed * 100.0d) / 100.0d;
        // Whole values drop the fraction, so 2.0 gives "2×".
        if (d % 1.0d == 0.0d) {
            String valueOf = String.valueOf((int) d);
            return Strings2.concat(valueOf, "×");
        }
        // Trailing zeros and a bare dot are trimmed, e.g. 1.5 gives "1.5×".
        String str = StringsKt.trimEnd(StringsKt.trimEnd(String.valueOf(d), '0'), '.');
        return Strings2.concat(str, "×");
    }
}
