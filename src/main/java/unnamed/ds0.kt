package unnamed

/** A renamed standard-library helper (kotlin.collections); `t0` is `List.getOrNull(index)`. */
object ds0 {
    @JvmStatic
    fun t0(list: List<*>, index: Int): Any? = list.getOrNull(index)
}
