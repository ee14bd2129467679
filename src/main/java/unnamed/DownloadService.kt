package unnamed

/**
 * ProviderFactory index 46 (DownloadClient's service). No file holds it and no compiled caller reads
 * it, so it only holds the client it is built from.
 */
class DownloadService(val client: NetworkClient)
