package unnamed

/*
 * Constructor types of MediaPlayerViewModel that no file holds and that it only holds (no member of
 * them is called in the compiled files); each is an empty holder until a caller needs a member.
 */

/** The library's item that plays (the player screen's author and cover), when the library holds it. */
class LibraryRepository(@JvmField val book: ValueHolder? = null)

/**
 * These classes have no members and are not data classes. Equality is identity, and any instance
 * serves where one is asked for.
 */
class StatsRepository

class DownloadRepository

/** Where the player keeps where read-aloud stopped (ProgressSaveJob): the readaloud resume positions' DAO. */
class HistoryRepository(val playbackDao: PlaybackDao_Impl)

class ChapterRepository

class Analytics

class NotesRepository

class TranscriptRepository

class AudioCache

class DispatcherProvider
