package unnamed

/**
 * The page list that PageStateHolder keeps once it is handed one (SentenceQuoteTask, case 15,
 * which still waits). In no file; written from PageStateHolder, which only holds it. Its entries
 * come with that caller: the files give the name `PageEntry` both to these entries (with `key`)
 * and to ScreenLambda's download entries (with a size `c`).
 */
class PageScope(@JvmField val entries: List<PageKeyEntry> = emptyList())
