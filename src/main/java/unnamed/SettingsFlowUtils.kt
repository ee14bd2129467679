/*
 * These are thin adapters that expose standard library, kotlinx.coroutines, Room and Compose
 * foundation calls under the object and method names their callers use. Each forwards its
 * arguments unchanged and keeps no state. FlowUtils.g is the exception: it drives a
 * ContinuationState frame as a two-state machine. It stores its six arguments and the owner block
 * on the frame, runs the block, and returns the frame's result when resumed.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** A decompiled suspend lambda of three arguments (collector, value, continuation): Kotlin's Function3. */
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

/** kotlin's error(message) under the name LoadLibrariesCoroutine calls it by. */
object StateErrors {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** kotlinx's flowOf. */
object FlowBuilders {
    /**
     * The flow emits the single value and then completes.
     */
    fun <T> flowOf(value: T): Flow<T> = kotlinx.coroutines.flow.flowOf(value)
}

/** kotlin's collectionSizeOrDefault (the size of a collection, else the default). */
object IterableUtils {
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = CollectionUtils.sizeOrDefault(iterable, default)
}

/** kotlinx's emitAll (called with the caller's frame as continuation) and three-flow combine. */
object FlowUtils {
    /**
     * The suspend call that ContinuationState is the frame of, written from that frame alone: the
     * arguments are kept in the frame and [owner], a suspend block in its compiled form (a function
     * of the continuation), runs once; its result is the call's.
     */
    @JvmStatic
    fun g(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, owner: OneArgLambda?, continuation: Continuation<*>): Any? {
        // A frame is reused only when it is already a ContinuationState with the sign bit set in
        // suspendState, which marks a resumed call. Subtracting Int.MIN_VALUE clears that bit, so
        // 1 or Int.MIN_VALUE gives back 1. Any other continuation gets a fresh frame that starts
        // at state 0.
        val frame = if (continuation is ContinuationState && continuation.suspendState and Int.MIN_VALUE != 0) {
            continuation.also { it.suspendState -= Int.MIN_VALUE }
        } else {
            ContinuationState(continuation as Continuation<Any?>)
        }
        return when (frame.suspendState) {
            0 -> {
                Failures.throwOnFailure(frame.result)
                frame.firstArg = first
                frame.secondArg = second
                frame.thirdArg = third
                frame.fourthArg = fourth
                frame.fifthArg = fifth
                frame.sixthArg = sixth
                frame.owner = owner
                // The state is set to 1 before owner runs, so a resume after a suspension takes
                // the second branch.
                frame.suspendState = 1
                // owner must not be null here, or !! throws NullPointerException. Whatever it
                // returns, including a suspension marker, becomes g's result.
                owner!!.invoke(frame)
            }
            1 -> {
                // On resume a failed result is rethrown; otherwise the value the resumption stored
                // is returned.
                Failures.throwOnFailure(frame.result)
                frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * collector must not be null, or !! throws. emitAll suspends until flow completes, emitting
     * each of its values into collector.
     */
    fun emitAll(collector: FlowCollector<Any?>?, flow: Flow<Any?>, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { collector!!.emitAll(flow) }

    /**
     * The combined flow first emits once all three flows have emitted, then again whenever any of
     * them emits, handing transform the latest value of each.
     */
    fun combine(first: Flow<Any?>, second: Flow<Any?>, third: Flow<Any?>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third, transform)

    /** foundation's detectTapGestures with only onTap given (PointerHandler kind 0; the unused argument and the mask are its $default form). */
    @JvmStatic
    fun d(scope: androidx.compose.ui.input.pointer.PointerInputScope, unused: Any?, onTap: Function1<*, *>, continuation: Continuation<*>, defaults: Int): Any? =
        PointerInputSteps.detectTaps(scope, onTap, continuation)
}

/** Room's createFlow for a read query on the given tables. */
object RoomFlows {
    /**
     * false is the inTransaction flag, so the block runs outside a transaction; the flow emits
     * again when any of the listed tables changes.
     */
    fun createFlow(database: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> Any?): Flow<Any?> =
        createFlow(database, false, tables, block)
}

/** kotlin's toMap copy of a map (a new LinkedHashMap in the same order), under the name TranslationCollector imports. */
object MapCopies {
    /**
     * LinkedHashMap keeps the source's iteration order, and later changes to the source don't
     * reach the copy.
     */
    fun copyOf(map: Map<*, *>): Map<Any?, Any?> = LinkedHashMap(map)
}

/** The throw of an exhaustive when that no branch matched, typed Nothing for Kotlin callers (TranslationCollector). */
object WhenFailures {
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
