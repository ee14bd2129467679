package unnamed;

import java.util.Comparator;

/**
 * Every operation returns this same node unchanged; only e() reports the stored size.
 */
public final class BoundedNode extends uu0 {
  public final int size;

  @Override public final uu0 a(int from, int to) {
    return this;
  }

  @Override public final uu0 c(boolean first, boolean second) {
    return this;
  }

  @Override public final uu0 d(boolean first, boolean second) {
    return this;
  }

  @Override public final int e() {
    return this.size;
  }

  @Override public final uu0 b(Object first, Object second, Comparator comparator) {
    return this;
  }

  public BoundedNode(int size) {
    this.size=size;
  }
}
