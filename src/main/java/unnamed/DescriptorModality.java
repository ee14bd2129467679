package unnamed;

/** Stand-in for a modality (kotlin-reflect's descriptors) that KCallableOverriddenStorage holds; compared by identity. */
public interface DescriptorModality {
    /** The open modality (the error property's). */
    DescriptorModality OPEN = new DescriptorModality() {
    };
}
