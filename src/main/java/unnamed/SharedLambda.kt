package unnamed

/**
 * A merged lambda of the first commit (its other kinds are in no file yet). Kind 14, the default
 * confirmValueChange of AnchoredDragState, accepts every value.
 */
class SharedLambda(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = true
}
