package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** kotlinx-coroutines' CoroutineExceptionHandler under the name ComposeHelpers casts to. */
public interface ExceptionHandler extends CoroutineExceptionHandler {
}
