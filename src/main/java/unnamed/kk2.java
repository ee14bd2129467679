package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

/** compose-runtime's StateFlow.collectAsState and mutableStateOf under the files' names `kk2.c`, `kk2.o`. */
public final class kk2 {
    private kk2() {
    }

    public static en4 c(StateFlow flow, Composer composer) {
        // Default mask 1 marks the null context as not given, so the library default context is
        // used.
        return new en4(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    public static en4 o(Object value) {
        // With structural equality, setting a value equal to the current one does not invalidate
        // readers.
        return new en4(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** rememberUpdatedState under the files' name `kk2.s`. */
    public static en4 s(Object value, Composer composer) {
        return new en4(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }
}
