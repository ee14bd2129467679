package unnamed;

/** Stand-in for the queue that TwoQueues creates twice; no file calls a member of it. */
public final class Queue {
}
