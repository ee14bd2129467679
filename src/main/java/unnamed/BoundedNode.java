/*
 * ComparisonChainBase whose a, b, c and d all return this unchanged, so once reached the chain
 * ignores further comparisons. e reports the size fixed at construction.
 */
package unnamed;

import java.util.Comparator;

public final class BoundedNode extends ComparisonChainBase {
  public final int size;

  @Override public final ComparisonChainBase a(int from, int to) {
    return this;
  }

  @Override public final ComparisonChainBase c(boolean first, boolean second) {
    return this;
  }

  @Override public final ComparisonChainBase d(boolean first, boolean second) {
    return this;
  }

  @Override public final int e() {
    return this.size;
  }

  @Override public final ComparisonChainBase b(Object first, Object second, Comparator comparator) {
    return this;
  }

  public BoundedNode(int size) {
    this.size=size;
  }
}
