package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** compose-foundation's size modifiers under the player screen's names: fillMaxSize, height(dp), and the weight element. */
public final class SizeModifiers {
    /**
     * Built once and shared; fraction 1 fills both axes completely.
     */
    public static final FillModifier fillMaxSize = new FillModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));

    private SizeModifiers() {
    }

    public static UiModifier height(Modifier modifier, float height) {
        return new UiModifier(cl6.g(modifier, height));
    }

    /**
     * Returned bare, not chained onto a modifier; the caller combines it.
     */
    public static Modifier weightElement(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
