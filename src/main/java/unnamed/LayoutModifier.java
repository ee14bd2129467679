package unnamed;

import androidx.compose.ui.Modifier;

/** A Compose Modifier under the type name MainActivityComposable declares for the root box's. */
public final class LayoutModifier {
    public final Modifier modifier;

    public LayoutModifier(Modifier modifier) {
        // The Modifier is held as given, with no copy or check.
        this.modifier = modifier;
    }
}
