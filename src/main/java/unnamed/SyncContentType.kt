package unnamed

/**
 * What one queued sync of BookmarkSync carries (BookmarkSync names it ContentType; the build's
 * ContentType is OkHttp's media-type pattern). Written from BookmarkSync.
 */
enum class SyncContentType { ABS_EBOOK, ABS_AUDIO, ABS_BOOKMARK }
