package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.VerticalRuler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* kotlinx.coroutines under the name that ChapterNavigator, AudioPlaybackManager and ReadAloudSyncer give it (Java can alias no type); it hands on to the library. */

object CoroutineBuilders {
    /** launch's defaults method under the shrunk name (a decompiled suspend lambda of the scope). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    /** Kotlin's AutoCloseable.closeFinally: closes, keeping the first failure (DispatchLambda2 case 8). */
    @JvmStatic
    fun closeSafely(closeable: AutoCloseable?, cause: Throwable?) {
        // A null resource has nothing to close, as with Kotlin's use.
        if (closeable == null) return
        // With no earlier failure, a failure in close propagates. Otherwise it is added as
        // suppressed, so the first failure is the one that surfaces.
        if (cause == null) closeable.close()
        else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }

    /** ComposableLambdaSwitch's cached table-of-contents icon (AutoMirrored.Filled.List), built on first use. */
    @JvmField
    var listIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * The two rulers that ComposableLambda's layout provides through MiscLambda case 23: its right
     * edge (the width) and its left edge (0). Compose's VerticalRuler; which library's rulers the
     * file meant is in no file.
     */
    @JvmField
    val WIDTH_KEY = VerticalRuler()

    /**
     * A second, separate instance: rulers are told apart by identity, so this and WIDTH_KEY carry
     * separate values.
     */
    @JvmField
    val OFFSET_KEY = VerticalRuler()

    /** material3's IconButton in its compiled form, as ReadAloudBar calls it here: IconButtons does the work. */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // changed and defaults are Compose's change and default bit flags, passed on untouched so
        // skipping and defaults act as at the call site.
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
    }

    /** The same IconButton under the name ScreenLambda2's sleep timer calls, its click a Flow. */
    @JvmStatic
    fun Icon(
        onClick: Flow,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Same call as iconButton; onClick goes on as the Flow it is.
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
    }

    /** launch's defaults method: mask bit 0 takes the default context, bit 1 the default start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    /** launch for a BoundTask (ReaderFunctionReference's tasks), whose job it gives back as a BackgroundJob. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: BoundTask, mask: Int): BackgroundJob =
        BackgroundJob(launch(scope, context, start, { block.run(this) }, mask))

    /** launch for a MultiSuspendLambda, whose case runs with the launched scope as its argument. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: MultiSuspendLambda, mask: Int): Job =
        launch(scope, context, start, { block.invoke(this) }, mask)

    /**
     * launch's defaults method as Java calls it (`launch$default`), for a decompiled suspend lambda
     * (a Function2 of scope and continuation: LaunchLambda's DispatchJob).
     */
    @JvmStatic
    @JvmName("launch\$default")
    @Suppress("UNCHECKED_CAST")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    /** launch's defaults method under the name ReaderFunctionAdapter calls it by, for a suspend lambda of the scope. */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        launch(scope, context, start, { block(this) }, mask)

    /** launch with a start mode and no defaults mask, for a suspend lambda of the scope (SentenceQuoteTask kind 14). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: suspend (CoroutineScope) -> Unit): Job =
        scope.launch(context, start) { block(this) }

    /** async's defaults method (mask bit 0 the default context, bit 1 the default start), for a suspend lambda of the scope (EpubPositionSyncCoroutine case 1). */
    @JvmStatic
    fun async(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, mask: Int): kotlinx.coroutines.Deferred<Any?> =
        scope!!.async(if (mask and 1 != 0) EmptyCoroutineContext else context!!, CoroutineStart.DEFAULT, block)

    /** runBlocking on the given context, for a suspend lambda of the scope (SentenceQuoteTask kind 14). */
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        kotlinx.coroutines.runBlocking(context) { block(this) }

    /** withContext for a decompiled suspend lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /**
     * withContext in the compiled form that a decompiled state machine calls it by
     * (ChapterWeightsLoader): the frame is the continuation; returns the block's result, or
     * COROUTINE_SUSPENDED and resumes the frame later.
     */
    @JvmStatic
    @JvmName("withContextInFrame")
    fun withContext(context: CoroutineContext, block: Any, continuation: kotlin.coroutines.Continuation<*>): Any? {
        // The unchecked cast lets the caller's frame act as completion and receive whatever the
        // block returns.
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as kotlin.coroutines.Continuation<Any?>
        // Starts on the caller's thread without dispatching. If it suspends, COROUTINE_SUSPENDED
        // comes back and the frame is resumed later with the block's result; otherwise the result
        // returns at once, and a failure before suspending is thrown here.
        return (suspend { withContext(context, block) }).startCoroutineUninterceptedOrReturn(completion)
    }

    /** launch for a SuspendStateMachine2 block (ChannelFlowProducer's drag stop), run with the launched scope as its receiver. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: SuspendStateMachine2, mask: Int): Job =
        launch(scope, context, start, { (block as suspend (Any?) -> Any?).invoke(this) }, mask)
}
