package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.DensityKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose's Density as DelegateHolder2 reads it: dp to pixels. */
public interface Density extends androidx.compose.ui.unit.Density {
    default float dpToPx(float dp) {
        // For example, 8 dp at density 2.75 is 22 pixels.
        return dp * getDensity();
    }

    /**
     * The screen densities that NowPlayingContent's kind 1 draws a row for, in dots per inch
     * (Android's density buckets, ldpi to xxxhdpi). Written from its caller.
     */
    Entries entries = new Entries(new int[] {120, 160, 240, 320, 480, 640});

    /**
     * One row of NowPlayingContent's kind 1: the page list laid out in the modifier at the density
     * {@code dpi} (160 is one pixel per dp). The now-playing flag is passed on by the caller and
     * not read here. Written from its caller.
     */
    static void row(androidx.compose.ui.Modifier modifier, PageList pages, int dpi, boolean showNowPlaying, Composer composer, int changed) {
        // The content lambda runs in the provided density's scope, so the layout below measures at
        // dpi / 160.
        Function2 content = (c, ch) -> {
            SubcomposeLayoutKt.SubcomposeLayout(modifier, (scope, constraints) -> ScreenLayouts.measure(scope, constraints, pages), (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        // Float division is needed because integer division would make 120 / 160 zero. 480 gives
        // 3.0 and 120 gives 0.75. The font scale is held at 1.0.
        CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(DensityKt.Density(dpi / 160.0F, 1.0F)), content, composer, 0);
    }

    /** A fixed list of ints with its size as a field, as NowPlayingContent reads it. */
    final class Entries {
        public final int size;
        private final int[] values;

        Entries(int[] values) {
            this.values = values;
            this.size = values.length;
        }

        public int get(int index) {
            // An index outside 0 until size throws ArrayIndexOutOfBoundsException.
            return values[index];
        }
    }

    /**
     * The spoken description of a time picker's clock number (material3's numberContentDescription)
     * under the name SnackbarComposable calls: selection is the picker's selection mode (hour or
     * minute), number the value drawn, is24Hour the state's 24-hour flag.
     */
    static String resolveLabel(int selection, int number, Composer composer, boolean is24Hour) {
        // The argument order differs from this method's: is24Hour goes before number.
        return StringResources.numberDescription(selection, is24Hour, number, composer);
    }
}
