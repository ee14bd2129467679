/*
 * Implements a two-way suspend lambda whose case, fixed by caseIndex, is picked by which secondary
 * constructor is called. create makes a fresh instance of the same case and keeps the first
 * argument in callback. invoke runs invokeSuspend on that fresh copy. invokeSuspend is a resumable
 * state machine. Label 0 starts the work, records the next label and returns COROUTINE_SUSPENDED
 * if the callee suspends. A later resume re-enters with the callee's result in o. Each finished
 * path maps its outcome to ResultOk or ResultError.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ContextCalls as CoroutineBuilders
import unnamed.EbookAlreadyDownloaded as LocatorUnchanged
import unnamed.EbookAlreadyDownloaded as ResourceUnchanged
import unnamed.EbookDownloadFailed as LocatorError
import unnamed.EbookDownloadFailed as ResourceError
import unnamed.EbookDownloadResult as LocatorResult
import unnamed.EbookDownloadResult as ResourceResult
import unnamed.EbookDownloaded as LocatorDone
import unnamed.EbookDownloaded as ResourceDone
import unnamed.EpubFormat as LocatorFormat
import unnamed.PdfFormat as ResourceFormat
import unnamed.CoroutineStateErrors as Checks
import unnamed.SuspendLambda as SuspendBlock

/** Case 0 downloads the item's audiobook; the other case loads the item through the handler for its format. */
class DownloadAudiobookCoroutine private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val item: ValueHolder,
    @JvmField val viewModel: BookDetailViewModel,
    completion: Continuation<*>?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State machine step: 0 means not started, 1 means waiting on the audiobook task or the
     * locator load, 2 means waiting on the resource fetch. Any other value ends in failState.
     */
    @JvmField
    var label: Int = 0

    /**
     * The first argument given to create. It is read as a nullable Function2 on entry and set to
     * null before the suspending call, so the instance does not hold it while suspended.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Parameter order chooses the case: item first gives case 1, the format-based load.
     */
    constructor(item: ValueHolder, viewModel: BookDetailViewModel, completion: Continuation<*>?) :
        this(1, item, viewModel, completion)

    /**
     * viewModel first gives case 0, the audiobook download.
     */
    constructor(viewModel: BookDetailViewModel, item: ValueHolder, completion: Continuation<*>?) :
        this(0, item, viewModel, completion)

    /**
     * Both branches copy item and viewModel into a new instance of the same case, with n as its
     * completion. They differ only in which constructor fixes caseIndex.
     */
    override fun create(p: Any?, n: Continuation<*>): Continuation<Unit> {
        when (caseIndex) {
            0 -> {
                val coroutine = DownloadAudiobookCoroutine(viewModel, item, n)
                coroutine.callback = p
                return coroutine
            }
            else -> {
                val coroutine = DownloadAudiobookCoroutine(item, viewModel, n)
                coroutine.callback = p
                return coroutine
            }
        }
    }

    /**
     * o must be a Function2 and o1 a Continuation, or the casts throw. Work runs on a fresh copy,
     * so this instance's label and callback stay untouched.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val function = o as Function2<*, *, *>
        val continuation = o1 as Continuation<*>
        when (caseIndex) {
            0 -> return (create(function, continuation) as DownloadAudiobookCoroutine).invokeSuspend(Unit)
            else -> return (create(function, continuation) as DownloadAudiobookCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Returns ok or failed when finished, COROUTINE_SUSPENDED while waiting, and null after
     * failState or noBranchMatched.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val failed = ResultError.INSTANCE
        val ok = ResultOk.INSTANCE
        when (caseIndex) {
            0 -> {
                val p = callback as Function2<*, *, *>?
                val result: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(o)
                        val audiobookManager = viewModel.audioController
                        val serverId = item.serverId
                        val itemId = item.itemId
                        callback = null
                        // The label is set before the call so that a resume lands in branch 1 and
                        // reads the task's result from o.
                        label = 1
                        // Runs SuspendableTask on BackgroundDispatchers.io with the audio
                        // controller, the item's server and item ids, and the callback, resuming
                        // this coroutine when done.
                        result =
                            CoroutineBuilders.withContext(
                                BackgroundDispatchers.io,
                                SuspendableTask(audiobookManager, serverId, itemId, p, null, 3),
                                this,
                            )
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        Failures.throwOnFailure(o)
                        // The resumed value is the outcome that withContext produced.
                        result = o
                    }
                    else -> {
                        Checks.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a DownloadCompleted outcome counts as success. Any other DownloadOutcome
                // posts the log message and returns failed. A value that is not a DownloadOutcome
                // makes the cast throw.
                val z = (result as DownloadOutcome) is DownloadCompleted
                if (!z) {
                    viewModel.eventLogger.post("Couldn't download audiobook")
                }
                return if (z) ok else failed
            }
            else -> {
                val p = callback as Function2<*, *, *>?
                val result: Any?
                val viaResource: Boolean
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(o)
                        val format = item.format
                        // LocatorFormat goes to locatorRepository.load under label 1, and
                        // ResourceFormat goes to resourceLoader.fetch under label 2. Any other
                        // format returns failed at once, without suspending.
                        if (format != LocatorFormat.INSTANCE) {
                            if (format == ResourceFormat.INSTANCE) {
                                val loader = viewModel.resourceLoader
                                callback = null
                                label = 2
                                result = loader.fetch(item, p, this)
                                if (result === suspended) {
                                    return suspended
                                }
                                viaResource = true
                            } else {
                                return failed
                            }
                        } else {
                            val repository = viewModel.locatorRepository
                            callback = null
                            label = 1
                            result = repository.load(item, p, this)
                            if (result === suspended) {
                                return suspended
                            }
                            viaResource = false
                        }
                    }
                    1 -> {
                        Failures.throwOnFailure(o)
                        // Resumed after locatorRepository.load suspended.
                        result = o
                        viaResource = false
                    }
                    2 -> {
                        Failures.throwOnFailure(o)
                        // Resumed after resourceLoader.fetch suspended.
                        result = o
                        viaResource = true
                    }
                    else -> {
                        Checks.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!viaResource) {
                    val locatorResult = result as LocatorResult
                    // Done or Unchanged gives ok, and LocatorError gives failed. Any other result
                    // type reaches noBranchMatched and returns null.
                    if (!Objects2.areEqual(locatorResult, LocatorDone.INSTANCE) &&
                        !Objects2.areEqual(locatorResult, LocatorUnchanged.INSTANCE)
                    ) {
                        if (locatorResult is LocatorError) {
                            return failed
                        }
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    return ok
                }
                val resourceResult = result as ResourceResult
                // Same mapping for the fetch path: Done or Unchanged gives ok, ResourceError gives
                // failed, and anything else reaches noBranchMatched.
                if (Objects2.areEqual(resourceResult, ResourceDone.INSTANCE) ||
                    Objects2.areEqual(resourceResult, ResourceUnchanged.INSTANCE)
                ) {
                    return ok
                }
                if (resourceResult !is ResourceError) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                return failed
            }
        }
    }
}
