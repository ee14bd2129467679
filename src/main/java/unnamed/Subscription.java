package unnamed;

/** Stand-in written from its caller (SwitchLambda case 0): a subscriber held in a SubscriptionList. */
public interface Subscription {
}
