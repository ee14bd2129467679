package unnamed

import org.jsoup.internal.StringUtil

/**
 * jsoup's pool of string builders under the name that ValueHolder2's kind 14 (jsoup's token
 * text accumulator) calls it by, handing on to jsoup's `StringUtil`.
 */
object BuilderPool {
    @JvmField
    val cache = Releaser()

    /**
     * Every builder obtained here goes back through recycle or Releaser. Both release into the
     * same jsoup pool.
     */
    @JvmStatic
    fun obtain(): StringBuilder = StringUtil.borrowBuilder()

    @JvmStatic
    fun recycle(sb: StringBuilder) = StringUtil.releaseBuilderVoid(sb)

    /** Gives a builder back to the pool. */
    class Releaser {
        fun release(sb: StringBuilder) = StringUtil.releaseBuilderVoid(sb)
    }
}
