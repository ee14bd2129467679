package unnamed

/**
 * ProviderFactory index 28: the EPUB download and cache directories (in that order). No file holds
 * it and no compiled caller reads it, so it only holds what it is built from.
 */
class EpubFiles(val downloads: FileCache, val cache: FileCache)
