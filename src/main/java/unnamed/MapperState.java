package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The state that NaNSafeFloatMapper reads: the delta mapper and the two flags telling whether the
 * last delta went forward (positive) or backward (negative).
 */
public final class MapperState {
    public final Function1 mapper;
    /**
     * The two directions are separate states, so a reader of one recomposes only when that one
     * changes.
     */
    public final MutableState positive;
    public final MutableState negative;

    public MapperState(Function1 mapper, MutableState positive, MutableState negative) {
        this.mapper = mapper;
        this.positive = positive;
        this.negative = negative;
    }
}
