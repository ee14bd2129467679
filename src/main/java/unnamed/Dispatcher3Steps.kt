/*
 * Small helper objects whose @JvmStatic and @JvmField members let Java callers use them as plain
 * statics. Each member throws a fixed exception, builds a string, or passes its arguments straight
 * on to the Kotlin standard library, kotlinx.coroutines or media3's Util. No member keeps state
 * between calls.
 */
package unnamed

import android.os.Handler
import androidx.media3.common.util.Util
import kotlinx.coroutines.channels.Channel
import java.util.zip.Inflater
import kotlin.math.roundToInt

/*
 * Small steps of the standard library, the coroutines and media3's Util under the names that
 * Dispatcher3 calls them; each hands on to the served library.
 */

object Numbers {
    /** kotlin.collections' mapCapacity: a HashMap capacity that holds the size without rehashing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = BookKeyUtil.mapCapacity(expectedSize)

    /** kotlin.math's roundToInt. */
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    /**
     * One shared zero-length array, so callers that need an empty result do not allocate a new
     * one.
     */
    @JvmField
    val EMPTY_BYTES: ByteArray = ByteArray(0)
}

object Empties {
    /** The empty collection's failure of max/first. */
    @JvmStatic
    fun noSuchElement() {
        // Never returns normally; callers reach this only when a collection was empty.
        throw NoSuchElementException()
    }
}

object WhenChecks {
    @JvmStatic
    fun noBranchMatched() {
        // Throws the error Kotlin raises when an exhaustive when matches no branch, so it never
        // returns.
        throw NoWhenBranchMatchedException()
    }
}

/**
 * The number comes after the text: concat(3, "Level ") gives "Level 3".
 */
object PriorityTexts {
    /** A string template: the text, then the number (Dispatcher3 calls it as Texts.concat). */
    @JvmStatic
    fun concat(value: Int, text: String): String = text + value
}

object Messages {
    /** The message of the error type for an annotation target that maps to no type. */
    @JvmField
    val UNMAPPED_ANNOTATION_TARGET_TYPE = "Unmapped annotation target type"

    /** Throws IllegalArgumentException with the three parts joined. */
    @JvmStatic
    fun illegalArgument(first: String, value: Any?, last: String) {
        // Joins the parts with no separator, so ("Index ", 5, " out of range") gives "Index 5 out
        // of range"; a null value is written as null.
        throw IllegalArgumentException(first + value + last)
    }
}

object Conditions {
    /** Guava's checkArgument, the message first. */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        // Throws only when the condition is false; the message string is built before the call
        // either way.
        if (!condition) throw IllegalArgumentException(message)
    }
}

object ChannelKit {
    /** The coroutines' Channel(capacity) with its defaults (-1 is CONFLATED). */
    @JvmStatic
    fun newChannel(capacity: Int, mask: Int, onUndelivered: Any?): Channel<Any?> = Channel(capacity)

    /** A list of the values, trimmed to its size (kotlin-reflect's compact). */
    @JvmStatic
    fun compactList(items: ArrayList<*>): List<Any?> = when (items.size) {
        // Empty and single-element inputs give read-only lists, so callers must not mutate the
        // result. Larger inputs get a trimmed copy, and items itself is never changed.
        0 -> emptyList()
        1 -> listOf(items[0])
        else -> ArrayList<Any?>(items).also { it.trimToSize() }
    }
}

object Platform {
    /** media3's handler for the current looper, or the main one. */
    @JvmStatic
    fun createHandler(callback: Handler.Callback?): Handler =
        if (callback == null) Util.createHandlerForCurrentOrMainLooper() else Util.createHandlerForCurrentOrMainLooper(callback)

    /**
     * Runs the runnable at once when already on the handler's looper, and otherwise posts it;
     * false means posting failed.
     */
    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean = Util.postOrRun(handler, runnable)

    /** Inflates the input into the output when it is zlib-compressed (media3's maybeInflate). */
    @JvmStatic
    fun inflate(input: ByteReader, output: ByteReader, inflater: Inflater): Boolean =
        Util.maybeInflate(input.bytes, output.bytes, inflater)

    /**
     * Clamps into min..max: constrain(15, 0, 10) is 10 and constrain(-3, 0, 10) is 0.
     */
    @JvmStatic
    fun constrain(value: Int, min: Int, max: Int): Int = Util.constrainValue(value, min, max)
}
