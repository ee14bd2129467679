/*
 * Wraps a row weight built on the empty Modifier, so its chain holds only that weight element. The
 * four fold and search methods forward to it, and equality and hash follow it, so two instances
 * compare equal whenever their wrapped modifiers do.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A renamed library helper: compose-foundation's layout weight element (internal there), built
 * as RowScope's `Modifier.weight(weight, fill)`, which it hands on to.
 */
public final class RowWeightModifier implements Modifier {
    private final Modifier weight;

    public RowWeightModifier(float weight, boolean fill) {
        // The weight is checked here: a value that is not above zero makes the constructor throw
        // IllegalArgumentException.
        this.weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return weight.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return weight.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return weight.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return weight.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowWeightModifier && weight.equals(((RowWeightModifier) other).weight);
    }

    @Override
    public int hashCode() {
        return weight.hashCode();
    }
}
