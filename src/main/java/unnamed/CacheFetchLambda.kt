/*
 * Dispatches one content fetch for a request, chosen by kind. Kind 0 builds a DownloadTask and
 * kind 1 builds a ReadAloudSession, and each is run through the matching loader of the provider
 * under key and fileName. Any other kind submits the same fields to the provider's remote api and
 * returns Unit. Both loader paths take the client from the provider's context and the source name
 * and enabled flag from the request. Each attaches a CompletionLambda, built with code 1 for the
 * download and 0 for the session.
 */
package unnamed

import unnamed.FetchCoordinator as BookmarkSync

class CacheFetchLambda(
    private val provider: BookmarkSync,
    private val key: String,
    private val fileName: String,
    private val request: ContentRequest,
    private val sourceUrl: String,
    private val kind: Int
) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val loader = provider.fileLoader
                val context = provider.context

                val client = context.client
                val sourceName = request.source.name
                val enabled = request.enabled
                val locator = context.files
                val requestId = request.id
                // The primary store is searched first, and the fallback only when the primary
                // returns null; if both miss, the task gets a null LocalFile.
                val file = locator.primary.find(requestId, fileName) ?: locator.fallback.find(requestId, fileName)
                val localFile = file?.let { LocalFile(it) }
                val completion = CompletionLambda(context, request, fileName, null, 1)
                val task = DownloadTask(client, sourceName, sourceUrl, enabled, fileName, localFile, completion)
                loader.run(key, fileName, task)
            }
            1 -> {
                val loader = provider.sessionLoader
                val context = provider.context

                val client = context.client
                val sourceName = request.source.name
                val enabled = request.enabled
                val completion = CompletionLambda(context, request, fileName, null, 0)
                val session = ReadAloudSession(client, sourceName, sourceUrl, enabled, fileName, completion)
                loader.run(key, fileName, session)
            }
            else -> {
                // The result of submit is dropped, so this branch always yields Unit.
                provider.remote.api.submit(key, fileName, request.source.name, sourceUrl, request.enabled)
                Unit
            }
        }
    }
}
