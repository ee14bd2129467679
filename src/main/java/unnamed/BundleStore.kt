package unnamed

import java.io.File

/**
 * Where BundleDownloader keeps readaloud bundles and the Storyteller client that fetches them:
 * the bundle of book name on server key is directory/key/name + suffix, the layout of FileCache.
 * Written from BundleDownloader, its caller.
 */
class BundleStore(@JvmField val client: RemoteSyncService, @JvmField val directory: File, @JvmField val suffix: String) {
    fun fileFor(key: String, name: String): Any = File(File(directory, key), name + suffix)
}
