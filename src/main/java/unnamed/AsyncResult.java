package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): a typeface still loading (Compose's TypefaceResult.Async); reports the state's current value. */
public final class AsyncResult {
    public final FontLoadState state;

    public AsyncResult(FontLoadState state) {
        this.state = state;
    }

    public Object getValue() {
        // The state is read on each call, so this always reports its latest value.
        return state.value;
    }
}
