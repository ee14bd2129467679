/*
 * Holds lazily created EdgeEffects for overscroll, all built by createEdgeEffect. That method
 * picks the platform effect on API 31 and up, applies color, and sizes the effect from the packed
 * size when it is non-zero. Two independent caches exist: top/bottom/left/right fill topEdge and
 * its siblings, while the getOrCreate methods fill topEffect and its siblings. Both share context,
 * color and size. isEdgeActive and isEdgeFinished inspect any effect, with null counting as
 * inactive.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.gestures.Orientation;

public final class OverscrollEffects {
  public final int color;

  public final Context context;

  public EdgeEffect topEdge;

  public EdgeEffect bottomEdge;

  public EdgeEffect left;

  public EdgeEffect right;

  public EdgeEffect spareTopEdge;

  public EdgeEffect spareBottomEdge;

  public EdgeEffect spareLeftEdge;

  public EdgeEffect spareRightEdge;

  /**
   * Two 32-bit dimensions packed into one long. A value of 0 means no size is known, and effects
   * are then created unsized.
   */
  public long size;

  /**
   * Each accessor creates its effect once and reuses it afterwards. Changing size later does not
   * resize an effect already cached.
   */
  public final EdgeEffect bottom() {
    EdgeEffect bottomEdge=this.bottomEdge;
    if (bottomEdge==null) {
      bottomEdge=createEdgeEffect(Orientation.Vertical);
      this.bottomEdge=bottomEdge;
    }
    return bottomEdge;
  }

  public final EdgeEffect left() {
    EdgeEffect left=this.left;
    if (left==null) {
      left=createEdgeEffect(Orientation.Horizontal);
      this.left=left;
    }
    return left;
  }

  public final EdgeEffect right() {
    EdgeEffect right=this.right;
    if (right==null) {
      right=createEdgeEffect(Orientation.Horizontal);
      this.right=right;
    }
    return right;
  }

  public final EdgeEffect top() {
    EdgeEffect topEdge=this.topEdge;
    if (topEdge==null) {
      topEdge=createEdgeEffect(Orientation.Vertical);
      this.topEdge=topEdge;
    }
    return topEdge;
  }

  public OverscrollEffects(Context context, int color) {
    this.context=context;
    this.color=color;
    this.size=0L;
  }

  public static boolean isEdgeActive(EdgeEffect effect) {
    if (effect == null) {
      return false;
    }
    return !effect.isFinished();
  }

  /**
   * On API 31 and up, returns true while the effect's distance is non-zero. Below 31 the distance
   * is taken as 0, so the result is always false there, as it is for null.
   */
  public static boolean isEdgeFinished(EdgeEffect effect) {
    if (effect == null) {
      return false;
    }
    float distance;
    if (Build.VERSION.SDK_INT >= 31) {
      distance=EdgeEffectApi31.getDistance(effect);
    } else distance=0.0F;
    return distance != 0.0F;
  }

  /**
   * Creates an [EdgeEffect] for the current API level: the platform one on API 31 and above,
   * [ScaledEdgeEffect] below.
   */
  public final EdgeEffect createEdgeEffect(Orientation orientation) {
    EdgeEffect edgeEffect;
    if (Build.VERSION.SDK_INT >= 31) {
      edgeEffect=EdgeEffectApi31.create(this.context);
    } else edgeEffect=new ScaledEdgeEffect(this.context);
    edgeEffect.setColor(this.color);
    // Example: size = (1080L << 32) | 1920 gives high 1080 and low 1920. A vertical effect gets
    // setSize(1080, 1920) and a horizontal one setSize(1920, 1080).
    if (!IntSizes.sameSize(this.size,0L)) {
      long size=this.size;
      // the high and low 32 bits hold the two dimensions
      int high =(int) (size >> 32);
      int low=(int)  (size & 4294967295L);
      if (orientation ==Orientation.Vertical) {
        edgeEffect.setSize(high,low);
        return edgeEffect;
      }
      edgeEffect.setSize(low,high);
    }
    return edgeEffect;
  }

  /**
   * The effects as OverscrollEffectNode reads them (compose's EdgeEffectWrapper): the four
   * primary effects and their negations, made on first use.
   */
  public EdgeEffect topEffect;

  public EdgeEffect bottomEffect;

  public EdgeEffect leftEffect;

  public EdgeEffect rightEffect;

  public EdgeEffect topEffectNegation;

  public EdgeEffect bottomEffectNegation;

  public EdgeEffect leftEffectNegation;

  public EdgeEffect rightEffectNegation;

  public static boolean isAnimating(EdgeEffect effect) {
    return isEdgeActive(effect);
  }

  public static boolean isStretched(EdgeEffect effect) {
    return isEdgeFinished(effect);
  }

  /**
   * Only ScrollState.Horizontal maps to horizontal; every other value yields a vertical effect.
   */
  public final EdgeEffect createEdgeEffect(ScrollState orientation) {
    return createEdgeEffect(orientation == ScrollState.Horizontal ? Orientation.Horizontal : Orientation.Vertical);
  }

  /**
   * Fills a different field from top(), so the two return separate effect objects for the same
   * edge.
   */
  public final EdgeEffect getOrCreateTopEffect() {
    if (topEffect == null) {
      topEffect=createEdgeEffect(Orientation.Vertical);
    }
    return topEffect;
  }

  public final EdgeEffect getOrCreateBottomEffect() {
    if (bottomEffect == null) {
      bottomEffect=createEdgeEffect(Orientation.Vertical);
    }
    return bottomEffect;
  }

  public final EdgeEffect getOrCreateLeftEffect() {
    if (leftEffect == null) {
      leftEffect=createEdgeEffect(Orientation.Horizontal);
    }
    return leftEffect;
  }

  public final EdgeEffect getOrCreateRightEffect() {
    if (rightEffect == null) {
      rightEffect=createEdgeEffect(Orientation.Horizontal);
    }
    return rightEffect;
  }
}
