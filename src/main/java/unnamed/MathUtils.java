package unnamed;

/** Hash-chain steps and a toString starter for data-class style types. */
public final class MathUtils {
    private MathUtils() {}

    /** media3 Util's tag, whose read AudioDeviceListener keeps (Util's class initialization). */
    public static final String tag = "Util";

    /** media3 Util's device description, whose read DrmInitData keeps (Util's class initialization). */
    public static final String INFO = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

    public static int hashString(int hash, int multiplier, String value) {
        return HashMixer.mixString(hash, multiplier, value);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        // Adds, then multiplies. Hash 1, value 2 and multiplier 31 give (1 + 2) * 31 = 93.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return HashMixer.startString(prefix, first, separator, second, suffix);
    }

    /** Kotlin's Float.roundToInt (kotlin.math). */
    /** Kotlin's coerceIn of a long between two bounds. */
    public static long coerceIn(long value, int minimum, int maximum) {
        // Clamps value into the range from minimum to maximum. With bounds 0 and 10, a value of 12
        // gives 10 and -3 gives 0.
        return Math.max(minimum, Math.min(maximum, value));
    }

    public static int roundToInt(float value) {
        // Halves round up, so 2.5f gives 3 and -2.5f gives -2. NaN throws
        // IllegalArgumentException.
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Linear interpolation from start toward stop by fraction (DispatchLambda2 case 14's scale). */
    public static float scaleFactor(float fraction, float stop) {
        // Fraction 0 gives 1 and fraction 1 gives stop. With stop 0.8, fraction 0.5 gives 0.9.
        return 1.0f + (stop - 1.0f) * fraction;
    }

    /** media3 Util's tag, under the name TaskAdapter reads. */
    public static final String TAG = tag;

    /** Runs the task at once on the handler's thread, else posts it (media3's Util.postOrRun). */
    public static boolean post(android.os.Handler handler, Runnable task) {
        // True when the task ran or was posted. False when the post fails because the handler's
        // looper is quitting.
        return androidx.media3.common.util.Util.postOrRun(handler, task);
    }
}
