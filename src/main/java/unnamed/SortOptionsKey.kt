/*
 * Creates a SortOptionsState holding the key and enabled flag, and copies both into an existing
 * state on update. Equality is decided by the same two fields.
 */
package unnamed

class SortOptionsKey(
    val key: SortKey,
    val enabled: Boolean,
) : LambdaSwitchBase() {
    override fun create(): SortOptionsState {
        val state = SortOptionsState()
        state.setKey(this.key)
        state.setEnabled(this.enabled)
        return state
    }

    override fun equals(other: Any?): Boolean {
        if (other is SortOptionsKey) {
            if (this.key == other.key && this.enabled == other.enabled) {
                return true
            }
        }
        return false
    }

    override fun update(state: SwitchNode) {
        // The cast throws ClassCastException if the node is of another type.
        val typedState = state as SortOptionsState
        typedState.setKey(this.key)
        typedState.setEnabled(this.enabled)
    }

    override fun hashCode(): Int {
        // The middle term hashes a flag that is always false
        val partial = (this.key.hashCode() * 31 + false.hashCode()) * 31
        return this.enabled.hashCode() + partial
    }
}
