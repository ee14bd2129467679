package unnamed;

/** A fragment transition effect (DefaultSpecialEffectsController's TransitionEffect, internal members): {@code o} tells a pop. */
public final class TransitionEffectInfo {
    public final boolean o;

    public TransitionEffectInfo(boolean o) {
        // Fixed at construction, so the pop flag of an effect never changes.
        this.o = o;
    }
}
