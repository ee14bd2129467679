/*
 * Supplies a Compose modifier element that builds and refreshes a ClockDialModifier node from four
 * inputs: dial state, the auto-switch-to-minute flag, the selected unit and the animation spec.
 * create copies the inputs into a new node. update writes them onto an existing node and starts a
 * dial animation only when the selection changed. equals and hashCode use the same four inputs, so
 * elements with equal inputs are treated as the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ClockDialModifierElement(
    val state: ClockDialState,
    val autoSwitchToMinute: Boolean,
    val selection: Int,
    val animationSpec: DialAnimationSpec,
) : ModifierNodeElement<ClockDialModifier>() {
    override fun create(): ClockDialModifier {
        val currentSelection = selection
        val spec = animationSpec
        val currentState = state
        val switchToMinute = autoSwitchToMinute
        return ClockDialModifier(currentState, switchToMinute, currentSelection, spec)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ClockDialModifierElement) {
                val otherElement = other
                // Two distinct elements are equal only when all four inputs match; the state is
                // compared through Objects2.equals and the rest with ==.
                if (Objects2.equals(state, otherElement.state) && autoSwitchToMinute == otherElement.autoSwitchToMinute && selection == otherElement.selection && animationSpec == otherElement.animationSpec) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun update(node: ClockDialModifier) {
        val newState = state
        node.state = newState
        node.autoSwitchToMinute = autoSwitchToMinute
        val spec = animationSpec
        node.animationSpec = spec
        val previousSelection = node.selection
        val newSelection = selection
        // When the selection is unchanged, the state, flag and spec are still written but no
        // animation is launched.
        if (previousSelection == newSelection) {
            return
        }
        // The new selection is stored before the launch, so another update with the same value
        // returns early instead of starting a second animation.
        node.selection = newSelection
        // Animate the dial towards the newly selected unit
        CoroutineBuilders.launch(node.coroutineScope, null, null, DialAnimationBlock(newState, spec, null, 19), 3)
    }

    override fun hashCode(): Int {
        // The hash folds in the state, the flag, the selection and the spec in that order with
        // factor 31, matching the fields compared in equals.
        val withSwitch = HashMixer.hashBoolean(state.hashCode() * 31, autoSwitchToMinute, 31)
        val withSelection = Strings2.hashInt(selection, withSwitch, 31)
        return animationSpec.hashCode() + withSelection
    }

    override fun toString(): String {
        val builder = StringBuilder("ClockDialModifier(state=").append(state).append(", autoSwitchToMinute=").append(autoSwitchToMinute).append(", selection=")
        val currentSelection = selection
        // Selection 0 prints as Hour, 1 as Minute, and any other value as an empty string.
        return builder.append((if (currentSelection == 0) "Hour" else if (currentSelection == 1) "Minute" else "")).append(", animationSpec=").append(animationSpec).append(')').toString()
    }
}
