package unnamed

/**
 * ProviderFactory index 0: the four book directories (EPUB cache and downloads, PDF cache and
 * downloads) with a check over the library items. No file holds it and no compiled caller reads it,
 * so it only holds what it is built from.
 */
class BookFileIndex(val directories: List<FileCache>, val check: BookFileCheck)
