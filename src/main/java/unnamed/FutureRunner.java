/*
 * Single-method source of a FutureSource, a Future that also accepts listeners.
 */
package unnamed;

public interface FutureRunner {
    FutureSource run();
}
