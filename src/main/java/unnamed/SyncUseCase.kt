/*
 * Performs one version-based sync for an app: it loads the stored token state, gets an auth token,
 * reads the local version and fetches the remote state on Dispatchers.IO. It then either stores
 * the remote name and version locally, pushes the local name and version, or does nothing. A
 * missing state, a missing token or a failed remote fetch all give SyncSkipped.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RemoteSyncService as SyncStore

/** Runs a single sync pass, comparing local and remote versions and pulling or pushing as needed. */
class SyncUseCase(
    val store: SyncStore,
    val fetcher: RemoteRecordStore,
    val clock: ItemsApi,
    val limiter: TokenProvider
) {

    suspend operator fun invoke(appId: String, localName: String): SyncResult {
        val tokenStateEntity = clock.loadState() ?: return SyncSkipped
        val authToken = limiter.tokenFor(tokenStateEntity.id) ?: return SyncSkipped
        val localVersion = fetcher.getVersion(tokenStateEntity.id, appId)

        val remote: RemoteState = withContext(
            Dispatchers.IO,
            ComputeLambda(tokenStateEntity.enabled, store, tokenStateEntity.account.id, appId, authToken, null, 3)
        )
        // RemoteEmpty becomes version 0 with no name, so it can never lead to a pull.
        val remotePair: Pair<String?, Long> = when (remote) {
            is RemoteFound -> Pair(remote.name, remote.version)
            is RemoteEmpty -> Pair(null, 0L)
            is RemoteFailed -> return SyncSkipped
        }
        val remoteName = remotePair.first
        val remoteVersion = remotePair.second

        // Pull only when the remote has a name and a strictly newer version; for example, local 3
        // and RemoteFound version 5 store that name, then 5, and return SyncDownloaded.
        val decision: SyncDecision = if (remoteName != null && remoteVersion > localVersion) {
            PullDecision(remoteVersion, remoteName)
        } else if (localVersion > remoteVersion && localVersion > 0L) {
            PushDecision(localVersion, localName)
        } else {
            NoSyncDecision
        }

        return when (decision) {
            is PullDecision -> {
                fetcher.setVersionName(tokenStateEntity.id, appId, decision.name)
                fetcher.setVersion(tokenStateEntity.id, appId, decision.version)
                SyncDownloaded(decision.name)
            }
            is PushDecision -> {
                withContext(
                    Dispatchers.IO,
                    PushLambda(
                        tokenStateEntity.enabled,
                        store,
                        tokenStateEntity.account.id,
                        appId,
                        authToken,
                        decision.name,
                        decision.version,
                        null
                    )
                )
                SyncUploaded
            }
            NoSyncDecision -> SyncUpToDate
        }
    }
}
