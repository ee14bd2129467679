/*
 * Describes a Compose modifier node for a ScrollableState with its Orientation, its enabled and
 * reverse flags and an optional PrefetchKey. create builds a ModifierNodeImpl from these values,
 * and update pushes the same values into an existing node, both with two leading nulls. Compose
 * compares elements with equals to decide whether update must run on the existing node.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation as ScrollState
import androidx.compose.foundation.gestures.ScrollableState as ModifierState
import androidx.compose.ui.node.ModifierNodeElement

internal class NodeElement3(
     val state: ModifierState,
     val scrollState: ScrollState,
     val enabled: Boolean,
     val reverse: Boolean,
     val key: PrefetchKey?
) : ModifierNodeElement<ModifierNodeImpl>() {

    override fun create(): ModifierNodeImpl {

        return ModifierNodeImpl(
            null,
            null,
            key,
            scrollState,
            state,
            enabled,
            reverse
        )
    }
    override fun update(node: ModifierNodeImpl) {
        node.update(
            null,
            null,
            key,
            scrollState,
            state,
            enabled,
            reverse
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is NodeElement3) return false

        // scrollState is an Orientation enum, so comparing by identity gives the same answer as
        // equality.
        return StringUtils.areEqual(this@NodeElement3.state, other.state) && this@NodeElement3.scrollState === other.scrollState && this@NodeElement3.enabled == other.enabled && this@NodeElement3.reverse == other.reverse && StringUtils.areEqual(this@NodeElement3.key, other.key)
    }

    override fun hashCode(): Int {
        // Mixes in state, orientation, enabled, reverse and key in that order; a null key adds 0
        // before the final multiply by 31.
        val combined = HashUtil.combineBoolean(HashUtil.combineBoolean((this@NodeElement3.state.hashCode() * 31 + this@NodeElement3.scrollState.hashCode()) * 961, this@NodeElement3.enabled, 31), this@NodeElement3.reverse, 961)
        return (combined + (this@NodeElement3.key?.hashCode() ?: 0)) * 31
    }


}
