package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

/** The contents an animated content shows at once (compose-animation's AnimatedContent currentlyVisible list), by their states. */
class TransitionScope {
    /**
     * A snapshot state list, so composition reading it recomposes when items are added or removed.
     */
    @JvmField val visible = mutableStateListOf<Any?>()

    fun remove(key: Any?) {
        // Removes only the first occurrence of key.
        visible.remove(key)
    }
}

/** The animated content's transition scope (compose-animation's AnimatedContentTransitionScopeImpl) as its item reads it: each shown state's target size. */
class ContentHolder {
    @JvmField val states = StateMap()
}

/** Each shown state's target size state (AnimatedContentTransitionScopeImpl.targetSizeMap). */
class StateMap {
    /**
     * A plain HashMap, not snapshot state: adding or removing entries does not trigger
     * recomposition, though each value's state does.
     */
    private val map = HashMap<Any?, MutableState<IntSize>>()

    fun put(key: Any?, state: MutableState<IntSize>) {
        // Replaces any state already stored under key.
        map[key] = state
    }

    fun remove(key: Any?) {
        map.remove(key)
    }

    /**
     * Null when no state is stored under key.
     */
    operator fun get(key: Any?): MutableState<IntSize>? = map[key]
}

/** An item's visibility scope (compose-animation's AnimatedVisibilityScopeImpl): its enter/exit transition and the size it is measured to. */
class ItemScopeImpl(override val transition: Transition<EnterExitState>) : AnimatedVisibilityScope {
    /**
     * Starts at IntSize.Zero until the item is measured.
     */
    @JvmField val state: MutableState<IntSize> = mutableStateOf(IntSize.Zero)
}

/** The scope an animated content's item is drawn in (compose-animation's AnimatedContentScope). */
class ItemContentScope

