package unnamed;

/** Stand-in for the keyed store that DispatchFunction2 kinds 22 and 23 write to; no file builds one. */
public interface Store {
    void put(Object key, Object value);
}
