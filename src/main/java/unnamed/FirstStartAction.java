/*
 * A one-method callback; implementers put their whole task in d.
 */
package unnamed;

/**
 * Stand-in for the task that LifecycleObserverAdapter's kind 1 starts on its lifecycle's first
 * ON_START (d); no file holds its body.
 */
public interface FirstStartAction {
    void d();
}
