/*
 * Extension that passes the text, timeout and classifier to the holder's classifyText unchanged.
 */
package unnamed

import unnamed.TextClassificationHolder as CoroutineHolder
import android.view.textclassifier.TextClassifier

suspend fun CoroutineHolder.requestData(
    cmd: CharSequence,
    timeoutMs: Long,
    classifier: TextClassifier,
) {
    classifyText(cmd, timeoutMs, classifier)
}
