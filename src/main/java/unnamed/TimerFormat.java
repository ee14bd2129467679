package unnamed;

/** A running sleep timer's button label: its length, as "15 min". */
public final class TimerFormat {
    private TimerFormat() {
    }

    public static String format(SleepTimer timer) {
        if (timer instanceof SleepTimerDuration) {
            return ((SleepTimerDuration) timer).minutes + " min";
        }
        // Any timer without a minute count shows "Sleep".
        return "Sleep";
    }
}
