package unnamed

/** Kotlin's Iterable.toList, under the name PathBuilder calls it by. */
object Flows {
    @JvmStatic
    fun toList(items: Iterable<*>): List<*> = items.toList()
}
