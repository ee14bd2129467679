package unnamed

/**
 * ProviderFactory index 76: the four book directories. No file holds it and no compiled caller reads
 * it, so it only holds what it is built from.
 */
class LocalFileCleaner(val epubCache: FileCache, val epubDownloads: FileCache, val pdfCache: FileCache, val pdfDownloads: FileCache)
