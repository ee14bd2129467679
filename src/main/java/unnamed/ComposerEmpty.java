package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the slot value of nothing remembered yet) under the name its callers read. */
public final class ComposerEmpty {
    private ComposerEmpty() {}

    /**
     * Every alias here is the same object, so an identity check against any of them gives the same
     * answer.
     */
    public static final Object VALUE = Composer.Companion.getEmpty();
    public static final Object EMPTY = VALUE;
    public static final Object value = VALUE;
    public static final Object a = VALUE;

    public static final Object marker = VALUE;
}
