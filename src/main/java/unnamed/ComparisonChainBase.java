/*
 * An abstract chain of five steps. The first four each take a pair of values (ints, objects with a
 * Comparator, or booleans) and return a chain, so calls can follow one another; e ends it with an
 * int.
 */
package unnamed;

import java.util.Comparator;

/** Stand-in for the library node type that BoundedNode extends: the five steps that BoundedNode overrides. */
public abstract class ComparisonChainBase {
    public abstract ComparisonChainBase a(int from, int to);

    public abstract ComparisonChainBase b(Object first, Object second, Comparator comparator);

    public abstract ComparisonChainBase c(boolean first, boolean second);

    public abstract ComparisonChainBase d(boolean first, boolean second);

    public abstract int e();
}
