@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.MutationInterruptedException
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Locator
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.ui.input.pointer.PointerInputScope as GestureScope
import androidx.lifecycle.Lifecycle as LifecycleHolder
import androidx.lifecycle.Lifecycle.Event as LifecycleTransition
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import androidx.lifecycle.LifecycleEventObserver as StageObserver
import androidx.work.ListenableWorker as DelegateWorker
import androidx.work.ListenableWorker.Result as WorkResult
import androidx.work.Logger as WorkLogger
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintMonitor
import androidx.work.impl.model.WorkSpec as WorkSpecRecord
import kotlinx.coroutines.CoroutineScope as LaunchScope
import kotlinx.coroutines.Dispatchers as DispatcherHolder
import kotlinx.coroutines.Dispatchers as MainDispatcherHolder
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.Job as LaunchedJob
import unnamed.AnyChannelIterator as EventChannelIterator
import unnamed.AnyDeferred as AwaitableResult
import unnamed.AnyFunction1 as UnaryFunction
import unnamed.AnyRef as ObjectHolder
import unnamed.AnyState as StateValue
import unnamed.CoroutineSingletons as SuspendState
import unnamed.Equality as ValueEquality
import unnamed.Fail as FlowErrors
import unnamed.InteractionState as MutableStateValue
import unnamed.LocatorStateFlow as LocatorFlow
import unnamed.ReaderSettings as ReaderLayout
import unnamed.ScrollDirection as ScrollAxis
import unnamed.StateChecks as StateErrors
import unnamed.StringUtils as TextSearch
import unnamed.SuspendTaskBase as SuspendLambdaBase
import unnamed.SyncSource as SyncTask
import unnamed.TapPressScope as PressScope
import unnamed.TriFunction as TernaryFunction
import unnamed.WorkResultFuture as WorkFuture
import unnamed.WorkResultFuture as WorkFutureImpl
import unnamed.n31 as CoroutineContinuation
import unnamed.pl0 as EventChannel
import unnamed.tl2 as BinaryFunction

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the body that runs
 * and [label] records where a suspended body resumes.
 */
