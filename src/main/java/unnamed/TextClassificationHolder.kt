package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/*
 * Written from the calls of RequestData.kt and SuggestTextSelection.kt (copies of a newer
 * foundation's text classification for the selection toolbar; both name this holder
 * CoroutineHolder through an import alias, since the build's CoroutineHolder is another class).
 */

/** A text range packed in one long: start in the high 32 bits, end in the low 32 bits. */
class PackedTextRange(val packed: Long) {
    companion object {
        fun startOf(packed: Long): Int = (packed shr 32).toInt()

        fun endOf(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }
}

/** The classification published for a text and its packed selection range. */
class SelectionResult(val text: CharSequence, val range: Long, val classification: TextClassification)

/**
 * The holder of the latest classification: state holds it, mutex orders its writers; classifyText
 * and suggestStep classify a packed range of a text (off the main thread, as TextClassifier asks)
 * and publish the result.
 */
class TextClassificationHolder {
    val mutex = Mutex()
    val state: MutableState<SelectionResult?> = mutableStateOf(null)

    fun locales(): LocaleList = LocaleList.getDefault()

    suspend fun classifyText(text: CharSequence, range: Long, classifier: TextClassifier) {
        val start = PackedTextRange.startOf(range)
        val end = PackedTextRange.endOf(range)
        val request = TextClassification.Request.Builder(text, start, end).setDefaultLocales(locales()).build()
        val classification = withContext(Dispatchers.Default) { classifier.classifyText(request) }
        mutex.withLock {
            state.value = SelectionResult(text, range, classification)
        }
    }

    suspend fun suggestStep(text: CharSequence, range: Long, classifier: TextClassifier) = classifyText(text, range, classifier)
}
