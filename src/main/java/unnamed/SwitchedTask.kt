package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that ChapterNavigator launches at construction (kind 18; no file holds its
 * body). Written from ChapterNavigator, which "exposes chapter and position as read-only state
 * flows": it collects the player's state and publishes the uri of the entry that plays (the
 * chapter, "path#title") and the position on the whole timeline, from the navigator's chapters or
 * else the player's playlist.
 */
class SwitchedTask(private val kind: Int, completion: Continuation<*>?, private val owner: Any) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                val navigator = owner as ChapterNavigator
                navigator.playerState.collect { value ->
                    val state = value as PlayerState
                    // The navigator's chapters win over the player's playlist. When both are null,
                    // the state is ignored.
                    val index = navigator.chapters ?: navigator.player.playlist
                    val key = state.key
                    // A state with no key or no index leaves both published values as they were.
                    if (index == null || key == null) return@collect
                    // Becomes null when no entry covers the position.
                    navigator.chapterFlow.value = index.findEntry(state.position, key)?.uri
                    navigator.positionFlow.value = index.offsetOf(state.position, key)
                }
            }
            else -> throw IllegalStateException("SwitchedTask kind $kind")
        }
    }
}
