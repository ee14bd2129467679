/*
 * Asks the platform text classifier for a suggested selection around a packed range, then either
 * stores the classification it returned or hands off to suggestStep.
 */
package unnamed

import unnamed.PackedTextRange.Companion as SelectionRange
import unnamed.PackedTextRange as TimeValue
import unnamed.TextClassificationHolder as CoroutineHolder
import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineHolder.suggestTextSelection(
    classifier: TextClassifier,
    range: Long,
    text: CharSequence,
): TimeValue {
    // The range packs start and end into one Long; both are unpacked to build the request.
    val start = TimeValue.startOf(range)
    val end = TimeValue.endOf(range)
    val request = TextSelection.Request.Builder(text, start, end)
        .setDefaultLocales(locales())

    // includeTextClassification is only available from API 31.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        request.setIncludeTextClassification(true)
    }

    val selection = classifier.suggestSelection(request.build())
    // Suggested bounds are repacked in the same format and also returned wrapped.
    val selectionRange = SelectionRange.pack(selection.selectionStartIndex, selection.selectionEndIndex)

    // A classification comes back only when requested on API 31 or later; the state write runs
    // under the mutex, serialized with other holders of the lock, and otherwise suggestStep
    // receives the repacked range.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
        mutex.withLock {
            state.value = SelectionResult(text, selectionRange, selection.textClassification!!)
        }
    } else {
        suggestStep(text, selectionRange, classifier)
    }
    return TimeValue(selectionRange)
}
