/*
 * A single adapter class implementing five callback interfaces. It keeps three untyped slots, and
 * each method casts them to its own types. onKeyEvent forwards a request to a queue's dispatcher.
 * apply posts key-event work to the main handler and returns a future. buildRows creates one
 * TextTrackInfo per column. start launches a coroutine linked to a cancellation handle. invoke
 * pushes two list snapshots to a sink. Each instance must be built with slot objects matching the
 * method that will be called, or the casts throw ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TaskAdapter implements KeyEventListener, SuspendFunction, ActionListener, RowBuilder, ValueFunction {
    /**
     * Read only by apply: 5 selects the notification branch and any other value selects the list
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskAdapter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onKeyEvent(KeyEventRequest request) {
        KeyEventQueue queue = (KeyEventQueue) this.first;
        SettingEntry target = (SettingEntry) this.second;
        Bundle components = (Bundle) this.third;
        // The Bundle is passed to the dispatcher along with the request and target.
        queue.dispatcher.dispatch(request, target, components);
    }

    @Override
    public ListenableFuture apply(Object input) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 5:
                KeyEventHandler keyEventHandler = (KeyEventHandler) first;
                KeyEventRequest keyEventRequest = (KeyEventRequest) second;
                SwitchAdapter switchAdapter = (SwitchAdapter) third;
                NotificationTask notificationTask = (NotificationTask) input;
                Handler mainHandler = keyEventHandler.mainHandler;
                WorkStartTask task = new WorkStartTask(keyEventHandler, switchAdapter, notificationTask, 13);
                String str = MathUtils.TAG;
                // The future goes into the posted task and is returned before that task runs, so
                // callers see its completion asynchronously.
                FutureCompleter futureCompleter = new FutureCompleter();
                // The work runs on mainHandler's thread, wrapped in a RunnableTask with the
                // handler and request and in a WorkStartTask that also holds the future and a
                // FailureResult2.
                MathUtils.post(mainHandler, new WorkStartTask(futureCompleter, new RunnableTask(keyEventHandler, keyEventRequest, task), new FailureResult2(0), 19));
                return futureCompleter;
            default:
                KeyEventHandler keyEventHandler2 = (KeyEventHandler) first;
                KeyEventRequest keyEventRequest2 = (KeyEventRequest) second;
                KeyEventFilter keyEventFilter = (KeyEventFilter) third;
                // In this branch input must be a List and the third slot a KeyEventFilter.
                KeyEventListTask task2 = new KeyEventListTask(keyEventHandler2, keyEventFilter, keyEventRequest2, (List) input, 9);
                Handler mainHandler2 = keyEventHandler2.mainHandler;
                String str2 = MathUtils.TAG;
                FutureCompleter futureCompleter2 = new FutureCompleter();
                MathUtils.post(mainHandler2, new WorkStartTask(futureCompleter2, new RunnableTask(keyEventHandler2, keyEventRequest2, task2), new FailureResult2(0), 19));
                return futureCompleter2;
        }
    }

    @Override
    public ImmutableArrayList buildRows(int i, ColumnArray columnArray, int[] values) {
        ColumnInfo columnInfo = (ColumnInfo) this.first;
        String secondText = (String) this.second;
        String thirdText = (String) this.third;
        MutableArrayList builder = ItemListWrapper.create();
        // Makes one row per column, so values needs at least columnArray.count entries: with a
        // count of 3, rows are built for indices 0, 1 and 2 from values[0..2].
        for (int index = 0; index < columnArray.count; index++) {
            builder.add(new TextTrackInfo(i, columnArray, index, columnInfo, values[index], secondText, thirdText));
        }
        return builder.build();
    }

    @Override
    public Object start(CompleterHandle completionCallback) {
        CoroutineContext coroutineScope3 = (CoroutineContext) this.first;
        CoroutineStart startMode = (CoroutineStart) this.second;
        Function2 function2 = (Function2) this.third;
        // Looks up the Job held in the given context.
        Job job = (Job) coroutineScope3.get(JobKeys.JOB);
        HandlerTask handlerTask = new HandlerTask(24, job);
        CancellationHandle cancellationHandle = completionCallback.handle;
        // The completion callback's handle may be null; when it is present, handlerTask (holding
        // the job) is registered on it with NoOpHandler.INSTANCE.
        if (cancellationHandle != null) {
            cancellationHandle.addListener(handlerTask, NoOpHandler.INSTANCE);
        }
        // Launches in a scope built from the context with the caller's start mode.
        // SuspendStateMachine2 wraps function2 together with the completion callback, and the
        // launch result is what start returns.
        return CoroutineBuilders.launch(ComposeUtils.toScope(coroutineScope3), null, startMode, new SuspendStateMachine2(function2, completionCallback, null, 29), 1);
    }

    @Override
    public void invoke(Object sink) {
        DiffStateHolder listState = (DiffStateHolder) this.first;
        DiffStateHolder listState2 = (DiffStateHolder) this.second;
        ListSink listSink = (ListSink) sink;
        // Both states are cast to ListStateImpl, and the current snapshot value of each is read at
        // call time.
        ListDiff listDiff = ((ListStateImpl) listState.state).snapshot.value;
        ListDiff listDiff2 = ((ListStateImpl) listState2.state).snapshot.value;
        // The third slot must hold an Integer, which is passed ahead of the two diffs.
        listSink.update((Integer) this.third, listDiff, listDiff2);
    }
}
