package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * App class written from its callers: the Storyteller API that ProviderFactory builds at index 90
 * on the shared client. The request bodies (RemoteBookCoroutine: the readaloud bundle download
 * and the positions PATCH; LibraryApiFetcher: the synced books) read its client and its JSON codec.
 */
class RemoteSyncService(client: NetworkClient) {
    @JvmField
    val httpClient: OkHttpClient = client

    /**
     * ignoreUnknownKeys lets responses carry fields the response classes lack without decoding
     * failing.
     */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    companion object {
        /**
         * A copy of client whose TLS context trusts the server's self-signed certificate.
         */
        @JvmStatic
        fun withCustomTrust(api: RemoteSyncService, client: OkHttpClient): OkHttpClient = CustomTrustManager.trustingCopy(client)

        /** The app's synced book for a Storyteller book. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toSyncedBook(api: RemoteSyncService, dto: StorytellerBookResponse) =
            SyncedBook(dto.id, dto.title, (dto.authors as List<StorytellerAuthorResponse>).map { it.name }, dto.isbn, dto.asin)
    }
}
