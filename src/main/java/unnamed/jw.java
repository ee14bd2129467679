package unnamed;

/** The applier as a change-list operation receives it; NodeApplier is the one the build runs with. */
public interface jw {
}
