package unnamed

import android.view.textclassifier.TextClassifier

suspend fun CoroutineHolder.requestData(
    cmd: CharSequence,
    timeoutMs: Long,
    classifier: TextClassifier,
) {
    // timeoutMs and classifier are passed through unchanged.
    classifyText(cmd, timeoutMs, classifier)
}
