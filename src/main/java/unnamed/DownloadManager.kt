package unnamed

/**
 * ProviderFactory index 73: the downloads of the library screen, over the EPUB and PDF download
 * tasks (indices 74 and 75, both FileUploadHandler), the audiobook downloader (40) and the
 * download queue (41, ChapterWeightsLoader). No file holds it and no compiled caller reads it, so
 * it only holds what it is built from.
 */
class DownloadManager(
    val epubTask: FileUploadHandler,
    val pdfTask: FileUploadHandler,
    val audiobookDownloader: AudiobookDownloader,
    val downloadQueue: ChapterWeightsLoader,
) {
    /** Whether the library screen shows only the books on the device (LibraryViewModel2's filter); off until set. */
    val enabled = kotlinx.coroutines.flow.MutableStateFlow(false)
}
