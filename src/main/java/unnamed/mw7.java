package unnamed;

/** Stand-in for the window helper that ReaderSingletons builds once; no file calls a member of it. */
public final class mw7 {
}
