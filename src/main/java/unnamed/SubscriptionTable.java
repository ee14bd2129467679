package unnamed;

import java.util.HashMap;

/** Stand-in: a browser connection's subscriptions by parent media id (media-compat's ArrayMap of Subscription). */
public final class SubscriptionTable extends HashMap<String, Object> {
    /**
     * The capacity only sizes the table at first; it still grows past it.
     */
    public SubscriptionTable(int capacity) {
        super(capacity);
    }
}
