package unnamed;

/** Stand-in for a modality (kotlin-reflect's descriptors) that KCallableOverriddenStorage holds; compared by identity. */
public interface ni4 {
    /** The open modality (the error property's). */
    ni4 OPEN = new ni4() {
    };
}
