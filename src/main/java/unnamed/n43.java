package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Null-safe equality helper. */
public final class n43 {
    private n43() {}

    public static boolean h(Object a, Object b) {
        // Two nulls are equal, null and non-null are not; otherwise this gives a.equals(b).
        return Intrinsics.areEqual(a, b);
    }

    /** compose-ui's Modifier.alpha. */
    public static Modifier f(Modifier modifier, float alpha) {
        // For example, 0.5f draws the content at half opacity, and 0f hides it while its layout
        // space stays.
        return AlphaKt.alpha(modifier, alpha);
    }

    /** animation-core's DecayAnimationSpec.calculateTargetValue: where a decay from value at velocity ends. */
    public static float j(androidx.compose.animation.core.DecayAnimationSpec<Float> spec, float value, float velocity) {
        return androidx.compose.animation.core.DecayAnimationSpecKt.calculateTargetValue(spec, value, velocity);
    }

    /** testTag(tag) under the files' name (the reader's loading, ready and error states). */
    public static androidx.compose.ui.Modifier K(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
