package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose state helpers. */
public final class UiUtils {
    private UiUtils() {}

    /** A snapshot state holding value, compared by equality as mutableStateOf does by default. */
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
