package unnamed;

/** Stand-in for a receiver parameter (kotlin-reflect's descriptors) that KCallableOverriddenStorage holds; no compiled file calls a member of it. */
public interface ReceiverParameter {
}
