/*
 * Thin wrappers over Compose foundation scrolling and Coil's size math. verticalScroll returns its
 * Modifier wrapped in UiModifier, rememberScrollState remembers a state starting at offset 0, and
 * computeSizeMultiplier forwards its arguments to Coil unchanged.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import coil.decode.DecodeUtils;
import coil.size.Scale;

/**
 * compose-foundation's Modifier.verticalScroll and rememberScrollState, and Coil's
 * computeSizeMultiplier (the scale that fits or fills a source size into a destination size).
 */
public final class ScrollAndSizing {
    private ScrollAndSizing() {
    }

    public static UiModifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        // A null fling behavior leaves Compose's default fling in place, and the final false keeps
        // scrolling unreversed.
        return new UiModifier(ScrollKt.verticalScroll(modifier, state, enabled, (FlingBehavior) null, false));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }
}
