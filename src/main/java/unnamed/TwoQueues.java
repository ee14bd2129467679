/*
 * Holds two distinct Queue instances, first and second, created per object.
 */
package unnamed;

public final class TwoQueues {
    public final Queue first = new Queue();
    public final Queue second = new Queue();
}
