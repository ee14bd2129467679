package unnamed;

import androidx.compose.ui.Modifier;

/** A materialized Compose Modifier (LayoutUtils.materializeModifier), set on the node by NodeOps.SET_MODIFIER. */
public final class ResolvedModifier {
    public final Modifier modifier;

    public ResolvedModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the wrapped modifiers are equal, so a rebuilt but identical modifier compares
        // equal.
        return other instanceof ResolvedModifier && ((ResolvedModifier) other).modifier.equals(modifier);
    }

    @Override
    public int hashCode() {
        // Hashes the modifier alone, matching equals.
        return modifier.hashCode();
    }
}
