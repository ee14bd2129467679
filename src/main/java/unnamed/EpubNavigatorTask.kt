package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.readium.r2.navigator.epub.EpubNavigatorFragment

/**
 * The task that PageLoadedListener launches when a page of the EPUB navigator has loaded: the
 * navigator's locator, where the loaded page is, goes into the locator state. No file holds its
 * body; the hrefs of the book's resources are handed along, and nothing here reads them (an
 * inference from its arguments).
 */
class EpubNavigatorTask(
    val resourceHrefs: Array<String>,
    val navigator: EpubNavigatorFragment,
    val locatorState: MutableValueHolder,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The locator is read when the task runs, after the page has loaded. The result is returned at
     * once, or the task suspends and resumes completion later.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { locatorState.setValue(navigator.currentLocator.value) }).startCoroutineUninterceptedOrReturn(completion)
}
