package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * MultiStepCoroutine's parts that no file holds, written from its calls: runSyncWork classifies
 * the text field's selection (SyncWorker is the selection owner, its task runner the
 * TextClassificationHolder of RequestData.kt), awaitActionFlag parks on an ActionHolder.
 */

/** A selection to classify: the field's text and its packed selection (a PackedTextRange). */
class SelectionTask(@JvmField val taskName: Any?, @JvmField val taskTime: Any?)

/** The classification step: the holder's requestData over the text and range with the classifier given. */
class RequestData(
    private val range: Long,
    completion: Continuation<*>?,
    private val holder: TextClassificationHolder,
    private val text: CharSequence,
) : suspend (TextClassifier) -> Unit {
    /**
     * Each call sends the same text and range again; only the classifier can differ between calls.
     */
    override suspend fun invoke(classifier: TextClassifier) = holder.requestData(text, range, classifier)
}

/** Runs a classification step with the holder's classifier (the block that withContext runs). */
class JobBlock(
    private val holder: TextClassificationHolder,
    private val block: suspend (TextClassifier) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The classifier is read from the holder when the block runs, not when JobBlock is built.
     */
    override suspend fun invoke(scope: CoroutineScope) = block(holder.classifier)
}

/** The flag that awaitActionFlag raises on an ActionHolder (a Compose state). */
class ActionFlag {
    /**
     * Starts false. As Compose state, composables that read it recompose when it changes.
     */
    @JvmField val flag = MutableValueHolder(mutableStateOf(false))
}
