package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope held by its owner (the book detail screen's, a worker's), written from its
 * callers: BookDetailsContentLambda keeps it for the retry action, WorkStartTask reads a worker's.
 */
public interface CoroutineScopeHolder extends CoroutineScope {
}
