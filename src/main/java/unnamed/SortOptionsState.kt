package unnamed

/** Stand-in for the node that SortOptionsKey creates: holds the key and the enabled flag it is given. */
class SortOptionsState : SwitchNode() {
    var key: SortKey? = null
        private set
    var enabled: Boolean = false
        private set

    /**
     * Once set, the key can be replaced but never cleared back to null.
     */
    fun setKey(key: SortKey) {
        this.key = key
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
