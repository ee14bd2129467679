package unnamed

import java.io.File

/**
 * A file and the folder path it is shown under, written from its caller (ConstantLambda cases 0
 * and 1 give "parent/child's name").
 */
class PathPair(@JvmField val parent: String, @JvmField val child: File) {
    /** The library item the file belongs to (PageLoader's pairs: server id, item, book file). */
    @JvmField var item: ValueHolder? = null

    /**
     * Sets item after the primary constructor runs. With the two-argument form, item stays null.
     */
    constructor(parent: String, item: ValueHolder, child: File) : this(parent, child) {
        this.item = item
    }
}
