package unnamed

class BookRequestHandler(@JvmField val context: NetworkContext) {
    /**
     * Runs the server request coroutine within this handler's network context.
     */
    suspend fun execute(s: String, list: List<*>) {
        val request = ServerRequestCoroutine(this, s, list, null, 4)
        Failures.runWithin(context, request)
    }
}
