package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeComposed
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

    /** Composer.materialize (compose-ui): the modifier with its composed parts resolved. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materializeComposed(modifier)
}
