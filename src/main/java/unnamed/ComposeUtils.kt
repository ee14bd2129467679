package unnamed

import kotlin.coroutines.CoroutineContext

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

object ComposeUtils {
    /** IntSize.toSize: a packed int size as a packed float size. */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = (intSize and 0xFFFFFFFFL).toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** CoroutineScope(context). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): TaskScope = TaskScope(context)
}
