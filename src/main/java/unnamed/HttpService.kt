package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The update check's release service (ProviderFactory index 5 builds it from the shared client;
 * TaskSuspendLambda case 3 reads its baseUrl, client and json, and UpdateChecker calls it as
 * ReleaseService). The base address is the GitHub API unless the system property
 * tortemex.updateBaseUrl names another server.
 */
class HttpService(@JvmField val client: OkHttpClient) {
    @JvmField
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    // GitHub's release JSON has many more fields than the check reads.
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** Asks for the latest release on the IO dispatcher and picks its APK (case 3). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchLatest(): ReleaseResult =
        withContext(Dispatchers.IO, TaskSuspendLambda(3, null, this) as suspend CoroutineScope.() -> ReleaseResult)

    companion object {
        // When this property is unset, DEFAULT_BASE_URL is used.
        const val BASE_URL_PROPERTY = "tortemex.updateBaseUrl"
        const val DEFAULT_BASE_URL = "https://api.github.com"
    }
}
