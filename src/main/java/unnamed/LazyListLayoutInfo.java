/*
 * Holds one snapshot of a lazy list's measured layout. Every field is final and is set once by the
 * constructor, in parameter order, with no checks or copies. The visibleItemsInfo list is
 * therefore the caller's own instance, so later changes the caller makes to it show through.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * A lazy list's layout after a measure (foundation's LazyListMeasureResult, internal there), as
 * LazyListDefaults builds the empty one: the first visible item and its offset, whether it can
 * scroll on, the scroll consumed, the measure result, the visible items, the viewport, the item
 * count, the orientation, and spacing.
 */
public final class LazyListLayoutInfo {
    /**
     * Together with the offset below, gives the scroll position: the item at the viewport start
     * and how many pixels of it have scrolled out of view.
     */
    public final Object firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    /**
     * The part of the requested scroll delta that this measure used, in pixels.
     */
    public final float consumedScroll;
    /**
     * Its width and height are always 0.
     */
    public final LayoutConfig measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final MutableState keyIndexMap;
    public final CoroutineScope coroutineScope;
    /**
     * Held as a packed long, the way Compose's Constraints value class is stored.
     */
    public final long childConstraints;
    public final List visibleItemsInfo;
    /**
     * With a start of 0 and an end of 500, the visible span is 500 pixels along the main axis.
     */
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    /**
     * Counts every item in the list, while visibleItemsInfo holds only the items that were laid
     * out.
     */
    public final int totalItemsCount;
    public final Orientation orientation;
    /**
     * This padding and the item spacing are pixel sizes along the orientation's main axis.
     */
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public LazyListLayoutInfo(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            LayoutConfig measureResult, float scrollBackAmount, boolean remeasureNeeded, MutableState keyIndexMap,
            CoroutineScope coroutineScope, long childConstraints, List visibleItemsInfo, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, Orientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.keyIndexMap = keyIndexMap;
        this.coroutineScope = coroutineScope;
        this.childConstraints = childConstraints;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}
