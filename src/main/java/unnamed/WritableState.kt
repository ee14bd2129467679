package unnamed

/** A snapshot state that is read and written (Compose's MutableState), under the name its callers give it. */
interface WritableState : ReadableState {
    /**
     * The read-only value made writable, with the same type.
     */
    override var value: Any?
}
