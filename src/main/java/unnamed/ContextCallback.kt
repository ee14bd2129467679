package unnamed

import android.content.Context
import java.io.File

/**
 * The merged lambda that ProviderFactory hands to DownloadClient (index 45) as
 * `ContextCallback(5, context)`, in no file. DownloadClient's one use of the context is the files
 * directory that its EPUBs go under (downloads/epubs/<server>/<book>.epub), so kind 5, the only
 * kind built, gives that directory.
 */
class ContextCallback(@JvmField val kind: Int, @JvmField val context: Context) : () -> File {
    /**
     * The kind is never read. Every instance returns the context's internal files directory.
     */
    override fun invoke(): File = context.filesDir
}
