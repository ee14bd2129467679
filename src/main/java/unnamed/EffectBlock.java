package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect blocks of the transition copies: kind 18 keeps a seekable transition's state in
 * step while its current or target state changes (the stand-in transitions settle at once, so
 * there is nothing to wait for).
 */
public final class EffectBlock implements Function2 {
    /**
     * Stored only to tell the caller's blocks apart. invoke reads neither kind nor the two slots.
     */
    private final int kind;
    private final Object first;
    private final Object second;

    public EffectBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit at once for every kind, so the effect never suspends.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
