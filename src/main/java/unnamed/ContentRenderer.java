package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * One name for two things in the files. As an interface: the content drawn for one state
 * (AnimatedContent's `content: @Composable AnimatedContentScope.(S) -> Unit`, ScopedContentLambda's
 * pipeline), in its compiled form. Its static render: the composable DrawLayerCallback restarts,
 * written from its arguments since no file holds its body: a layer in the given shape, filled from the start colour at the top to the end colour at
 * the bottom (Compose colours as packed longs). Reading the two longs as colours is a guess; the
 * model, the placement, the density and the layout direction are carried for the restart only, as
 * no file shows what they are.
 */
public interface ContentRenderer {
    /**
     * Compose-compiled form: the composer and the changed bitmask follow the state.
     */
    void render(ItemContentScope scope, Object state, Composer composer, int changed);

    static void render(ValueModel model, PlacementPolicy policy, ShapeSpec modifier, long startValue, long endValue, DensityInfo density, DirectionInfo layoutDirection, Composer composer, int changed) {
        // The group key must stay the same on every call, or the composer cannot match this group
        // across recompositions.
        composer = composer.startRestartGroup(-1402583118);
        BoxKt.Box(LayerModifiers.layer(modifier, startValue, endValue), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Null means nothing read in the group can invalidate it, and then no restart is
        // registered. Otherwise the callback captures every argument so the composable can be
        // rerun with the same values.
        if (scope != null) {
            scope.updateScope((Function2) new DrawLayerCallback(model, policy, modifier, startValue, endValue, density, layoutDirection, changed));
        }
    }
}
