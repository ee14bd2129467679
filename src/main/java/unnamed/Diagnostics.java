package unnamed;

import android.util.Log;

/** A warning log: the parts are joined into one message (the tag is a guess: no caller shows it). */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            // The parts are joined with no separator, and a null part prints as "null".
            message.append(part);
        }
        Log.w("Diagnostics", message.toString());
    }
}