class EpubPositionSyncCoroutine : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point of the running body: 0 means not yet started, 1 or 2 name the suspending call
     * to continue after, and any other value sends the body to throwIllegalState.
     */
    var label: Int = 0
    /**
     * Fixed by the constructor that built the instance. create, invoke and invokeSuspend all read
     * it, so every step of one instance takes the same branch.
     */
    val caseIndex: Int
    /**
     * Like source, arguments, target and coroutineScope, this holds a captured value from
     * construction and may be overwritten with a saved local while a body is suspended. Its type
     * is known only from caseIndex and label.
     */
    var navigator: Any? = null
    /**
     * The only read-only slot: every constructor sets it and nothing reassigns it, so each body
     * can read its capture here on any step, and it never carries state across a suspension.
     */
    val callback: Any?
    var coroutineScope: Any? = null
    var source: Any? = null
    var arguments: Any? = null
    var target: Any? = null

    /**
     * Builds the gesture body. caseIndex 8 matches no numbered branch, so create and invokeSuspend
     * route it through their else branches.
     */
    constructor(
        gestureScope: GestureScope,
        onPress: UnaryFunction,
        onRelease: UnaryFunction,
        onGesture: TernaryFunction,
        onTap: UnaryFunction,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        this.caseIndex = 8
        target = gestureScope
        source = onPress
        arguments = onRelease
        navigator = onGesture
        callback = onTap
    }

    /**
     * Makes a new instance for the given continuation by passing each field back into the
     * constructor slot it was filled from, so the copy sees the same captures. value is the
     * coroutine receiver and is kept only by the cases that read it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val index = caseIndex
        when (index) {
            0 -> {
                val created = EpubPositionSyncCoroutine(
                    source as EventChannel,
                    arguments as EventReceiver,
                    navigator as MutableStateValue,
                    callback as MutableStateValue,
                    completion,
                    0
                )
                created.coroutineScope = value
                return created
            }
            1 -> {
                val created = EpubPositionSyncCoroutine(callback as List<*>, completion)
                created.coroutineScope = value
                return created
            }
            2 -> {
                val created = EpubPositionSyncCoroutine(
                    arguments as DelegateWorker,
                    navigator as ConstraintMonitor,
                    callback as WorkSpecRecord,
                    completion,
                    2
                )
                created.coroutineScope = value
                return created
            }
            // Cases 3 and 7 never read a receiver, so value is dropped.
            3 -> return EpubPositionSyncCoroutine(
                arguments as String,
                navigator as MutableStateValue,
                callback as Map<*, *>,
                completion,
                3
            )
            // Case 4 also drops value, because its constructor already keeps the layout state in
            // coroutineScope, the field that other cases use for the receiver.
            4 -> return EpubPositionSyncCoroutine(
                navigator as MutableStateValue,
                callback as MutableStateValue,
                coroutineScope as MutableStateValue,
                source as PageLayout,
                arguments as Array<String>,
                completion
            )
            5 -> {
                val created = EpubPositionSyncCoroutine(
                    target as EpubNavigatorFragment,
                    source as Array<String>,
                    arguments as UnaryFunction,
                    callback as ConcurrentHashMap<*, *>,
                    navigator as MutableStateValue,
                    completion
                )
                created.coroutineScope = value
                return created
            }
            6 -> {
                val created = EpubPositionSyncCoroutine(
                    navigator as MutationMutex,
                    callback as UnaryFunction,
                    completion
                )
                // Case 6 keeps the receiver in arguments because its first step reads the scope's
                // Job from there.
                created.arguments = value
                return created
            }
            7 -> return EpubPositionSyncCoroutine(
                source as LifecycleHolder,
                arguments as LifecycleStage,
                navigator as LaunchScope,
                callback as BinaryFunction,
                completion,
                7
            )
            else -> {
                // Any caseIndex outside 0 to 7 ends up here, so it must hold gesture captures or
                // these casts fail.
                val created = EpubPositionSyncCoroutine(
                    target as GestureScope,
                    source as UnaryFunction,
                    arguments as UnaryFunction,
                    navigator as TernaryFunction,
                    callback as UnaryFunction,
                    completion
                )
                created.coroutineScope = value
                return created
            }
        }
    }

    /**
     * Starts a body: first must be a coroutine scope and second the continuation. Each call builds
     * a separate instance through create, so one template can be started many times without
     * sharing label or saved locals.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = first as LaunchScope
        val continuation = second as CoroutineContinuation
        when (caseIndex) {
            // For case 5, the value returned by the first step is discarded and suspension is
            // always reported to the caller.
            5 -> {
                (create(scope, continuation) as EpubPositionSyncCoroutine).invokeSuspend(unit)
                return SuspendState.COROUTINE_SUSPENDED
            }
            else -> return (create(scope, continuation) as EpubPositionSyncCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches to the body for caseIndex. result is Unit on the first step and the outcome of
     * the suspended call on later ones. Each body passes it to throwOnFailure, so a failed call
     * rethrows inside the body instead of being read as a value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                // Launches a handler for every received event, preferring the newest buffered one.
                val channel = source as EventChannel
                val iterator: EventChannelIterator
                val scope: LaunchScope
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = target as EventChannelIterator
                    scope = coroutineScope as LaunchScope
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = coroutineScope as LaunchScope
                    // On a fresh start the iterator is created once and saved with the scope
                    // before hasNext, since hasNext may suspend and the resumed step can find them
                    // only in the fields.
                    iterator = channel.iterator()
                    coroutineScope = scope
                    target = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val received = iterator.next()
                    // tryReceive takes one more buffered event if there is one, and that event is
                    // launched instead of received, which is dropped. Example: with A, B and C
                    // buffered, next gives A and tryReceive gives B, so B is launched. The next
                    // pass takes C, finds the buffer empty and launches C, so A is never handled.
                    val latest = ChannelResults.getOrNull(channel.tryReceive())
                    val event = latest ?: received
                    val receiver = arguments as EventReceiver
                    val firstState = navigator as MutableStateValue
                    val secondState = callback as MutableStateValue
                    // Each event gets its own launched coroutine in the receiver scope, so the
                    // loop never waits for a handler to finish before reading the next event.
                    CoroutineBuilders.launch(
                        scope,
                        null,
                        null,
                        LaunchedTask(event, receiver, firstState, secondState, null, 1),
                        3
                    )
                    // Scope and iterator are saved again before every hasNext because any call may
                    // suspend. The loop exits only when hasNext suspends, and the body returns
                    // Unit once hasNext answers false.
                    coroutineScope = scope
                    target = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                unit = suspended
                return unit
            }
            1 -> {
                // Starts every task concurrently, then awaits them in order.
                val scope = coroutineScope as LaunchScope?
                val results: MutableCollection<Any?>
                val iterator: Iterator<*>
                // On resume, the awaited result belongs to the task saved in arguments. It is
                // paired with that task and appended through navigator, which holds the same list
                // as target.
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val destination = navigator as MutableCollection<Any?>
                    val task = arguments as SyncTask
                    iterator = source as Iterator<*>
                    results = target as MutableCollection<Any?>
                    ResultChecks.throwOnFailure(result)
                    destination.add(ValuePair(task, result))
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tasks = callback as List<*>
                    // Every task is started with async before the first await, so the tasks run
                    // concurrently while their results are still gathered one by one.
                    val pending = ArrayList<Any?>(CollectionSizes.sizeOrDefault(tasks, 10))
                    for (element in tasks) {
                        val task = element as SyncTask
                        val deferred = CoroutineBuilders.async(scope, null, SyncTaskBlock(1, null, task), 3)
                        pending.add(ValuePair(task, deferred))
                    }
                    // The result list is sized from the pending pairs. An empty task list skips
                    // the loop and returns an empty list at once.
                    results = ArrayList(CollectionSizes.sizeOrDefault(pending, 10))
                    iterator = pending.iterator()
                }
                while (true) {
                    if (!iterator.hasNext()) {
                        // Results are pairs of task and value in input-list order, whatever order
                        // the tasks finished in.
                        return results as List<*>
                    }
                    val pair = iterator.next() as ValuePair
                    val task = pair.first as SyncTask
                    val deferred = pair.second as AwaitableResult
                    // The scope is not needed once all tasks are started, so it is cleared before
                    // suspending. Iterator, task and results are saved in source, arguments and
                    // target.
                    coroutineScope = null
                    target = results
                    source = iterator
                    arguments = task
                    navigator = results
                    label = 1
                    // If an awaited task failed, the failure surfaces here or through
                    // throwOnFailure on resume, and the remaining deferreds are not awaited by
                    // this body.
                    val awaited = deferred.await(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    results.add(ValuePair(task, awaited))
                }
            }
            2 -> {
                // Runs a delegated worker and waits for its startWork future. Alongside it runs a
                // side job launched with the constraint monitor, the work spec, the stop-reason
                // holder and that same future. The side job is cancelled on every exit except
                // suspension.
                val worker = arguments as DelegateWorker
                val resumed = label != 0
                val job: CoroutineJob
                val future: Future<*>
                val stopReason: AtomicInteger
                // Assigned only on a fresh start. After resumption the same future is read back
                // from target as future.
                lateinit var startWork: WorkFutureImpl
                if (resumed) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = source as LaunchedJob
                    future = target as WorkFuture
                    stopReason = coroutineScope as AtomicInteger
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = coroutineScope as LaunchScope
                    // This holder goes to the side job together with the future, and the
                    // cancellation handler below compares it against its initial value.
                    stopReason = AtomicInteger(-256)
                    startWork = worker.startWork()
                    val monitor = navigator as ConstraintMonitor
                    val workSpec = callback as WorkSpecRecord
                    job = CoroutineBuilders.launch(
                        scope,
                        null,
                        null,
                        LaunchedTask(monitor, workSpec, stopReason, startWork, null, 5),
                        3
                    )
                    future = startWork
                }
                // Both a direct await result and a resumed result pass through this try. A failure
                // delivered on resume therefore reaches the same catch blocks as one thrown by the
                // await itself.
                val workResult = try {
                    val awaited: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        awaited = result
                    } else {
                        coroutineScope = stopReason
                        target = startWork
                        source = job
                        label = 1
                        awaited = FutureAwait.await(startWork, this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    awaited as WorkResult
                } catch (e: CancellationException) {
                    try {
                        val tag = WorkerLogTags.TAG
                        WorkLogger.get().log(tag, "Delegated worker ${worker.javaClass} was cancelled", e)
                        // -256 means no stop reason was recorded
                        val stopped = stopReason.get() != -256
                        if (future.isCancelled && stopped) {
                            throw WorkerStoppedException(stopReason.get())
                        }
                        throw e
                    } catch (t: Throwable) {
                        // Whatever leaves the handler, including the rethrown exception, first
                        // cancels the side job.
                        job.cancel(null)
                        throw t
                    }
                } catch (e: Throwable) {
                    // Any other failure from startWork or from the await is logged and rethrown,
                    // again after the side job is cancelled.
                    try {
                        val tag = WorkerLogTags.TAG
                        WorkLogger.get().log(
                            tag,
                            "Delegated worker ${worker.javaClass} threw exception in startWork.",
                            e
                        )
                        throw e
                    } catch (t: Throwable) {
                        job.cancel(null)
                        throw t
                    }
                }
                // On success the side job is cancelled before the worker's Result is returned.
                job.cancel(null)
                return workResult
            }
            3 -> {
                // Jumps to the anchor of the link unless the page reports "off".
                val fragment: EpubNavigatorFragment
                val anchor: AnchorEntry
                val href: String
                val evaluated: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    anchor = source as AnchorEntry
                    fragment = coroutineScope as EpubNavigatorFragment
                    href = target as String
                    ResultChecks.throwOnFailure(result)
                    evaluated = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Each of these is a silent exit that returns Unit without evaluating
                    // anything: a null href, no current fragment, no '#' in href, or no anchor in
                    // the map for the part after '#'.
                    href = arguments as String? ?: return unit
                    val current = (navigator as MutableStateValue).value as EpubNavigatorFragment?
                    if (current == null || TextSearch.indexOf(href, '#', 0, 6) < 0) {
                        return unit
                    }
                    fragment = current
                    // The lookup key is taken from the text after '#'; for "ch1.xhtml#n3" the map
                    // is searched for "n3".
                    anchor = (callback as Map<*, *>)[TextSearch.substringAfter('#', href, "")] as AnchorEntry?
                        ?: return unit
                    val scripts = NavigatorScripts.shared
                    val key = anchor.key
                    target = href
                    coroutineScope = fragment
                    source = anchor
                    label = 1
                    // The anchor's key is evaluated in the fragment through the shared scripts
                    // helper. href, fragment and anchor are saved first because evaluate may
                    // suspend.
                    evaluated = scripts.evaluate(fragment, key, this)
                    if (evaluated === suspended) {
                        return suspended
                    }
                }
                // Only an "off" result moves the reader; any other result leaves the position
                // unchanged.
                if (ValueEquality.areEqual(evaluated as String?, "off")) {
                    AnchorLocators.registry
                    // The locator is rebuilt as JSON from href and anchor. If parsing yields null,
                    // no navigation happens.
                    val locator = Locator.fromJSON(AnchorLocators.toLocatorJson(href, anchor))
                    if (locator != null) {
                        fragment.go(locator, false)
                    }
                }
                return unit
            }
            4 -> {
                // Every 120 ms, applies the current snapshot on the main dispatcher (vertical layout only).
                val fragment: EpubNavigatorFragment
                // Label 1 means the main-dispatcher update just finished, so the 120 ms delay
                // still has to run. Label 2 means the delay finished, and the loop starts its next
                // pass directly.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        fragment = target as EpubNavigatorFragment
                        ResultChecks.throwOnFailure(result)
                    } else {
                        fragment = target as EpubNavigatorFragment
                        ResultChecks.throwOnFailure(result)
                        target = fragment
                        label = 2
                        if (SuspendHelpers.delayMillis(120L, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Fragment and axis are checked once at the start. A missing fragment or a
                    // non-vertical axis ends the body, and later changes to either state are not
                    // seen by the loop.
                    fragment = (navigator as MutableStateValue).value as EpubNavigatorFragment? ?: return unit
                    val layoutState: StateValue = coroutineScope as MutableStateValue
                    AnchorLocators.registry
                    if ((layoutState.value as ReaderLayout).axis != ScrollAxis.Vertical) {
                        return unit
                    }
                }
                do {
                    // The snapshot is reread on every pass, so the newest value is applied. A null
                    // snapshot skips the update, but the delay still runs.
                    val snapshot = (callback as MutableStateValue).value as ContentSnapshot?
                    if (snapshot != null) {
                        DispatcherHolder.defaultDispatcher
                        val dispatcher = MainDispatcherHolder.dispatcher
                        val layout = source as PageLayout
                        val selectors = arguments as Array<String>
                        val block = NavigatorUpdateBlock(fragment, snapshot, layout, selectors, null)
                        target = fragment
                        label = 1
                        // The update runs on the main dispatcher through withContext. The fragment
                        // is saved first because both the update and the delay may suspend.
                        if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                            return suspended
                        }
                    }
                    target = fragment
                    label = 2
                } while (SuspendHelpers.delayMillis(120L, this) !== suspended)
                unit = suspended
                return unit
            }
            5 -> {
                // create put the receiver scope here. It is handed to the collector, and the field
                // is cleared before collect suspends.
                val scope = coroutineScope as LaunchScope?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume only a failure is checked; control then falls through to the
                    // unreachable marker below.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Collects the fragment's current-locator flow with a collector built from the
                    // selectors, the callback, the map, the scope and the state.
                    val currentLocator: LocatorFlow = (target as EpubNavigatorFragment).currentLocator
                    val selectors = source as Array<String>
                    val onLocator = arguments as UnaryFunction
                    val map = callback as ConcurrentHashMap<*, *>
                    val state = navigator as MutableStateValue
                    val collector = LocatorCollector(selectors, onLocator, map, scope, state)
                    coroutineScope = null
                    label = 1
                    if (currentLocator.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collecting the locator flow never completes normally.
                FlowErrors.unreachable()
                return null
            }
            6 -> {
                // Runs the block as the only active mutation, cancelling the one it replaces.
                var mutex = navigator as MutationMutex
                // Label 2 means the block has already run, and its value or failure is waiting in
                // result.
                val resumedAfterBlock = label == 2
                val mutator: MutatorEntry
                val lock: CoroutineLock
                var mutation: UnaryFunction? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The receiver scope's Job identifies this mutation. A scope without a Job
                    // fails here with NullPointerException from the !! check.
                    val element = (arguments as LaunchScope).coroutineContext.get(JobKeys.KEY)!!
                    val job = element as CoroutineJob
                    mutator = MutatorEntry(job)
                    val currentMutator = mutex.currentMutator
                    // Installs this mutator in the shared slot with compare-and-set. The inner
                    // loop retries while the slot still holds the same previous entry; if another
                    // caller changed it meanwhile, the outer loop reads the new entry and tries
                    // again. The entry that gets replaced has its job cancelled with
                    // MutationInterruptedException.
                    acquire@ while (true) {
                        val previous = currentMutator.get() as MutatorEntry?
                        if (previous != null) {
                            val priority = MutationPriority.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        do {
                            if (currentMutator.compareAndSet(previous, mutator)) {
                                if (previous != null) {
                                    previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                }
                                break@acquire
                            }
                        } while (currentMutator.get() === previous)
                    }
                    // The lock is taken only after the slot is swapped. A newcomer therefore first
                    // cancels the running mutation and then waits for it to release the lock
                    // before its own block runs.
                    val mutexLock = mutex.lock
                    val block = callback as UnaryFunction
                    arguments = mutator
                    target = mutexLock
                    coroutineScope = block
                    source = mutex
                    label = 1
                    if (mutexLock.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutexLock
                    mutation = block
                } else if (label == 1) {
                    mutex = source as MutationMutex
                    mutation = coroutineScope as UnaryFunction
                    lock = target as CoroutineLock
                    mutator = arguments as MutatorEntry
                    ResultChecks.throwOnFailure(result)
                } else if (label == 2) {
                    mutex = coroutineScope as MutationMutex
                    lock = target as CoroutineLock
                    mutator = arguments as MutatorEntry
                } else {
                    StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The block runs with this instance as its continuation. When resumed with label
                // 2, the block's value or failure comes in through result.
                val outcome = try {
                    if (resumedAfterBlock) {
                        ResultChecks.throwOnFailure(result)
                        result
                    } else {
                        arguments = mutator
                        target = lock
                        coroutineScope = mutex
                        source = null
                        label = 2
                        val value = (mutation as UnaryFunction).invoke(this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    }
                } catch (e: Throwable) {
                    try {
                        val currentMutator = mutex.currentMutator
                        // Spins only while the compare-and-set fails and the slot still holds this
                        // mutator. It stops once the slot is cleared or once a newer mutator has
                        // taken it, so the newer entry is never erased.
                        while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                        }
                        throw e
                    } catch (t: Throwable) {
                        lock.unlock(null)
                        throw t
                    }
                }
                // The slot is cleared the same way on success. The lock is released on both paths,
                // and the block's value is returned.
                try {
                    val currentMutator = mutex.currentMutator
                    while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }
            7 -> {
                // Runs the block each time the lifecycle reaches the stage, until it is destroyed.
                val lifecycle = source as LifecycleHolder
                val jobHolder: ObjectHolder
                val observerHolder: ObjectHolder
                var failure: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // An already destroyed lifecycle returns at once, without registering an
                    // observer or launching anything.
                    if (lifecycle.currentStage() == LifecycleStage.DESTROYED) {
                        return unit
                    }
                    // The holders are handed to the observer. During cleanup, whatever job the
                    // first one holds is cancelled and the observer in the second is removed.
                    jobHolder = ObjectHolder()
                    observerHolder = ObjectHolder()
                    try {
                        val stage = arguments as LifecycleStage
                        val scope = navigator as LaunchScope
                        val block = callback as BinaryFunction
                        target = jobHolder
                        coroutineScope = observerHolder
                        label = 1
                        // The body suspends on a cancellable wait built from this instance's
                        // intercepted continuation. The observer receives the waiter, so the wait
                        // ends when the waiter is resumed or cancelled.
                        val waiter = CancellableWait(1, ContinuationUtil.intercepted(this))
                        waiter.initCancellability()
                        // Maps the stage to the events that start and stop the block: CREATED
                        // gives ON_CREATE and ON_DESTROY, STARTED gives ON_START and ON_STOP,
                        // RESUMED gives ON_RESUME and ON_PAUSE. Any other stage gives null.
                        val startEvent = when (stage.ordinal) {
                            2 -> LifecycleTransition.ON_CREATE
                            3 -> LifecycleTransition.ON_START
                            4 -> LifecycleTransition.ON_RESUME
                            else -> null
                        }
                        val stopEvent = when (stage.ordinal) {
                            2 -> LifecycleTransition.ON_DESTROY
                            3 -> LifecycleTransition.ON_STOP
                            4 -> LifecycleTransition.ON_PAUSE
                            else -> null
                        }
                        val blockLock = CoroutineLockImpl()
                        val observer = RepeatingObserver(startEvent, jobHolder, scope, stopEvent, waiter, blockLock, block)
                        // The observer is stored in its holder before it is registered, so cleanup
                        // can find and remove it even if the wait then fails.
                        observerHolder.element = observer
                        lifecycle.addObserver(observer)
                        val waited = waiter.getResult()
                        if (waited === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Failures are kept rather than thrown so that the cleanup below still
                        // runs. A failed resume is treated the same way.
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHolder = coroutineScope as ObjectHolder
                    jobHolder = target as ObjectHolder
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on every non-suspended exit: it cancels any job in the holder and
                // removes the observer, then rethrows a kept failure if there is one.
                val launchedJob = jobHolder.element as CoroutineJob?
                if (launchedJob != null) {
                    launchedJob.cancel(null)
                }
                val observer = observerHolder.element as StageObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            else -> {
                // Wraps the gesture scope in a press scope and hands a block built from the four
                // callbacks to handleGestures.
                val gestureScope = target as GestureScope
                // A resume with label 1 only checks for failure and returns Unit. Any other
                // nonzero label goes to throwIllegalState and returns null.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = coroutineScope as LaunchScope
                    val pressScope = PressScope(gestureScope)
                    val onPress = source as UnaryFunction
                    val onRelease = arguments as UnaryFunction
                    val onGesture = navigator as TernaryFunction
                    val onTap = callback as UnaryFunction
                    val block = GestureBlock(scope, pressScope, onPress, onRelease, onGesture, onTap, null)
                    label = 1
                    // If handleGestures suspends, the marker is returned; otherwise the body
                    // finishes with Unit.
                    if (SuspendHelpers.handleGestures(gestureScope, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Builds the mutation body, case 6, with the mutex in navigator and the block in callback.
     * create adds the receiver scope later, in arguments.
     */
    constructor(mutex: MutationMutex, block: UnaryFunction, completion: CoroutineContinuation) : super(2, completion) {
        this.caseIndex = 6
        navigator = mutex
        callback = block
    }

    /**
     * Builds the periodic refresh body, case 4. layoutState goes into coroutineScope, which is why
     * create stores no receiver for this case.
     */
    constructor(
        fragmentState: MutableStateValue,
        snapshotState: MutableStateValue,
        layoutState: MutableStateValue,
        layout: PageLayout,
        selectors: Array<String>,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        this.caseIndex = 4
        navigator = fragmentState
        callback = snapshotState
        coroutineScope = layoutState
        source = layout
        arguments = selectors
    }

    /**
     * Three-capture constructor used by cases 2 and 3. index picks the branch, and the captures
     * fill arguments, navigator and callback in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation, index: Int) : super(2, completion) {
        this.caseIndex = index
        arguments = first
        navigator = second
        callback = third
    }

    /**
     * Four-capture constructor used by cases 0 and 7. It fills source, arguments, navigator and
     * callback in order, and index picks the branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation,
        index: Int
    ) : super(2, completion) {
        this.caseIndex = index
        source = first
        arguments = second
        navigator = third
        callback = fourth
    }

    /**
     * Builds the concurrent task body, case 1, from the list of tasks kept in callback.
     */
    constructor(list: List<*>, completion: CoroutineContinuation) : super(2, completion) {
        this.caseIndex = 1
        callback = list
    }

    /**
     * Builds the locator collection body, case 5. The fragment sits in target, where the first
     * step reads its locator flow.
     */
    constructor(
        fragment: EpubNavigatorFragment,
        selectors: Array<String>,
        onLocator: UnaryFunction,
        map: ConcurrentHashMap<*, *>,
        state: MutableStateValue,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        this.caseIndex = 5
        target = fragment
        source = selectors
        arguments = onLocator
        callback = map
        navigator = state
    }
}
