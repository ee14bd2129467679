package unnamed

import java.io.File

/**
 * ProviderFactory index 21: the four book directories and the audiobook directory. No file holds it
 * and no compiled caller reads it, so it only holds what it is built from.
 */
class LocalFilesIndex(val directories: List<FileCache>, val audiobookDirectory: File)
