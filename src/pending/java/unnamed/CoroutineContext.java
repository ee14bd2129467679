package unnamed;

/**
 * Context operations: combining, lookup by key, folding over elements and removing a key.
 */
public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    u41 get(v41 key);

    Object fold(tl2 operation, Object initial);

    CoroutineContext minusKey(v41 key);
}
