package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.ranges.RangesKt;

/**
 * The content that MainActivityComposable places at the centre of its root box, over the route
 * table, in no file. Its caller passes only the aligned modifier and no file says more, so it is
 * written as the box it is placed as (foundation's Box(modifier)), with nothing in it.
 */
public final class DbUtil {
    private DbUtil() {}

    public static void screenContent(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed & 14);
    }

    /** kotlin.ranges' coerceIn for ints under the name DownloadCoroutine calls it by. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
