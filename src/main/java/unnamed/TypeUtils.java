package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Display metrics of a context. */
public final class TypeUtils {
    private TypeUtils() {}

    /** Media3's Log.w(tag, message) under its callers' name (the level is a guess: no caller shows it). */
    public static void h1(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }

    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
