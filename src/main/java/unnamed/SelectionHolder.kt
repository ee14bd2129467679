package unnamed

/** Written from its caller (SwitchLambda case 21): the reader's current text selection, an ObservableState that is null when nothing is selected. */
class SelectionHolder {
    /**
     * Declared as Any, so readers cast it to ObservableState.
     */
    @JvmField val current: Any = ObservableState()
}
