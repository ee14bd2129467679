package unnamed;

/**
 * Initial values of LibraryComposablesKt's state, written from their callers: kind 18 is
 * LocalIsOnline's default (false: no provider means offline, so covers take the 2:3 shape), kind
 * 19 the library screen's saved tab (0, the home sections), kind 17 a lazy list's scroll state at
 * the top (LazyListDefaults).
 */
public final class StateFactory implements Flow {
    private final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    /** compose-runtime's mutableStateOf with structural equality (DrawablePainter's states). */
    public static androidx.compose.runtime.MutableState newState(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object invoke() {
        if (kind == 18) {
            return Boolean.FALSE;
        }
        if (kind == 17) {
            return new LazyListStateHolder(0, 0);
        }
        return new g75(0);
    }
}
