package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/*
 * RefreshLambda's and BranchedFlow's parts that no file holds, written from them: an owner that
 * is refreshed from the server when its account's session appears and, through
 * RefreshLoopLambda.kt's loop, every ten seconds while it has links and a session; the combined
 * flow of its links and session (CombineTransform variant 5 emits the two as a list), and the
 * collectors that take its parts.
 */

/** The account whose session (null when signed out) the owner follows. */
class RefreshAccount(val session: Flow<Any?>)

/** Something refreshed from the server: its account, its links and what a refresh does. */
class RefreshOwner(val account: RefreshAccount, val links: Flow<Any?>, private val onRefresh: suspend () -> Unit) {
    companion object {
        /** Refreshes once. */
        suspend fun refresh(owner: RefreshOwner) = owner.onRefresh()
    }
}

/** Whether there is a session (kind 2). */
fun SessionPresence(source: Flow<Any?>, kind: Int): Flow<Any?> = source.map { it != null }

/** Refreshes the owner each time a session appears (kind 11). */
class RefreshCollector(private val kind: Int, private val owner: RefreshOwner) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only a true presence value refreshes, and each true emission refreshes once. Presence is
        // not deduplicated here, so repeated true values refresh again.
        if (value == true) RefreshOwner.refresh(owner)
    }
}

/** The links and the session as one flow: each time either changes, the two as a list. */
class CombinedLinksFlow(
    private val links: Flow<Any?>,
    private val session: Flow<Any?>,
    private val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // There is one slot per source flow, in the order links then session. The collectors below
        // rely on that order when they destructure the list.
        CombineFlows.combine(collector, { arrayOfNulls(2) }, transform, arrayOf(links, session))
    }
}

/** While the latest links are not empty and there is a session, refreshes every ten seconds (kind 2). */
fun RefreshLoopLambda(owner: RefreshOwner, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Unit = { value ->
    val (links, session) = value as List<*>
    val hasLinks = (links as? Collection<*>)?.isNotEmpty() ?: (links != null)
    refreshLoopLambda(hasLinks && session != null) { RefreshOwner.refresh(owner) }
}

/** Takes one part of the combined links and session: 0 the links, 3 the session, 4 whether both are there. */
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a list of at least two elements with the links first. A non-list fails
        // the cast, and a shorter list fails on indexing.
        val (links, session) = value as List<*>
        downstream.emit(
            when (mode) {
                // Mode 0 forwards the links and mode 3 the session. Every other mode, not only 4,
                // forwards whether both are non-null.
                0 -> links
                3 -> session
                else -> links != null && session != null
            }
        )
    }
}

/** Hands the combined value on as it is. */
class EmittingCollector(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    /**
     * The mode is ignored, so every value is forwarded unchanged.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
