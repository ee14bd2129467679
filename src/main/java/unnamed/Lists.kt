/*
 * Static collection helpers for Java callers, each a thin wrapper over a Kotlin or androidx call.
 * match gives null, not an empty list, for no items, and otherwise pairs every item with the same
 * offset. The array overload of listOf returns a new mutable ArrayList, while listOfSingle, asList
 * and the one-element listOf give read-only lists. copyWith takes a mask: bit 1 keeps the state's
 * current value, bit 2 its current velocity, or 0 without a velocity vector; mask 3 therefore
 * ignores both value and velocity.
 */
package unnamed

/** Kotlin's collectionSizeOrDefault under the name ChapterWeightsLoader calls it by (to pre-size a list). */
object Lists {
    /** androidx.core's bundleOf of pairs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bundleOf(pairs: Array<Pair<*, *>>): android.os.Bundle = androidx.core.os.bundleOf(*(pairs as Array<Pair<String, Any?>>))

    /** Each placeable with the offset provider of the row (DispatchLambda2 case 12), or null when there are none. */
    @JvmStatic
    fun match(items: List<*>, offset: ValueProvider?): ArrayList<ObjectPair>? =
        if (items.isEmpty()) null else items.mapTo(ArrayList()) { ObjectPair(it, offset) }

    /** A list of the elements (ScreenLambda case 1's address prefixes). */
    @JvmStatic
    fun C(items: Array<String>): List<String> = items.toList()

    /** Kotlin's listOf, under the name LambdaDispatcher calls it by. */
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = listOf(*items)

    /**
     * Forwards iterable and default unchanged to CollectionUtils.sizeOrDefault and returns its
     * answer.
     */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = CollectionUtils.sizeOrDefault(iterable, default)

    /** Kotlin's mutableListOf(vararg) given an array: a new ArrayList of its elements (PathBuilder's constraint rules). */
    @JvmStatic
    fun <T> listOf(items: Array<T>): ArrayList<T> = arrayListOf(*items)

    /** Kotlin's listOf(element): a list of one. */
    @JvmStatic
    fun <T> listOfSingle(item: T): List<T> = listOf(item)

    /** Kotlin's listOf(vararg) given an array. */
    @JvmStatic
    fun <T> asList(items: Array<T>): List<T> = listOf(*items)

    /** Kotlin's listOf(element). */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    /** Kotlin's failure when an index counter overflows. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** AnimationState.copy(value, velocity) in its compiled default-argument form (mask). */
    @JvmStatic
    fun copyWith(state: AnimatedValueState, value: Float, velocity: Float, mask: Int): AnimatedValueState =
        state.copy(
            if ((mask and 1) != 0) (state.valueState.value as Number).toFloat() else value,
            if ((mask and 2) != 0) (state.velocityVector?.value ?: 0f) else velocity
        )

    /** A collection's indices (0 until size). */
    @JvmStatic
    fun indices(collection: Collection<*>): IntRange = collection.indices
}
