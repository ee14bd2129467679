package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Graphics-layer blocks that capture one value, chosen by kind. Kind 12 is Crossfade's layer
 * (ThemedContentLambda): the layer's alpha is the captured animation's current value.
 */
public final class ModifierLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public ModifierLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope) {
        // Only kind 12 is handled; any other kind fails when invoked, not when constructed.
        switch (this.kind) {
            case 12:
                ((GraphicsLayerScope) scope).setAlpha(((Number) ((State) this.captured).getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ModifierLambda kind " + this.kind + " is not in the build");
        }
    }
}
