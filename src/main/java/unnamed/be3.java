package unnamed;

/** Stand-in for the delegate that DelegateHolder holds; no file calls a member of it. */
public interface be3 {
}
