/*
 * Pairs an equality test on two objects with a callback that receives a FlowEvent.
 */
package unnamed;

public interface ValueComparator {
    boolean areEqual(Object a, Object b);

    void onEvent(FlowEvent processor);
}
