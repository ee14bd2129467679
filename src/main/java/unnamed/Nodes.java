package unnamed;

import kotlin.jvm.functions.Function1;

/** The shared callbacks of the Animator state: update recomputes an Animator's total duration. */
public final class Nodes {
    private Nodes() {}

    public static final Function1 update = new ValueMapper(3);
}
