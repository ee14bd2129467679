package unnamed;

/**
 * Stand-in written from its caller (ActionDispatcher kinds 5 and 6, which walk to the next node
 * and print a node as key=value): one node of a linked key-value chain; no file builds one.
 */
public final class KeyValueNode {
    /**
     * Each node points to the next node of the chain.
     */
    public Object next;
    public Object key;
    public Object value;
}
