/*
 * Builds a DownloadCoroutine from the string and list and runs it through Failures.runWithin with
 * the held context.
 */
package unnamed

import unnamed.PreferenceEdits as Failures

class BookRequestHandler(@JvmField val context: NetworkContext) {
    suspend fun execute(s: String, list: List<*>) {
        val request = DownloadCoroutine(this, s, list, null, 4)
        Failures.runWithin(context, request)
    }
}
