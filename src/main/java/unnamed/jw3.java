package unnamed;

/** Stand-in for the layout that ItemHandler.createLayout returns; no file calls a member of it. */
public interface jw3 {
}
