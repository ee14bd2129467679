package unnamed

import android.graphics.PathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CancellableContinuation

/*
 * The types that DispatchLambda5's cases read and that no file holds, written from that caller:
 * its draw lambdas (a circle border on a cache scope, the drawn icons' canvas transform and dash
 * effect), a callback's continuation, the selection handle key, and WorkManager's WorkSpec query
 * (WorkSpecDao's body) with the served work-runtime's converters.
 */

/** A cache draw scope (Compose's CacheDrawScope) as case 0 reads it: its parameters and onDrawWithContent. */
class CachedDrawScope(private val scope: CacheDrawScope) {
    @JvmField val drawParams = CachedDrawParams(scope)

    /**
     * With onDrawWithContent, the content appears only if the drawer calls drawContent. Kind 0
     * calls it before drawing its circle.
     */
    fun onDraw(drawer: BorderDrawer): DrawResult = scope.onDrawWithContent(drawer)
}

/** A cache draw scope's size (packed floats, width high) and density. */
class CachedDrawParams(private val scope: CacheDrawScope) {
    /**
     * Packed as Compose's Size: width bits high, height bits low. The mask keeps the height's bits
     * out of the width half.
     */
    fun getSize(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun density(): Float = scope.density
}

/** The stroke of a circle border: its width in pixels. */
class BorderBrush(@JvmField val width: Float)

/** A colour for a border (a packed Compose Color); the kind (which border made it) changes nothing. */
class ColorSpec(@JvmField val color: Long, @JvmField val kind: Int) {
    /** The colour under the name ScreenLambda2's selection overlay reads. */
    @JvmField
    val value: Long = color
}

/**
 * A border drawer, merged by kind: 0 draws the content, then a circle border of the radius in the
 * colour, centred (DispatchLambda5); 10 is the outline that an empty readaloud slot draws behind
 * its content, a dashed rounded border in the accent colour with 12 dp corners (ReadaloudUtils).
 */
class BorderDrawer private constructor(
    private val radius: Float,
    private val brush: BorderBrush?,
    private val color: ColorSpec?,
    private val accent: Long,
    private val kind: Int,
) : (DrawScope) -> Unit {
    constructor(radius: Float, brush: BorderBrush, color: ColorSpec, kind: Int) : this(radius, brush, color, 0L, kind)

    constructor(accent: Long, kind: Int) : this(0f, null, null, accent, kind)

    override fun invoke(scope: DrawScope) {
        if (kind == 10) {
            with(scope) {
                // Insetting by half the stroke puts the stroke's outer edge on the bounds. At
                // density 2, the stroke is 3 px, topLeft is (1.5, 1.5) and the size is 3 px
                // smaller each way.
                val stroke = 1.5.dp.toPx()
                // Dashes are 6 dp long with 4 dp gaps, and the corners are 12 dp.
                drawRoundRect(
                    color = Color(accent.toULong()),
                    topLeft = Offset(stroke / 2, stroke / 2),
                    size = androidx.compose.ui.geometry.Size(size.width - stroke, size.height - stroke),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(12.dp.toPx()),
                    style = Stroke(width = stroke, pathEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 4.dp.toPx()))),
                )
            }
            // Returns before the cast, so kind 10 works on a plain DrawScope and never draws the
            // content.
            return
        }
        (scope as ContentDrawScope).drawContent()
        val stroke = brush!!.width
        // Taking half the stroke off the radius keeps the ring inside it. Radius 24 with stroke 4
        // gives 22, so the ring spans 20 to 24. The radius never goes below 0.
        scope.drawCircle(
            Color(color!!.color.toULong()),
            radius = (radius - stroke / 2f).coerceAtLeast(0f),
            center = Offset(scope.size.width / 2f, scope.size.height / 2f),
            style = Stroke(stroke),
        )
    }
}

/** A callback waiting on a value, and the continuation that its result resumes. */
class CallbackHolder(@JvmField val callback: Function1<Any?, Any?>?, @JvmField val continuation: CancellableContinuation<Any?>?)

