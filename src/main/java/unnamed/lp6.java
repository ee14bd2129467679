package unnamed;

/** Stand-in for kotlin-reflect's SourceElement; i is NO_SOURCE. */
public interface lp6 {
    /**
     * Interface fields are implicitly static and final, so one instance is shared.
     */
    q76 i = new q76();
}
