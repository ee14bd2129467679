package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * SearchResultsSource.lookupSingle in the compiled form that ChapterWeightsLoader's state machine
 * calls it by (`source.find(a, b, frame)`): the lookup runs with the frame as its continuation and
 * returns its result, or COROUTINE_SUSPENDED and resumes the frame later.
 */
fun SearchResultsSource.find(serverId: String, itemId: String, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val completion = continuation as Continuation<SourceRecord?>
    // The cast is unchecked. The lookup starts uninterceptedly on the caller's thread.
    // COROUTINE_SUSPENDED means the frame is resumed later with the result.
    return (suspend { lookupSingle(serverId, itemId) }).startCoroutineUninterceptedOrReturn(completion)
}
