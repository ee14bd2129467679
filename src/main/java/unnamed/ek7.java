package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the files' name `ek7.a`. */
public final class ek7 {
    private ek7() {
    }

    /**
     * The same object as Unit.INSTANCE, so identity comparisons with either hold.
     */
    public static final Unit a = Unit.INSTANCE;
}
