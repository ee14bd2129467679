package unnamed;

import java.util.Comparator;

/** Stand-in for the library node type that BoundedNode extends: the five steps that BoundedNode overrides. */
public abstract class uu0 {
    /**
     * Each step returns a uu0, so the next step can be called on its result.
     */
    public abstract uu0 a(int from, int to);

    public abstract uu0 b(Object first, Object second, Comparator comparator);

    public abstract uu0 c(boolean first, boolean second);

    public abstract uu0 d(boolean first, boolean second);

    public abstract int e();
}
