package unnamed;

/** A primitive wrapper as Tink's registry keeps it (PrimitiveWrapper): the class of the primitive it wraps. */
public interface RegisteredWrapper {
    /**
     * Must return the class of the primitive this wrapper takes in.
     */
    Class<?> inputClass();
}