/** The selection handle's semantics key (foundation's SelectionHandleInfoKey), the one HandleKeys holds. */
object HandleProperties {
    @JvmField val INFO: SemanticsPropertyKey<HandleInfo> = HandleKeys.HANDLE_INFO
}

/** A draw context's transform (Compose's DrawTransform) on its context's canvas. */
class CanvasTransform(private val context: MultiHolder) {
    fun scale(sx: Float, sy: Float, pivot: Long) = context.getCanvas().scale(sx, sy, pivot)
}

/** A path effect (Compose's PathEffect on android.graphics.PathEffect). */
class PathEffectWrapper(@JvmField val effect: PathEffect)

/** The mark that DispatchLambda5 case 9 draws: a bar of the height, vertically centred, from offset to the right edge. */
object InstructionsAdapter {
    @JvmStatic
    fun drawCenteredOffset(scope: DrawingScope, color: Long, height: Float, offset: Float) {
        val size = scope.getSize()
        val width = Float.fromBits((size shr 32).toInt())
        // Centres the bar vertically. A height of 40 and a bar of 10 give top 15.
        val top = (Float.fromBits((size and 0xFFFFFFFFL).toInt()) - height) / 2f
        // The bar width is width minus offset, floored at 0, so an offset past the right edge
        // gives an empty bar. Width 100 and offset 30 give 70.
        DrawingScope.drawRect(
            scope,
            color,
            (offset.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL),
            ((width - offset).coerceAtLeast(0f).toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL),
            1f,
            null,
            120,
        )
    }
}

/** work's Data.fromByteArray. */
object DataSerializer {
    @JvmStatic
    fun fromBytes(bytes: ByteArray): Data = Data.fromByteArray(bytes)
}

/**
 * One row of the workspec table as the query reads it (work-runtime's WorkSpec of a newer version,
 * with backoff_on_system_interruptions): the served WorkSpec, which has no such column, and that
 * flag beside it.
 */
class WorkSpecRecord(
    id: String,
    state: WorkInfo.State,
    workerClassName: String,
    inputMergerClassName: String,
    input: Data,
    output: Data,
    initialDelay: Long,
    intervalDuration: Long,
    flexDuration: Long,
    constraints: Constraints,
    runAttemptCount: Int,
    backoffPolicy: BackoffPolicy,
    backoffDelayDuration: Long,
    lastEnqueueTime: Long,
    minimumRetentionDuration: Long,
    scheduleRequestedAt: Long,
    expedited: Boolean,
    outOfQuotaPolicy: OutOfQuotaPolicy,
    periodCount: Int,
    @JvmField val generation: Int,
    nextScheduleTimeOverride: Long,
    nextScheduleTimeOverrideGeneration: Int,
    stopReason: Int,
    traceTag: String?,
    @JvmField val backoffOnSystemInterruptions: Boolean?,
) {
    /** The row of a served WorkSpec, with no backoff flag (the processor's read of a work spec). */
    constructor(s: WorkSpec) : this(
        s.id, s.state, s.workerClassName, s.inputMergerClassName, s.input, s.output, s.initialDelay, s.intervalDuration,
        s.flexDuration, s.constraints, s.runAttemptCount, s.backoffPolicy, s.backoffDelayDuration, s.lastEnqueueTime,
        s.minimumRetentionDuration, s.scheduleRequestedAt, s.expedited, s.outOfQuotaPolicy, s.periodCount, s.generation,
        s.nextScheduleTimeOverride, s.nextScheduleTimeOverrideGeneration, s.stopReason, s.traceTag, null,
    )

    /**
     * Every column except the backoff flag goes into spec. Rows built from a WorkSpec carry a null
     * flag, so null means the flag was not read, not false.
     */
    @JvmField val spec = WorkSpec(
        id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration,
        constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
        scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride,
        nextScheduleTimeOverrideGeneration, stopReason, traceTag,
    )
}
