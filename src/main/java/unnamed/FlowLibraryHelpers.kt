/*
 * Gives Java code static entry points to Kotlin extension and suspend functions from
 * kotlinx.coroutines, Room and Compose; each forwards its arguments and none holds state. Two
 * helpers bridge the suspend calling convention by hand. D starts a suspend lambda with the
 * caller's continuation and returns either the first value or COROUTINE_SUSPENDED; an empty flow
 * makes first() throw NoSuchElementException. k0 captures the block's own continuation and passes
 * it as the third argument, with the flow collector as the first, so a plain three-argument
 * function can act as transformLatest's suspend block. The flow returned by e0 holds initialValue
 * until the upstream emits.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * A renamed grab-bag of library statics. Only the member that compiled files call: `T` is Room's
 * `performSuspending` (runs a query body on the database's connection, in a transaction if asked);
 * `w` Compose's drawBehind, `m0` windowInsetsPadding.
 */
object FlowLibraryHelpers {
    /** kotlinx's stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> e0(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** kotlinx's asStateFlow. */
    @JvmStatic
    fun <T> j(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    /**
     * kotlinx's transformLatest, its transform a decompiled suspend lambda of three arguments
     * (collector, value, continuation): on each value the previous transform is cancelled.
     */
    @JvmStatic
    fun k0(flow: Flow<Any?>, transform: Function3<FlowCollector<Any?>, Any?, Any?, Any?>): Flow<Any?> =
        flow.transformLatest { value -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform.invoke(this, value, continuation) } }

    /** kotlinx's receiveAsFlow. */
    @JvmStatic
    fun <T> d0(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** kotlinx's Flow.first(), in the compiled suspend form (DrawableTarget's size). */
    @JvmStatic
    fun D(flow: Flow<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Suspends until the block finishes and returns whatever the block returned as Any?, so
     * callers must cast it; an exception from the block propagates to the caller.
     */
    @JvmStatic
    suspend fun T(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> Any?,
    ): Any? = performSuspending(db, isReadOnly, inTransaction, block)

    /** compose-ui's Modifier.drawBehind. */
    @JvmStatic
    fun w(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind(onDraw)

    /** compose-foundation's Modifier.windowInsetsPadding. */
    @JvmStatic
    fun m0(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
