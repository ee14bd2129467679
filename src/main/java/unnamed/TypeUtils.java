package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Display metrics of a context. */
public final class TypeUtils {
    private TypeUtils() {}

    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
