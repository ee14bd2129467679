package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * media3's MediaPeriodQueueTracker as WorkStartTask kind 11 updates it: the queue of media
 * periods ({@code itemList}), the playing ({@code firstItem}) and reading ({@code lastItem})
 * periods, the period of the player's current position ({@code cachedState}) and the timeline
 * each period belongs to, refreshed by {@code apply}.
 */
public final class ListState {
    public Object itemList;
    public Object firstItem;
    public Object lastItem;
    public Object cachedState;
    public final Object adapterHolder = new ListAdapterHolder();
    /** The timeline of each known period, and the timeline last applied. */
    public final Map<Object, Object> timelines = new HashMap<>();
    public Object timeline;

    /**
     * The queue's period that the player plays now: the playing period when the queue has one,
     * else the queue's first period (the player's own position is not in the files).
     */
    public static ItemRecord create(ListConfig config, ItemListWrapper queue, ItemRecord playing, ListAdapterHolder holder) {
        // A playing period wins even when the queue is empty or does not hold it.
        if (playing != null) {
            return playing;
        }
        // Null for a missing or empty queue; config and holder are not read.
        return queue == null || queue.isEmpty() ? null : (ItemRecord) queue.get(0);
    }

    /** Records the timeline for the queue's and the current periods. */
    public void apply(Object span) {
        timeline = span;
        // Cleared first, so periods that left the queue since the last call lose their timeline.
        timelines.clear();
        if (itemList instanceof ItemListWrapper) {
            for (Object period : (ItemListWrapper) itemList) {
                timelines.put(period, span);
            }
        }
        // The current period gets the timeline even when it is not in the queue.
        if (cachedState != null) {
            timelines.put(cachedState, span);
        }
    }
}
