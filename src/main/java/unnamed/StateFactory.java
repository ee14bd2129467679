/*
 * Creates Compose snapshot states for several callers. The static factories wrap mutableStateOf,
 * derivedStateOf and a remembered, always-updated state in the project's holder types. An instance
 * built with a kind number acts as an initializer that returns a fresh initial value each time it
 * is invoked.
 */
package unnamed;

/**
 * Initial values of LibraryComposablesKt's state, written from their callers: kind 18 is
 * LocalIsOnline's default (false: no provider means offline, so covers take the 2:3 shape), kind
 * 19 the library screen's saved tab (0, the home sections), kind 17 a lazy list's scroll state at
 * the top (LazyListDefaults).
 */
public final class StateFactory implements Flow {
    /** compose-runtime's mutableStateOf with structural equality, as a SnapshotState (ScrollDragState's flags). */
    public static SnapshotState mutableStateOf(Object value) {
        // With structural equality, writing a value equal to the current one does not count as a
        // change, so readers are not invalidated.
        return new SnapshotStateBox((androidx.compose.runtime.snapshots.SnapshotMutableState) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /**
     * Chosen at construction and never changed, so each instance always yields the same kind of
     * initial value.
     */
    private final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    /** compose-runtime's mutableStateOf with structural equality (DrawablePainter's states). */
    public static androidx.compose.runtime.MutableState newState(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The same mutableStateOf under the name FloatAnimationState calls (an infinite transition's displayed value). */
    public static androidx.compose.runtime.MutableState holderOf(Object value) {
        return newState(value);
    }

    @Override
    public Object invoke() {
        // Any kind other than 18 and 17, including 19, falls through to an int state at 0.
        if (kind == 18) {
            return Boolean.FALSE;
        }
        if (kind == 17) {
            return new LazyListStateHolder(0, 0);
        }
        return new SaveableIntState(0);
    }

    /** derivedStateOf(calculation) (ScreenLambda case 8's magnifier target). */
    public static StateValue f(NoArgFunction calculation) {
        // The calculation reruns only when a state it read has changed and the result is read
        // again.
        return new StateBox(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }

    /** mutableStateOf(value) as a StateFlowHolder (ScreenLambda's default case). */
    public static StateFlowHolder o(Object value) {
        return new MutableValueState(value);
    }

    /** rememberUpdatedState(value): a remembered state that takes the newest value at each composition. */
    public static StateFlowHolder s(Object value, androidx.compose.runtime.Composer composer) {
        // The state is created once at this call site. Every later composition only overwrites its
        // value, so a long-running effect that holds the state always reads the newest argument.
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new MutableValueState(value);
            composer.updateRememberedValue(remembered);
        }
        StateFlowHolder state = (StateFlowHolder) remembered;
        state.setValue(value);
        return state;
    }
}
