package unnamed

/*
 * Kotlin collection helpers in the form the decompiled Java calls them: the shrunk form of a
 * defaults method, with the mask whose set bits take the parameter's default value.
 */
object ListUtils {
  /** kotlin's Iterable.toList. */
  @JvmStatic
  fun toList(items: Iterable<*>): List<Any?> = items.toList()

  /** kotlin's List + List, as an ArrayList (ConstructorsSupplier's type parameters: the owner's first). */
  @JvmStatic
  fun plus(first: List<*>, second: ArrayList<*>): ArrayList<Any?> = ArrayList<Any?>(first).apply { addAll(second) }

  /** The two lists' elements paired in order, as long as the shorter one (Kotlin's zip). */
  @JvmStatic
  fun zip(first: ArrayList<*>, second: List<*>): ArrayList<Pair2> = ArrayList(first.zip(second) { a, b -> Pair2(a, b) })


  /** kotlin.collections' toMutableList of a collection. */
  @JvmStatic
  fun toMutableList(items: Collection<*>): MutableList<Any?> = ArrayList<Any?>(items)


  /** A read-only view of the list (the compiler's wrapping of an array argument's values). */
  @JvmStatic
  fun wrapList(items: List<*>): List<Any?> = java.util.Collections.unmodifiableList(items)

  /** Kotlin's toSet: the items without repeats, in their order (SentenceQuoteTask kind 15). */
  @JvmStatic
  fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

  /**
   * The shrunk form of joinToString's defaults method: the items, separator, prefix, postfix,
   * transform and the mask. Mask bits follow joinToString's parameter list: bit 0 separator,
   * bit 1 prefix, bit 2 postfix, bit 3 limit, bit 4 truncated, bit 5 transform; limit and
   * truncated have no slot and always take their defaults.
   */
  @JvmStatic
  fun joinToString(
    items: Iterable<*>,
    separator: CharSequence?,
    prefix: CharSequence?,
    postfix: CharSequence?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int,
  ): String =
    items.joinToString(
      separator = if (mask and 1 != 0) ", " else separator!!,
      prefix = if (mask and 2 != 0) "" else prefix!!,
      postfix = if (mask and 4 != 0) "" else postfix!!,
      transform = if (mask and 32 != 0) null else transform,
    )

  /**
   * The shrunk form of joinTo's defaults method: the items, the buffer, separator, prefix,
   * postfix, transform and the mask. Mask bits follow joinTo's parameter list: bit 0 buffer,
   * bit 1 separator, bit 2 prefix, bit 3 postfix, bit 4 limit, bit 5 truncated, bit 6 transform;
   * limit and truncated have no slot and always take their defaults.
   */
  @JvmStatic
  fun <A : Appendable> joinTo(
    items: Iterable<*>,
    buffer: A,
    separator: CharSequence?,
    prefix: CharSequence?,
    postfix: CharSequence?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int,
  ): A =
    items.joinTo(
      buffer,
      separator = if (mask and 2 != 0) ", " else separator!!,
      prefix = if (mask and 4 != 0) "" else prefix!!,
      postfix = if (mask and 8 != 0) "" else postfix!!,
      transform = if (mask and 64 != 0) null else transform,
    )

  /** A sequence joined with the separator and every other argument at its default. */
  @JvmStatic
  fun joinToString(items: Sequence<*>, separator: CharSequence): String =
    items.joinToString(separator)

  /** The first item, or null for an empty list. */
  @JvmStatic
  fun firstOrNull(items: List<*>): Any? = items.firstOrNull()

  /** Kotlin's `list + element`, element last. */
  @JvmStatic
  fun plusElement(element: Any?, items: Collection<*>): List<Any?> = items + element

  /** Kotlin's drop: the list without its first [count] items. */
  @JvmStatic
  fun drop(items: Iterable<*>, count: Int): List<Any?> = items.drop(count)

  /** Kotlin's getOrNull: the item at [index], or null outside the list. */
  @JvmStatic
  fun getOrNull(items: List<*>, index: Int): Any? = items.getOrNull(index)

  /** The single element, or null when there are none or several. */
  @JvmStatic
  fun singleOrNull(items: Collection<*>): Any? = items.singleOrNull()

  /** Kotlin's take: the first [count] items (the sleep timer's left row). */
  @JvmStatic
  fun takeFirst(items: List<*>, count: Int): List<Any?> = items.take(count)

  /** Kotlin's takeLast: the last [count] items (the sleep timer's right row). */
  @JvmStatic
  fun takeLast(items: List<*>, count: Int): List<Any?> = items.takeLast(count)

  /** The one element of a list (TypedHolder's intersection of one type). */
  @JvmStatic
  fun single(items: List<*>): Any? = items.single()
}
