package unnamed

/** How a touch-slop wait ended: a drag started, the pointer went up, or the gesture was cancelled. */
enum class DragResult {
    /**
     * Ordinals are 0, 1 and 2 in this order; reordering changes ordinal().
     */
    Drag,
    Up,
    Cancel,
}
