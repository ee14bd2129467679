package unnamed;

/**
 * Stand-in for androidx.navigationevent's dispatcher owner (the library is not served here), for
 * NavigationOwnerLookup; no file calls a member of it yet.
 */
public interface NavigationDispatcherOwner {
}
