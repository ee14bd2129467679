package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda that gives back the value it captured whatever it is asked (compose-animation's
 * `transitionSpec = { animationSpec }` in Crossfade, kind 1; ThemedContentLambda calls it with the
 * transition's segment, the composer and its changed flags).
 */
public final class ConstantSpecLambda implements Function3 {
    public final int kind;
    public final Object value;

    public ConstantSpecLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object segment, Object composer, Object changed) {
        // The arguments and kind are ignored, so every segment gets the same captured spec.
        // Nothing here reads the composer.
        return this.value;
    }
}
