/*
 * Declares two abstract operations with no default bodies; implementers supply both, g taking one
 * boolean.
 */
package unnamed;

/**
 * Stand-in for what LifecycleObserverAdapter's kind 2 switches with its lifecycle: g(true) on
 * start, g(false) on stop, e() (its disposal) on destroy; no file holds its body.
 */
public interface LifecycleToggle {
    void g(boolean enabled);

    void e();
}
