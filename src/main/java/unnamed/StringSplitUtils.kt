package unnamed

/* Kotlin string splitting in the form the decompiled Java calls it. */
object StringSplitUtils {

  /** Splits on any of the delimiters, case-sensitive and without a limit (split's defaults). */
  @JvmStatic
  fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
