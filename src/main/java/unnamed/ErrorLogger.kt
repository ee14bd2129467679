package unnamed

/**
 * The throw of a state machine resumed in a state it does not have ("call to 'resume' before
 * 'invoke' with coroutine"), under the name ChapterWeightsLoader calls it by: IllegalStateException.
 */
object ErrorLogger {
    /**
     * The return type is Nothing, so Kotlin callers treat any code after report as unreachable.
     */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    /** Kotlin's error(message) and check's failure under SwitchedCallable's names: IllegalStateException. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /**
     * Throws the same exception type as fail and report, so callers cannot tell the three apart.
     */
    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)
}
