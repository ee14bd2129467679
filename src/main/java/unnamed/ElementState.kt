package unnamed

/** Stand-in for whether the node of a NodeHandle is attached, as NodeElement2 sets it. */
enum class ElementState {
    Attached,
    /**
     * Only two values. Anything not Attached is Detached.
     */
    Detached,
}
