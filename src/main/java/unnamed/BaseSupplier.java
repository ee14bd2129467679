package unnamed;

/** Stand-in for the state that PageStateHolder2 holds; no compiled file calls a member of it. */
public interface BaseSupplier {
}
