package unnamed;

import java.util.List;

/**
 * Stand-in written from its callers: the base of FailureResult (a failed load carrying its cause),
 * and, in SwitchLambda case 26, a font list's load: the typeface found so far (value) and the
 * fonts still to load in the background (pending, null when none).
 */
public class LoadResult {
    public final List pending;
    public final Object value;

    public LoadResult() {
        // Both null: no typeface yet and nothing pending.
        this(null, null);
    }

    public LoadResult(List pending, Object value) {
        this.pending = pending;
        this.value = value;
    }
}
