package unnamed

import java.io.File

/**
 * ProviderFactory index 40: over the audiobook catalog, the HTTP client and the audiobook directory.
 * No file holds it and no compiled caller reads it, so it only holds what it is built from.
 */
class AudiobookDownloader(val catalog: AudiobookCatalog, @JvmField val client: NetworkClient, val directory: File)
