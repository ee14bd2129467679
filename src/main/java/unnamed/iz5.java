package unnamed;

/** Stand-in for the factory that ScreenFactory builds from; no file calls a member of it yet. */
public interface iz5 {
}
