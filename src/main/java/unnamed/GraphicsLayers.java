/*
 * Hands Modifier.graphicsLayer straight to compose-ui, returning the given modifier followed by a
 * layer that the block configures.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

/** compose-ui's Modifier.graphicsLayer(block) under the name ThemedContentLambda calls. */
public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
