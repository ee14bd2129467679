/*
 * Carries no state, so every holder can share the one instance b instead of building its own.
 */
package unnamed;

/**
 * Stand-in for the type substitutor (kotlin-reflect's descriptors) that KCallableOverriddenStorage
 * holds; b is the empty one that its default storage starts with.
 */
public class CallableTypeSubstitutor {
    public static final CallableTypeSubstitutor b = new CallableTypeSubstitutor();
}
