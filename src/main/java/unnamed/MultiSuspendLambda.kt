/*
 * Runs one of several suspend bodies chosen by caseIndex when the object is invoked as a
 * one-argument suspend function. Each body casts the captured receiver, argument, or the
 * invocation parameter to the type it needs. The bodies cover store writes, navigator decorations
 * and selection, flow collection into collectors, background saves, gesture and scroll handling,
 * and locator persistence. Nothing is shared between bodies beyond the three constructor values,
 * so a mismatched caseIndex and captured values fails with a ClassCastException when invoked.
 */
package unnamed

import android.content.Context
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.SelectableNavigator
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.pdf.PdfNavigatorFragment
import org.readium.r2.shared.publication.Locator
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.MutatePriority as InputPriority
import androidx.work.Logger as WorkLogger
import kotlin.coroutines.Continuation
import unnamed.BackgroundWork as DispatcherHolder
import unnamed.ChannelSink as ResultChannel
import unnamed.ReaderViewModel as ReaderState

/**
 * Suspend lambda bodies shared by several call sites; [caseIndex] selects the body.
 * [receiver] and [argument] are the values captured by the selected body, and the
 * invocation parameter is the lambda's own argument.
 */
class MultiSuspendLambda(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Used by bodies that need only one captured value; receiver stays null, so these callers must
     * pick a case that reads only argument or the invocation parameter.
     */
    constructor(caseIndex: Int, argument: Any?) : this(null, argument, caseIndex)

    /** The form in which the launching files build it, with the continuation they pass (null). */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, argument, caseIndex)

    /**
     * Bodies that end in a call return that call's result; pure side-effect bodies return Unit.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // The invocation parameter must be a String; it is wrapped in a QueryBlock and run
            // through the DAO's database.
            0 -> {
                val lq = argument as QueryDao
                DatabaseCalls.performSuspending(
                    lq.database,
                    true,
                    false,
                    QueryBlock(value as String, 2)
                )
            }
            // Chooses how to write by the cache state seen now: a loaded state writes at once,
            // while a failed or uninitialized state is initialized first.
            1 -> {
                val update = argument as UpdateMessage
                val store = receiver as StoreImpl
                // The when is exhaustive over the state types, so the write is submitted once at
                // most per invocation.
                when (val state = store.cache.currentState()) {
                    is DataState -> store.writer().submit(
                        WriteBlock(store, update.callerContext, update.transform, 2)
                    )
                    is ReadFailedState, is UninitializedState -> {
                        // Only the state seen when the update was queued may be re-read here.
                        if (state !== update.lastState) {
                            // Reached when the state changed after the update was queued, so the
                            // update is not retried against a state it never saw.
                            throw (state as ReadFailedState).error
                        }
                        // Initialization must finish before the write is submitted, so the
                        // transform receives loaded data.
                        StoreImpl.initialize(store)
                        store.writer().submit(
                            WriteBlock(store, update.callerContext, update.transform, 2)
                        )
                    }
                    is FinalState -> throw state.error
                    is InvalidState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
            // Receiver is the caller's block; it receives the unwrapped value of the captured
            // loaded state.
            2 -> {
                val block = receiver as suspend (Any?) -> Any?
                block.invoke((argument as DataState).value)
            }
            // The update message comes from the invocation parameter, not from the captured
            // values.
            3 -> {
                StoreImpl.handleUpdate(argument as StoreImpl, value as UpdateMessage)
                Unit
            }
            // Applies the given list to the "annotations" group without first clearing it.
            4 -> {
                val p = receiver as DecorableNavigator
                p.applyDecorations(argument as ArrayList<Decoration>, "annotations")
                Unit
            }
            // Adds the search results to the "search" group without clearing earlier ones.
            5 -> {
                val p: DecorableNavigator = receiver as EpubNavigatorFragment
                p.applyDecorations(argument as ArrayList<Decoration>, "search")
                Unit
            }
            // Clearing the "search" group with an empty list first makes the second call a full
            // replacement.
            6 -> {
                val p = receiver as DecorableNavigator
                p.applyDecorations(emptyList(), "search")
                p.applyDecorations(argument as List<Decoration>, "search")
                Unit
            }
            // Same clear-then-apply pattern, so at most one "readaloud" decoration is shown at a
            // time.
            7 -> {
                val p = receiver as DecorableNavigator
                p.applyDecorations(emptyList(), "readaloud")
                p.applyDecorations(listOf(argument as Decoration), "readaloud")
                Unit
            }
            // Does nothing when there is no current selection.
            8 -> {
                val p = receiver as SelectableNavigator
                val selection = p.currentSelection()
                if (selection != null) {
                    val onSelection = argument as ObservableState
                    (onSelection.value as (Locator) -> Unit).invoke(selection.locator)
                    // Cleared only after the callback has received the locator, so the callback
                    // sees the selection before it disappears.
                    p.clearSelection()
                }
                Unit
            }
            // Suspends while the event flow emits; each event goes to a collector bound to the
            // given Context.
            9 -> {
                val fw = (receiver as ReaderModel).events
                val s = ContextEventCollector(argument as Context, 0)
                fw.flow.collect(s)
            }
            10 -> {
                val p = receiver as ReaderModel
                ReaderModel.importFile(p, argument as File)
                Unit
            }
            // Saves the item under the model's own key in its store.
            11 -> {
                val p = receiver as ReaderModel
                val f = p.store
                val s = p.key
                f.save(s, argument as StoredItem)
                Unit
            }
            // Returns early with Unit when the source has no current item; a null lookup result is
            // stored as an empty string.
            12 -> {
                val holder = argument as LookupModel
                val item = holder.source.current() ?: return Unit
                val text = holder.resolver.resolve(item.id)
                holder.text.value = text ?: ""
                Unit
            }
            // Forwards every value of the state flow into the captured channel.
            13 -> {
                val flow: Flow<Any?> = receiver as StateFlow<Any?>
                flow.collect(ForwardingCollector(argument as ResultChannel, 0))
                Unit
            }
            // Here the channel comes from the invocation parameter and the flow from the captured
            // argument.
            14 -> {
                val flow = argument as Flow<Any?>
                flow.collect(ForwardingCollector(value as ResultChannel, 1))
                Unit
            }
            // A fresh list is created per invocation, so items from earlier runs are not carried
            // over.
            15 -> {
                val list = ArrayList<Any?>()
                val flow = (receiver as ItemSource).items()
                flow.collect(ListCollector(6, list, argument as ObservableState))
                Unit
            }
            16 -> {
                SessionLoop.run(receiver as SessionModel, argument as SessionSettings)
            }
            17 -> {
                val t = (receiver as SearchModel).events
                t.flow.collect(StateCollector(4, argument as MessageTarget))
            }
            // withContext suspends until the save on the background dispatcher finishes; history
            // and results are updated only after it, and are skipped if the save throws.
            18 -> {
                val entry = argument as SearchEntry
                val p = receiver as SearchModel
                val repository = p.repository
                withContext(
                    DispatcherHolder.background,
                    SaveTask(repository, entry.key, entry.value, 5)
                )
                p.history.add(SearchModel.toItem(entry))
                p.results.update(null, EmptyResult)
                Unit
            }
            // Waits for the next frame before updating the controller; the dismiss step is skipped
            // when no dismissable was captured.
            19 -> {
                FrameAwaiter.awaitFrame()
                (receiver as ControllerImpl).update(8, true, true)
                val dismissable = argument as Dismissable?
                if (dismissable != null) {
                    (dismissable as DismissHandle).dismiss()
                }
                Unit
            }
            20 -> {
                val p = receiver as StateFlow<Any?>
                p.collect(StateCollector(6, argument as ValueTarget))
            }
            // Handles events one at a time until the scope is cancelled; receive suspends while
            // the channel is empty.
            21 -> {
                val handler = argument as GestureHandler
                val scope = value as CoroutineScope
                try {
                    while (scope.coroutineContext.isActive) {
                        val event = handler.events.receive()
                        // Pixel offsets are recomputed for each event from the handler's current
                        // density.
                        val largeOffset = (handler.density as DensityImpl).toPixels(6.0f)
                        val smallOffset = (handler.density as DensityImpl).toPixels(1.0f)
                        GestureHandler.handleEvent(
                            handler,
                            handler.state as ScrollingState,
                            event,
                            largeOffset,
                            smallOffset
                        )
                    }
                } finally {
                    // Runs on cancellation or error too, so the handler never keeps a job
                    // reference to a loop that has stopped.
                    handler.job = null
                }
                Unit
            }
            // If cancelled during the one-second delay, nothing is logged or sent; trySend does
            // not suspend and its result is ignored.
            22 -> {
                delay(1000L)
                WorkLogger.get().debug(
                    NetworkConstraintTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (argument as ResultChannel).trySend(StatusEvent(7))
                Unit
            }
            23 -> {
                // Scrolls with user-input priority, which can interrupt an ongoing scroll of lower
                // or equal priority.
                val state = (receiver as ScrollOwner).state as ScrollingState
                state.scroll(InputPriority.UserInput, argument as suspend (Any?) -> Any?)
                Unit
            }
            // The launched task runs only while the result is awaited; the finally block cancels
            // it whether await returns or throws, and the awaited value is returned.
            24 -> {
                val job = (value as CoroutineScope).launch(block = BackgroundTask(2))
                try {
                    (argument as PendingResult).await()
                } finally {
                    job.cancel(null)
                }
            }
            // Receiver is the caller's block; it is invoked with the captured payload.
            25 -> {
                val block = receiver as suspend (Any?) -> Any?
                block.invoke(argument as Payload)
            }
            // Passes each locator the PDF navigator emits to the captured callback.
            26 -> {
                val currentLocator = (receiver as PdfNavigatorFragment).currentLocator
                currentLocator.collect(LocatorCollector(1, argument as (Locator) -> Unit))
            }
            27 -> {
                val l = (receiver as ReaderState).events
                l.flow.collect(ContextEventCollector(argument as Context, 1))
            }
            // The locator is stored as its JSON text.
            28 -> {
                val progress = (receiver as ReaderState).progress
                val s = (argument as Locator).toJSON().toString()
                progress.save(s)
                Unit
            }
            else -> {
                // Any caseIndex not listed above lands here, including negative ones; the
                // invocation parameter must be a String.
                val state = argument as ReaderState
                state.repository.update(state.bookId, value as String)
                Unit
            }
        }
    }
}
