package unnamed;

/** Stand-in written from its caller (SwitchLambda case 25): a subscriber held in a SubscriptionList. */
public interface ScopedSubscriber {
}
