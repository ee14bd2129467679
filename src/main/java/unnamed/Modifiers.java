package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** The root box's modifier in MainActivityComposable: Modifier.fillMaxSize(), the whole window. */
public final class Modifiers {
    private Modifiers() {}

    public static final LayoutModifier ROOT = new LayoutModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
}
