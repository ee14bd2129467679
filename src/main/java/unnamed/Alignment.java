package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui's Modifier under the name the screens' composables declare for their modifier
 * parameter; {@code of} gives any Modifier that name, handing every step on to it.
 */
public interface Alignment extends Modifier {
    /** This modifier followed by the element (a lazy host's prefetch source, ScreenLambda2 kind 2). */
    default Alignment applyTo(Modifier element) {
        // then returns a plain Modifier, so the result is wrapped again to keep this type.
        return of(then(element));
    }

    static Alignment of(Modifier modifier) {
        // An Alignment is returned as it is, so wrappers never nest.
        return modifier instanceof Alignment ? (Alignment) modifier : new Wrapped(modifier);
    }

    final class Wrapped implements Alignment {
        public final Modifier modifier;

        Wrapped(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            // Gives a plain Modifier; wrap it with of to keep this type.
            return modifier.then(other);
        }

        @Override
        public boolean equals(Object other) {
            // A wrapper equals another wrapper of an equal modifier, or the bare modifier itself.
            return other instanceof Wrapped ? modifier.equals(((Wrapped) other).modifier) : modifier.equals(other);
        }

        @Override
        public int hashCode() {
            // The inner modifier's hash, in line with equals comparing inner modifiers.
            return modifier.hashCode();
        }

        @Override
        public String toString() {
            return modifier.toString();
        }
    }
}
