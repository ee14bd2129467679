package unnamed;

/** Stand-in for the value that DispatchFunction2 kind 17 hands to a preference mapping; no file builds one. */
public interface MappedValue {
}
