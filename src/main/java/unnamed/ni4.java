package unnamed;

/** Stand-in for a modality (kotlin-reflect's descriptors) that KCallableOverriddenStorage holds; compared by identity. */
public interface ni4 {
}
