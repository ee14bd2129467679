package unnamed;

/** Stand-in for the owner that DispatchFunction2 kinds 26 and 27 resolve; no file builds one. */
public interface Owner {
}
