/*
 * A single Function1 whose behaviour is picked by caseId, with each case combining the one stored
 * long value with the receiver it is given. Cases 0 and 4 to 10 draw on a drawing scope and pass
 * value to each draw call. Case 1 feeds value to a stored callback and resumes a coroutine with
 * the outcome, case 2 writes cursor handle info into semantics, and case 3 returns value. Any
 * other id runs a work-spec query with value as the lower bound of last_enqueue_time and returns
 * the rows. In the drawing cases, sizes and points are two floats packed into one long: x or width
 * in the high 32 bits, y or height in the low 32.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Constraints;
import androidx.work.Data;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class DispatchLambda5 implements Function1 {
    /**
     * Chooses the branch of invoke: ids 0 to 10 have their own case, and every other id, negatives
     * included, runs the database query.
     */
    public final int caseId;
    /**
     * Its meaning depends on the case: passed to the draw calls, handed to the callback, stored as
     * handle info, returned boxed, or bound as the query's lower time bound.
     */
    public final long value;

    public DispatchLambda5(long value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every Throwable thrown by any case goes through rethrow unchanged, so checked exceptions
        // leave invoke without being wrapped.
        try {
            switch (this.caseId) {
                case 0: {
                    // Border whose radius is half of the content width.
                    CachedDrawScope contentDrawScope = (CachedDrawScope) receiver;
                    // The high 32 bits of the packed size hold the width as float bits, and
                    // halving it gives the radius: content 200 wide gets a radius of 100.
                    float radius = Float.intBitsToFloat((int) (contentDrawScope.drawParams.getSize() >> 32)) / 2.0F;
                    BorderBrush brush = CoroutineUtils.createBrush(contentDrawScope, radius);
                    ColorSpec color = new ColorSpec(this.value, 5);
                    return contentDrawScope.onDraw(new BorderDrawer(radius, brush, color, 0));
                }
                case 1: {
                    // Nothing happens unless both the callback and the continuation are set;
                    // otherwise Unit is returned without resuming.
                    CallbackHolder continuation = (CallbackHolder) receiver;
                    Function1 function = continuation.callback;
                    if (function != null) {
                        CancellableContinuation continuation2 = continuation.continuation;
                        if (continuation2 != null) {
                            Object result;
                            try {
                                // A throw from the callback is caught and turned into
                                // Result.Failure, so the continuation is resumed either way, with
                                // the returned value or with the failure.
                                result = function.invoke(this.value);
                            } catch (Throwable th) {
                                result = new Failure(th);
                            }
                            continuation2.resumeWith(result);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) receiver;
                    long height = this.value;
                    // The value is stored in the HandleInfo as given, and the semantics property
                    // is overwritten on each call.
                    store.set(HandleProperties.INFO, new HandleInfo(HandleKind.Cursor, height, HandleAnchor.Middle, true));
                    return Unit.INSTANCE;
                }
                case 3:
                    // Returns the value boxed as a Long and ignores the receiver.
                    return this.value;
                case 4: {
                    // Two vertical bars side by side, centered in the canvas.
                    DrawingScope canvasScope = (DrawingScope) receiver;
                    // Each bar is 42% of the width and 85% of the height, with a 6% gap, and the
                    // pair is centred: on a 100 by 100 canvas each bar is 42 by 85 with its top at
                    // 7.5, the first at x 5 and the second at 5 + 42 + 6 = 53.
                    float barWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) * 0.42F;
                    float barHeight = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) * 0.85F;
                    float gap = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) * 0.06F;
                    float barTopY = (Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - barHeight) / 2.0F;
                    float startX = (Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - (2.0F * barWidth + gap)) / 2.0F;
                    // Packs the first bar's top-left and size the same way the scope's size is
                    // packed; the 0xffffffffL mask stops the sign extension of a negative low int
                    // from overwriting the high half.
                    long x = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(barTopY) & 0xffffffffL;
                    long contentSize = (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                    DrawingScope.drawRect(canvasScope, value, x, contentSize, 0.0F, null, 120);
                    DrawingScope.drawRect(canvasScope, value,
                            (long) Float.floatToRawIntBits(startX + barWidth + gap) << 32
                            | Float.floatToRawIntBits(barTopY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL,
                            0.0F, null, 120);
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Three horizontal bars stacked with one bar height between them.
                    DrawingScope canvasScope = (DrawingScope) receiver;
                    // Bars are 82% of the width and 12% of the height, and five bar heights (three
                    // bars, two gaps) are centred vertically: on 100 by 100 the bars are 82 by 12
                    // at x 9, with tops at 20, 44 and 68.
                    float barWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) * 0.82F;
                    float barHeight = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) * 0.12F;
                    float startX = (Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - barWidth) / 2.0F;
                    float startY = (Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - 5.0F * barHeight) / 2.0F;
                    for (int i = 0; i < 3; i++) {
                        long topLeft = (long) Float.floatToRawIntBits(startX) << 32
                                | Float.floatToRawIntBits(i * 2 * barHeight + startY) & 0xffffffffL;
                        long size = (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                        DrawingScope.drawRect(canvasScope, this.value, topLeft, size, 0.0F, null, 120);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Rounded rectangle outline.
                    DrawingScope canvasScope = (DrawingScope) receiver;
                    // toPx converts the given size to pixels for this scope, so the corner radius
                    // and stroke follow the scope's density.
                    float cornerRadius = canvasScope.toPx(4.0F);
                    // Both halves hold the same radius, so the x and y corner radii are equal.
                    long radius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
                    float strokeWidth = canvasScope.toPx(1.0F);
                    StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30);
                    DrawingScope.drawRoundRect(canvasScope, this.value, 0L, 0L, radius, strokeStyle, 230);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Rounded rectangle with a dashed border.
                    DrawingScope canvasScope = (DrawingScope) receiver;
                    // The dash and gap lengths, 8 and 4, are converted with toPx here, unlike the
                    // raw pixel dashes of case 10.
                    float[] intervals = {canvasScope.toPx(8.0F), canvasScope.toPx(4.0F)};
                    DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                    PathEffectWrapper pathEffect = new PathEffectWrapper(effect);
                    float cornerRadius = canvasScope.toPx(4.0F);
                    long x = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
                    float strokeWidth = canvasScope.toPx(1.5F);
                    StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
                    DrawingScope.drawRoundRect(canvasScope, this.value, 0L, 0L, x, strokeStyle, 230);
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Line along the bottom edge in the given color.
                    DrawingScope canvasScope = (DrawingScope) receiver;
                    // The line runs from (0, height) to (width, height), the bottom edge of the
                    // canvas.
                    float y = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    float endX = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    float endY = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
                    long end = (long) Float.floatToRawIntBits(endX) << 32
                            | Float.floatToRawIntBits(endY) & 0xffffffffL;
                    float strokeWidth = canvasScope.toPx(1.5F);
                    DrawingScope.drawLine(canvasScope, this.value, start, end, strokeWidth, 0, 496);
                    return Unit.INSTANCE;
                }
                case 9: {
                    DrawingScope canvasScope = (DrawingScope) receiver;
                    // min is the smaller of 4 converted to pixels and the height, and offset is
                    // capped at the space left on each side, (height - min) / 2: at 1 pixel per
                    // unit with height 10, min is 4 and centered is 3, so offset drops from 6 to
                    // 3.
                    float min = Math.min(canvasScope.toPx(4.0F), Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)));
                    float offset = canvasScope.toPx(6.0F);
                    float centered = (Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - min) / 2.0F;
                    if (!(centered > offset)) {
                        offset = centered;
                    }
                    // For right-to-left layouts the canvas is saved and mirrored before drawing,
                    // and the finally block calls resetAndSeek with the saved canvas size even if
                    // drawing throws.
                    if (canvasScope.getLayoutDirection() == Direction.Rtl) {
                        long center = canvasScope.getCenter();
                        VariableCache drawContext = canvasScope.getDrawContext();
                        long savedSize = drawContext.getCanvasSize();
                        drawContext.getCanvas().save();
                        try {
                            // Mirror horizontally around the center for right-to-left layouts.
                            ((CanvasTransform) drawContext.transform).scale(-1.0F, 1.0F, center);
                            InstructionsAdapter.drawCenteredOffset(canvasScope, value, min, offset);
                        } finally {
                            StringUtils.resetAndSeek(drawContext, savedSize);
                        }
                    } else {
                        InstructionsAdapter.drawCenteredOffset(canvasScope, value, min, offset);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Rounded rectangle with a dashed border (10px dashes, 8px gaps).
                    DrawingScope canvasScope = (DrawingScope) receiver;
                    float strokeWidth = canvasScope.toPx(1.0F);
                    // Dash and gap lengths here are raw pixels, 10 and 8, while the stroke width
                    // and the 12-unit corner radii go through toPx.
                    DashPathEffect effect = new DashPathEffect(new float[]{10.0F, 8.0F}, 0.0F);
                    PathEffectWrapper pathEffect = new PathEffectWrapper(effect);
                    StrokeStyle strokeStyle2 = new StrokeStyle(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
                    float radiusX = canvasScope.toPx(12.0F);
                    float radiusY = canvasScope.toPx(12.0F);
                    long x = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                    DrawingScope.drawRoundRect(canvasScope, this.value, 0L, 0L, x, strokeStyle2, 230);
                    return Unit.INSTANCE;
                }
                default: {
                    SQLiteConnection database = (SQLiteConnection) receiver;
                    // Selects rows whose last_enqueue_time is at least value and whose state is 2,
                    // 3 or 5, newest enqueue first; value is bound to the single placeholder.
                    SQLiteStatement cursor = database.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList arrayList;
                    try {
                        cursor.bindLong(1, value);
                        // Each column's position is looked up by name once, before the loop, so
                        // every row is read by index.
                        int startX2 = ComposerUpdater.columnIndexOf(cursor, "id");
                        int state2 = ComposerUpdater.columnIndexOf(cursor, "state");
                        int workerClassName = ComposerUpdater.columnIndexOf(cursor, "worker_class_name");
                        int inputMergerClassName = ComposerUpdater.columnIndexOf(cursor, "input_merger_class_name");
                        int input = ComposerUpdater.columnIndexOf(cursor, "input");
                        int output = ComposerUpdater.columnIndexOf(cursor, "output");
                        int initialDelay = ComposerUpdater.columnIndexOf(cursor, "initial_delay");
                        int intervalDuration = ComposerUpdater.columnIndexOf(cursor, "interval_duration");
                        int flexDuration = ComposerUpdater.columnIndexOf(cursor, "flex_duration");
                        int runAttemptCount = ComposerUpdater.columnIndexOf(cursor, "run_attempt_count");
                        int backoffPolicy = ComposerUpdater.columnIndexOf(cursor, "backoff_policy");
                        int backoffDelayDuration = ComposerUpdater.columnIndexOf(cursor, "backoff_delay_duration");
                        int lastEnqueueTime = ComposerUpdater.columnIndexOf(cursor, "last_enqueue_time");
                        int minimumRetentionDuration = ComposerUpdater.columnIndexOf(cursor, "minimum_retention_duration");
                        int scheduleRequestedAt = ComposerUpdater.columnIndexOf(cursor, "schedule_requested_at");
                        int runInForeground = ComposerUpdater.columnIndexOf(cursor, "run_in_foreground");
                        int outOfQuotaPolicy = ComposerUpdater.columnIndexOf(cursor, "out_of_quota_policy");
                        int periodCount = ComposerUpdater.columnIndexOf(cursor, "period_count");
                        int generation = ComposerUpdater.columnIndexOf(cursor, "generation");
                        int nextScheduleTimeOverride = ComposerUpdater.columnIndexOf(cursor, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGeneration = ComposerUpdater.columnIndexOf(cursor, "next_schedule_time_override_generation");
                        int stopReason = ComposerUpdater.columnIndexOf(cursor, "stop_reason");
                        int traceTag = ComposerUpdater.columnIndexOf(cursor, "trace_tag");
                        int backoffOnSystemInterruptions = ComposerUpdater.columnIndexOf(cursor, "backoff_on_system_interruptions");
                        int requiredNetworkType = ComposerUpdater.columnIndexOf(cursor, "required_network_type");
                        int requiredNetworkRequest = ComposerUpdater.columnIndexOf(cursor, "required_network_request");
                        int requiresCharging = ComposerUpdater.columnIndexOf(cursor, "requires_charging");
                        int requiresDeviceIdle = ComposerUpdater.columnIndexOf(cursor, "requires_device_idle");
                        int requiresBatteryNotLow = ComposerUpdater.columnIndexOf(cursor, "requires_battery_not_low");
                        int requiresStorageNotLow = ComposerUpdater.columnIndexOf(cursor, "requires_storage_not_low");
                        int triggerContentUpdateDelay = ComposerUpdater.columnIndexOf(cursor, "trigger_content_update_delay");
                        int triggerMaxContentDelay = ComposerUpdater.columnIndexOf(cursor, "trigger_max_content_delay");
                        int contentUriTriggers = ComposerUpdater.columnIndexOf(cursor, "content_uri_triggers");
                        arrayList = new ArrayList<>();
                        // Each step yields one WorkSpecRecord: integer columns holding flags
                        // become booleans through != 0, and the enum-like integers and the blobs
                        // go through the converters.
                        while (cursor.step()) {
                            Data empty = Data.EMPTY;
                            // Only trace_tag and backoff_on_system_interruptions are checked for
                            // SQL NULL and map to null; every other column is read directly.
                            arrayList.add(new WorkSpecRecord(
                                    cursor.getText(startX2),
                                    WorkTypeConverters.toState((int) cursor.getLong(state2)),
                                    cursor.getText(workerClassName),
                                    cursor.getText(inputMergerClassName),
                                    DataSerializer.fromBytes(cursor.getBlob(input)),
                                    DataSerializer.fromBytes(cursor.getBlob(output)),
                                    cursor.getLong(initialDelay),
                                    cursor.getLong(intervalDuration),
                                    cursor.getLong(flexDuration),
                                    new Constraints(
                                            WorkTypeConverters.toNetworkRequest(cursor.getBlob(requiredNetworkRequest)),
                                            WorkTypeConverters.toNetworkKind((int) cursor.getLong(requiredNetworkType)),
                                            (int) cursor.getLong(requiresCharging) != 0,
                                            (int) cursor.getLong(requiresDeviceIdle) != 0,
                                            (int) cursor.getLong(requiresBatteryNotLow) != 0,
                                            (int) cursor.getLong(requiresStorageNotLow) != 0,
                                            cursor.getLong(triggerContentUpdateDelay),
                                            cursor.getLong(triggerMaxContentDelay),
                                            WorkTypeConverters.toTriggers(cursor.getBlob(contentUriTriggers))),
                                    (int) cursor.getLong(runAttemptCount),
                                    WorkTypeConverters.toBackoffMode((int) cursor.getLong(backoffPolicy)),
                                    cursor.getLong(backoffDelayDuration),
                                    cursor.getLong(lastEnqueueTime),
                                    cursor.getLong(minimumRetentionDuration),
                                    cursor.getLong(scheduleRequestedAt),
                                    (int) cursor.getLong(runInForeground) != 0,
                                    WorkTypeConverters.toQuotaPolicy((int) cursor.getLong(outOfQuotaPolicy)),
                                    (int) cursor.getLong(periodCount),
                                    (int) cursor.getLong(generation),
                                    cursor.getLong(nextScheduleTimeOverride),
                                    (int) cursor.getLong(nextScheduleTimeOverrideGeneration),
                                    (int) cursor.getLong(stopReason),
                                    cursor.isNull(traceTag) ? null : cursor.getText(traceTag),
                                    cursor.isNull(backoffOnSystemInterruptions)
                                            ? null
                                            : Boolean.valueOf((int) cursor.getLong(backoffOnSystemInterruptions) != 0)));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a read or a
                        // conversion throws.
                        cursor.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable receiverStartY) {
            throw rethrow(receiverStartY);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is, without any
     * checked-exception declaration; the RuntimeException return type only lets callers write
     * throw rethrow(...), and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
