package unnamed

import android.content.Context

/**
 * ProviderFactory index 60, which the file builds as `UpdateChecker(context)` although
 * UpdateChecker is index 4's class (context, release service, settings): two classes that the
 * renaming gave one name. Its callers wait: SettingsViewModel holds it (as `logger`/
 * `updateChecker`) to download an offered release, and SentenceQuoteTask case 13 empties its
 * cache/updates directory through `context`, the one member that a caller reads.
 */
class UpdateDownloader(@JvmField val context: Context)
