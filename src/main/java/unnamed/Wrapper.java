package unnamed;

/**
 * Stand-in for what DispatchFunction2 kind 27 builds: wraps the resolved value it is given.
 * SwitchLambda case 24 wraps its ViewListener with kind 8; dispose stops that listener.
 */
public final class Wrapper implements androidx.compose.runtime.DisposableEffectResult {
    public final Object value;
    public final int kind;
    /** The wrapped value when it is a Range (DispatchFunction3 kind 0), else null. */
    public final Range range;

    public Wrapper(Object value) {
        this.value = value;
        this.kind = 0;
        // Checked once, so range is null for any value that is not a Range, null included.
        this.range = value instanceof Range ? (Range) value : null;
    }

    public Wrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.range = value instanceof Range ? (Range) value : null;
    }

    @Override
    public void dispose() {
        // Only kind 8 holds a ViewListener; every other kind disposes of nothing.
        if (kind == 8) {
            ((ViewListener) value).dispose();
        }
    }
}
