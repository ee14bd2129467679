package unnamed;

/** Folds a context element into an accumulated value with the holder's binary function (TypedHolder). */
public interface ContextFolder {
    Object fold(ContextKey key, Object obj);
}
