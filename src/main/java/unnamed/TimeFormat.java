package unnamed;

import java.util.Locale;

/** The player's clock times: seconds as "m:ss", or "h:mm:ss" from an hour on. */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String format(double seconds) {
        // Fractions are dropped and negatives become 0. NaN casts to 0. For example, 3725.9 gives
        // 1:02:05.
        long total = (long) Math.max(0.0, Math.floor(seconds));
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long secs = total % 60;
        // Without hours the minutes are not padded: 65 seconds shows as 1:05.
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, secs);
    }

    /** The time left on a sleep timer (ScreenLambda2 kind 9); a state without a countdown shows 0:00. */
    public static String formatRemaining(SleepState state) {
        // Milliseconds become seconds. format floors them, so 1999 ms shows 0:01.
        return format(state instanceof SleepTimed ? ((SleepTimed) state).remainingMs / 1000.0 : 0.0);
    }
}
