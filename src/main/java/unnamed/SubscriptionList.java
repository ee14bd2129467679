package unnamed;

import java.util.ArrayList;

/** Stand-in written from its caller (SwitchLambda cases 0 and 25): a list of subscribers that a disposer unsubscribes from. */
public final class SubscriptionList {
    public final ArrayList<Object> subscribers = new ArrayList<>();

    public void subscribe(Object subscriber) {
        // Duplicates are kept, so one subscriber can be held more than once.
        subscribers.add(subscriber);
    }

    public void unsubscribe(Object subscriber) {
        // This removes only the first equal entry. A subscriber that isn't held leaves the list
        // unchanged.
        subscribers.remove(subscriber);
    }
}
