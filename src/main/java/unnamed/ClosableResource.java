package unnamed;

/** A resource that ResourceOwner closes (DispatchLambda3 case 10). */
public interface ClosableResource {
    /**
     * Declares no checked exception, so callers need no try around close.
     */
    void close();
}
