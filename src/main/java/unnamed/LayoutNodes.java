package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

/** The drawing modifier of FlowUtils2.ComposableWrapper (compose-ui's drawBehind, as Canvas uses it). */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    /**
     * onDraw runs in the draw phase and draws behind whatever the modified content draws.
     */
    public static Modifier create(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
