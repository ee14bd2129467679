package unnamed

/**
 * The throw of a state machine resumed in a state it does not have ("call to 'resume' before
 * 'invoke' with coroutine"), under the name ChapterWeightsLoader calls it by: IllegalStateException.
 */
object ErrorLogger {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
