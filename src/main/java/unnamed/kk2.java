package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

/** compose-runtime's StateFlow.collectAsState under the files' name `kk2.c`. */
public final class kk2 {
    private kk2() {
    }

    public static en4 c(StateFlow flow, Composer composer) {
        return new en4(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }
}
