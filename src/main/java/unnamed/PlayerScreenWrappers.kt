package unnamed

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.MeasurePolicy

/*
 * The compose types under the names that the player screen (AudiobookPlayerLambda) declares: each
 * hands on to the served one that it wraps.
 */

/** The modifier that the player screen is given. */
class ModifierSource(private val modifier: Modifier) : Modifier by modifier

/** A materialized or combined modifier; then gives a UiModifier again. */
class UiModifier(private val modifier: Modifier) : Modifier by modifier, unnamed.Alignment {
    /**
     * Adding the empty Modifier returns this unchanged, so the chain does not grow. Any other
     * modifier is combined after this one, and the result is still a UiModifier.
     */
    override infix fun then(other: Modifier): UiModifier =
        UiModifier(if (other === Modifier) this else CombinedModifier(this, other))
}

/** fillMaxSize(). */
class FillModifier(private val modifier: Modifier) : Modifier by modifier

/** The empty Modifier (Modifier.Companion). */
class BaseModifier private constructor() : Modifier by Modifier, unnamed.Alignment {
    companion object {
        @JvmField val INSTANCE = BaseModifier()

        /** The same under the shrunk name the connect form reads. */
        @JvmField val a = INSTANCE
    }
}

/** ColumnScope.weight(weight, fill): compose-foundation's LayoutWeightElement. */
class WeightModifier(weight: Float, fill: Boolean) : Modifier by SizeModifiers.weightElement(weight, fill)

/** A Box alignment. */
class PlacementAlignment(private val alignment: Alignment) : Alignment by alignment

/** A Box measure policy. */
class LayoutPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Column measure policy. */
class ColumnPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Column's vertical arrangement. */
class VerticalArrangement(private val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/**
 * The player screen's drag gesture: a vertical drag adds up in the gesture state (a MutableState of
 * Float, the distance dragged down), and when the drag ends the callback gets that distance and the
 * player (the caller closes the screen on a long enough drag down); the state then goes back to 0.
 */
class PlayerGestureHandler(
    private val gestureState: StateHolder,
    private val player: MediaPlayerViewModel,
    private val gestureCallback: TwoArgFunction,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        // The state must be a MutableState, or the cast throws when the gesture starts.
        val offset = gestureState as MutableState<Any?>
        // The callback reads the total before it is reset. A cancelled drag resets the total
        // without calling the callback.
        detectVerticalDragGestures(
            onDragEnd = {
                gestureCallback.invoke(offset.value, player)
                offset.value = 0f
            },
            onDragCancel = { offset.value = 0f },
        ) { change, dragAmount ->
            change.consume()
            // A value that is not a Float, such as null, counts as 0. Positive amounts are
            // downward: drags of 12 and 30 px end at 42.
            offset.value = ((offset.value as? Float) ?: 0f) + dragAmount
        }
    }
}
