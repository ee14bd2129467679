package unnamed;

/**
 * The part of Kotlin's StringsKt facade that DoubleParser (its number-conversion part) extends in
 * the facade's chain of parts; the library's own part is package-private, so Java outside
 * kotlin.text cannot extend it. It adds no members.
 */
public abstract class StringsFacadePart {
}
