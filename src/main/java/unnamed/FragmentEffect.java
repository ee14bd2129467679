package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment's animation effect (the fragment library's DefaultSpecialEffectsController
 * AnimationEffect, whose members are internal): its info {@code c}, whose operation {@code a}
 * completes the effect ({@code c(effect)}) once the view transition ended (WorkStartTask kind 3).
 */
public final class FragmentEffect {
    public final Info c;

    public FragmentEffect(Info c) {
        this.c = c;
    }

    /** The effect's animation info: the operation it belongs to. */
    public static final class Info {
        public final Operation a;

        public Info(Operation a) {
            this.a = a;
        }
    }

    /** A fragment operation with its running effects; it completes when the last one does. */
    public static final class Operation {
        public final List<FragmentEffect> effects = new ArrayList<>();
        public final Runnable onComplete;

        public Operation(Runnable onComplete) {
            this.onComplete = onComplete;
        }

        /** Completes one effect; the operation completes with its last. */
        public void c(FragmentEffect effect) {
            // remove runs first, so an effect that is unknown or already completed does not
            // complete the operation.
            if (effects.remove(effect) && effects.isEmpty()) {
                // An operation with no effects added never completes here, because removing from
                // an empty list fails.
                onComplete.run();
            }
        }
    }
}
