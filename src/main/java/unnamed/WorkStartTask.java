/*
 * A single Runnable that carries an integer kind and three untyped payload slots, and in run picks
 * one behaviour by kind, casting the slots to the types that branch expects. The branches cover
 * starting a floating action mode, releasing an audio track and a reference-counted shared
 * executor, pushing queried names to a queue, ending a view transition, forwarding success or
 * failure to listeners, loading an emoji font provider, running cancellable actions into
 * FutureCallbacks, writing a setting, updating list state, dispatching key events, and completing
 * futures. Kinds 20 and 17 work as a pair: startWork builds and registers a worker and then
 * schedules a kind-17 task on the processor's serial executor. That task unregisters the worker
 * and notifies the work listeners. The constructors only store fields, and run reads them later.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.acra.sender.LegacySenderService;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.jvm.functions.Function0;

public final class WorkStartTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 20 have their own cases, and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * These payload slots have no fixed type; each branch casts them, so a payload that does not
     * fit the kind throws ClassCastException only when run executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        int currentKind = kind;
        // Starts true, so in kind 17 an interrupted or failed wait on the worker's future still
        // tells listeners to reschedule.
        boolean reschedule = true;
        switch (currentKind) {
            case 0:
                {
                    ActionModeTask task = (ActionModeTask) this.first;
                    ActionCallbackHolder callback = (ActionCallbackHolder) this.second;
                    ActionModeCloser closer = (ActionModeCloser) this.third;
                    android.view.ActionMode mode =
                            task.view.startActionMode(
                                    new ActionCallbackWrapper(callback), android.view.ActionMode.TYPE_FLOATING);
                    Objects2.assign(task.target, mode);
                    // A null mode means the view did not start an action mode, so the closer is
                    // called at once.
                    if (mode == null) {
                        closer.close();
                    }
                    return;
                }
            case 1:
                {
                    android.media.AudioTrack track = (android.media.AudioTrack) this.first;
                    android.os.Handler handler = (android.os.Handler) this.second;
                    AudioCloser closer = (AudioCloser) this.third;
                    try {
                        track.flush();
                        track.release();
                    } finally {
                        // A handler whose looper thread has ended would not run a posted task, so
                        // the HandlerTask is posted only while that thread is alive.
                        boolean isAlive = handler.getLooper().getThread().isAlive();
                        if (isAlive) {
                            HandlerTask handlerTask = new HandlerTask(7, closer);
                            handler.post(handlerTask);
                        }
                        // The shared executor is reference counted under a lock. With refCount 2,
                        // the first release leaves 1 and keeps the executor; the second reaches 0,
                        // shuts it down and clears the field.
                        synchronized (SharedExecutorHolder.lock) {
                            int refCount = --SharedExecutorHolder.refCount;
                            if (refCount == 0) {
                                java.util.concurrent.ExecutorService executor = SharedExecutorHolder.executor;
                                // getClass() throws NullPointerException here if the executor
                                // field was already null.
                                executor.getClass();
                                executor.shutdown();
                                SharedExecutorHolder.executor = null;
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    DatabaseQueryRunner database = (DatabaseQueryRunner) this.first;
                    String workSpecId = (String) this.second;
                    WorkNameQueue queue = (WorkNameQueue) this.third;
                    WorkSpecDao dao = database.workSpecDao();
                    dao.getClass();
                    workSpecId.getClass();
                    PrefixQuery prefixQuery = new PrefixQuery(workSpecId, 8);
                    // Each name the prefix query returns is pushed onto the queue in result order;
                    // an empty result pushes nothing.
                    for (String name : (List<String>) RoomQueries.performQuery(dao.database, true, false, prefixQuery)) {
                        BookmarkCache.push(queue, name);
                    }
                    return;
                }
            case 3:
                {
                    android.view.ViewGroup group = (android.view.ViewGroup) this.first;
                    android.view.View view = (android.view.View) this.second;
                    FragmentEffect fragment =
                            (FragmentEffect) this.third;
                    group.getClass();
                    // Ends the transition on the container before the effect is handed on,
                    // matching an earlier startViewTransition for this view.
                    group.endViewTransition(view);
                    fragment.c.a.c(fragment);
                    return;
                }
            case 4:
                {
                    FragmentOperation oldFragment = (FragmentOperation) this.first;
                    FragmentOperation newFragment =
                            (FragmentOperation) this.second;
                    TransitionEffectInfo transaction =
                            (TransitionEffectInfo) this.third;
                    TransitionFragment oldManager = oldFragment.c;
                    TransitionFragment newManager = newFragment.c;
                    boolean isPop = transaction.o;
                    TransitionCallbacks callbacks = TransitionDefaults.instance;
                    oldManager.getClass();
                    newManager.getClass();
                    // The pop flag decides whose enter-transition callback is requested: the new
                    // operation's manager when popping, the old one's otherwise.
                    if (isPop) {
                        newManager.getEnterTransitionCallback();
                    } else {
                        oldManager.getEnterTransitionCallback();
                    }
                    return;
                }
            case 5:
                {
                    PendingResultHolder holder = (PendingResultHolder) this.first;
                    ResultListener listener = (ResultListener) this.second;
                    Exception error = (Exception) this.third;
                    // Kinds 5 and 6 forward a stored failure or success together with the holder's
                    // index and item, so the listener knows which item the outcome belongs to.
                    listener.onFailure(holder.index, holder.item, error);
                    return;
                }
            case 6:
                {
                    PendingResultHolder holder = (PendingResultHolder) this.first;
                    ResultListener listener = (ResultListener) this.second;
                    ResultValue result = (ResultValue) this.third;
                    listener.onSuccess(holder.index, holder.item, result);
                    return;
                }
            case 7:
                {
                    ExecutorTask task = (ExecutorTask) this.first;
                    EmojiLoaderCallback callback = (EmojiLoaderCallback) this.second;
                    java.util.concurrent.ThreadPoolExecutor executor =
                            (java.util.concurrent.ThreadPoolExecutor) this.third;
                    try {
                        FontProviderResult fetched = FontProviderLoader.loadProvider(task.request);
                        // A missing provider becomes a RuntimeException, so the catch below
                        // reports it through the same failure path as errors from load.
                        if (fetched == null) {
                            throw new RuntimeException(
                                    "EmojiCompat font provider not available on this device.");
                        }
                        FontProviderState loader = (FontProviderState) fetched.callback;
                        // The executor is stored under the loader's own lock before load is called
                        // with a listener bound to the same callback and executor.
                        synchronized (loader.lock) {
                            loader.executor = executor;
                        }
                        ((FontProviderState) fetched.callback).load(new FontLoadListener(callback, executor));
                    } catch (Throwable t) {
                        // Any throwable, including the missing-provider case, goes to the
                        // callback, and then the executor is shut down.
                        callback.fail(t);
                        executor.shutdown();
                    }
                    return;
                }
            case 8:
                {
                    LegacySenderTask.a(
                            (LegacySenderService) this.first,
                            (org.acra.config.CoreConfiguration) this.second,
                            (android.content.Intent) this.third);
                    return;
                }
            case 9:
                {
                    java.util.concurrent.atomic.AtomicBoolean cancelled =
                            (java.util.concurrent.atomic.AtomicBoolean) this.first;
                    FutureCallback callback = (FutureCallback) this.second;
                    DispatchingCallable action = (DispatchingCallable) this.third;
                    // The flag is read once, before the action runs. A cancel set after this check
                    // does not stop the action or the callback, and onSuccess gets null because
                    // the action's result is not passed on.
                    if (!cancelled.get()) {
                        try {
                            action.invoke();
                            callback.onSuccess(null);
                        } catch (Throwable t) {
                            callback.onFailure(t);
                        }
                    }
                    return;
                }
            case 10:
                {
                    SessionConnection session = (SessionConnection) this.first;
                    String name = (String) this.second;
                    android.os.Bundle extras = (android.os.Bundle) this.third;
                    session.ensureInitialized();
                    SettingsStore settings = session.settings;
                    SettingEntry existing = null;
                    java.util.Iterator iterator =
                            (!settings.isReady() ? CommandList.EMPTY : settings.loadAll()).items.iterator();
                    while (iterator.hasNext()) {
                        SettingEntry entry = (SettingEntry) iterator.next();
                        // Only type-0 entries with an equal name count, and the first match ends
                        // the scan.
                        boolean matches = entry.type == 0 && entry.name.equals(name);
                        if (matches) {
                            existing = entry;
                            break;
                        }
                    }
                    // A write happens only for an existing entry or a name CommandNames accepts;
                    // otherwise this branch does nothing.
                    if (existing != null || CommandNames.isValid(name)) {
                        SettingEntry entry2 = new SettingEntry(name, extras);
                        session.ensureInitialized();
                        FutureSource result;
                        if (settings.isReady()) {
                            result = settings.write(entry2, extras);
                        } else {
                            result = FutureUtils.immediateFailure(new FailureResult2(-100));
                        }
                        CallbackRecord record = new CallbackRecord(false, name, 12);
                        MainExecutor direct = MainExecutor.INSTANCE;
                        // The handler runs on MainExecutor.INSTANCE once the write's future
                        // completes, holding both the future and the record.
                        result.addListener(
                                new ResultHandler(0, result, record), direct);
                    }
                    return;
                }
            case 11:
                {
                    ViewModelHolder holder = (ViewModelHolder) this.first;
                    DataSourceHolder source = (DataSourceHolder) this.second;
                    ItemRecord item = (ItemRecord) this.third;
                    ContainerState container = holder.container;
                    ImmutableArrayList items = source.getItems();
                    ListState state = container.state;
                    ListConfig config = container.config;
                    config.getClass();
                    state.getClass();
                    // The list state always takes the source's current items. A non-empty list
                    // sets firstItem to element 0 and lastItem to the passed item; an empty list
                    // leaves both as they were.
                    state.itemList = ItemListWrapper.wrap(items);
                    if (!items.isEmpty()) {
                        state.firstItem = (ItemRecord) items.get(0);
                        item.getClass();
                        state.lastItem = item;
                    }
                    ItemRecord cachedState = (ItemRecord) state.cachedState;
                    // The cached state is built only on the first run, from the config, item list,
                    // first item and adapter holder; later runs keep it.
                    if (cachedState == null) {
                        state.cachedState = ListState.create(
                                config, (ItemListWrapper) state.itemList, (ItemRecord) state.firstItem, (ListAdapterHolder) state.adapterHolder);
                    }
                    state.apply(config.getSpan());
                    return;
                }
            case 12:
                {
                    KeyEventDispatcher dispatcher = (KeyEventDispatcher) this.first;
                    KeyEventRequest request = (KeyEventRequest) this.second;
                    android.view.KeyEvent event = (android.view.KeyEvent) this.third;
                    KeyEventHandler handler = (KeyEventHandler) dispatcher.handler;
                    boolean dispatchable = handler.canDispatch(request);
                    // A request the handler can dispatch sends the key directly. Otherwise a
                    // KeyEventTask is queued for the request's target.
                    if (dispatchable) {
                        handler.dispatchKey(event, false, false);
                    } else {
                        KeyEventQueue queue = handler.queue;
                        KeyEventTarget target = request.target;
                        target.getClass();
                        queue.getClass();
                        KeyEventTask queued = new KeyEventTask(queue, 1);
                        queue.enqueue(1, queued, target, true);
                    }
                    // Cleared on both paths, so the dispatcher no longer holds the request once it
                    // is handled or queued.
                    dispatcher.pending = null;
                    return;
                }
            case 13:
                {
                    KeyEventHandler handler = (KeyEventHandler) this.first;
                    NotificationTask task = (NotificationTask) this.third;
                    boolean isLocked = handler.isLocked();
                    // Nothing is shown while the handler is locked; this kind does not read the
                    // second slot.
                    if (!isLocked) {
                        NotificationManagerHelper.show(handler.host, task);
                    }
                    return;
                }
            case 14:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.first;
                    Pair item = (Pair) this.second;
                    ResultCallback callback = (ResultCallback) this.third;
                    // Kinds 14 to 16 read the listener from the dispatcher's holder when they run,
                    // not when they are created. The pair carries the index first and the item
                    // second.
                    ResultListener listener = dispatcher.holder.listener;
                    listener.onStart((Integer) item.first, (ItemRecord) item.second, callback);
                    return;
                }
            case 15:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.first;
                    Pair item = (Pair) this.second;
                    Exception error = (Exception) this.third;
                    ResultListener listener = dispatcher.holder.listener;
                    listener.onFailure((Integer) item.first, (ItemRecord) item.second, error);
                    return;
                }
            case 16:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.first;
                    Pair item = (Pair) this.second;
                    ResultValue result = (ResultValue) this.third;
                    ResultListener listener = dispatcher.holder.listener;
                    listener.onSuccess((Integer) item.first, (ItemRecord) item.second, result);
                    return;
                }
            case 17:
                {
                    WorkProcessor processor = (WorkProcessor) this.first;
                    ListenableResult result = (ListenableResult) this.second;
                    WorkerWrapper wrapper = (WorkerWrapper) this.third;
                    processor.getClass();
                    try {
                        // Blocks until the worker's future finishes. Its Boolean is the reschedule
                        // flag, and an interrupt or execution failure leaves the initial true.
                        reschedule = (Boolean) result.future.get();
                    } catch (InterruptedException e) {
                    } catch (ExecutionException e) {
                    }
                    synchronized (processor.lock) {
                        // The id is derived from the wrapper's own spec, so it matches the key
                        // startWork used to register the wrapper.
                        WorkGenerationId generationId = WorkIds.fromRecord(wrapper.workSpec);
                        String workId = generationId.workSpecId;
                        WorkerWrapper current = processor.getWrapper(workId);
                        // The entry is removed only if it still points at this wrapper; a
                        // different wrapper registered under the same id is left in place.
                        if (current == wrapper) {
                            processor.removeWrapper(workId);
                        }
                        LogFacade.get()
                                .debug(
                                        WorkProcessor.TAG,
                                        WorkProcessor.class.getSimpleName()
                                                + " "
                                                + workId
                                                + " executed; reschedule = "
                                                + reschedule);
                        ArrayList listeners = (ArrayList) processor.listeners;
                        // Listeners are told of the outcome while the processor lock is still
                        // held.
                        for (WorkListener listener : (List<WorkListener>) listeners) {
                            listener.onExecuted(generationId, reschedule);
                        }
                    }
                    return;
                }
            case 18:
                {
                    FutureSource source = (FutureSource) this.first;
                    FutureHolder completer = (FutureCompleter) this.second;
                    ValueFunction mapper = (ValueFunction) this.third;
                    java.lang.Object awaited = null;
                    boolean failed = false;
                    Throwable throwable = null;
                    try {
                        // The source's value goes through the mapper into the completer. A
                        // cancelled source cancels the completer without interrupting and stops
                        // here.
                        awaited = FutureUtils.awaitResult(source);
                    } catch (CancellationException e) {
                        completer.cancel(false);
                        return;
                    } catch (ExecutionException e) {
                        // An ExecutionException passes on its cause, or the exception itself when
                        // it has no cause.
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            cause = e;
                        }
                        completer.setException(cause);
                        return;
                    } catch (RuntimeException e) {
                        throwable = e;
                        failed = true;
                    } catch (Error e) {
                        throwable = e;
                        failed = true;
                    }
                    if (!failed) {
                        try {
                            java.lang.Object mapped = mapper.apply(awaited);
                            completer.set(mapped);
                        } catch (Throwable t) {
                            throwable = t;
                            failed = true;
                        }
                    }
                    if (failed) {
                        completer.setException(throwable);
                    }
                    return;
                }
            case 19:
                {
                    FutureHolder completer = (FutureCompleter) this.first;
                    RunnableTask task = (RunnableTask) this.second;
                    FailureResult2 result = (FailureResult2) this.third;
                    try {
                        Object state = completer.state;
                        boolean cancelled = state instanceof CancelledState;
                        // The task runs only when the completer is not already in CancelledState;
                        // a cancelled completer is left as it is.
                        if (!cancelled) {
                            task.run();
                            completer.setResult(result);
                        }
                    } catch (Throwable t) {
                        // A throw from the task or from setResult becomes the completer's
                        // exception.
                        completer.setException(t);
                    }
                    return;
                }
            case 20:
                startWork();
                return;
            default:
                {
                    java.util.concurrent.atomic.AtomicBoolean cancelled =
                            (java.util.concurrent.atomic.AtomicBoolean) this.first;
                    FutureCallback callback = (FutureCallback) this.second;
                    Function0 supplier = (Function0) this.third;
                    // Works like kind 9, except that the supplier's returned value is passed to
                    // onSuccess.
                    if (!cancelled.get()) {
                        try {
                            callback.onSuccess(supplier.invoke());
                        } catch (Throwable t) {
                            callback.onFailure(t);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The payload comes before the kind. Callers must pass objects whose types match what run
     * casts for that kind.
     */
    public WorkStartTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 10 with the session, name and extras in the payload slots; the host argument
     * is not stored.
     */
    public WorkStartTask(TaskHost host, SessionConnection session, String name, Bundle extras) {
        kind = 10;
        this.first = session;
        this.second = name;
        this.third = extras;
    }

    // backing for case 20
    private void startWork() {
        // Looks up the spec in a database transaction, then under the processor lock either adds
        // the request to a running worker, stops the request, or builds and registers a new
        // WorkerWrapper.
        WorkLauncher launcher = (WorkLauncher) first;
        WorkRequestWrapper request = (WorkRequestWrapper) second;
        WorkProcessor processor = (WorkProcessor) launcher.processor;
        processor.getClass();
        WorkGenerationId genId = request.generationId;
        String workId = genId.workSpecId;
        // The same list is passed to the lookup and later to the builder, so any tags the lookup
        // adds reach the worker.
        ArrayList tags = new ArrayList();
        DatabaseQueryRunner db = processor.database;
        WorkSpecLookup transaction =
                new WorkSpecLookup(processor, tags, workId, 0);
        java.lang.Object transactionResult =
                db.runInTransaction(new SwitchedCallable(16, transaction));
        WorkSpecRecord workSpec =
                (WorkSpecRecord) transactionResult;
        // Without a spec nothing can run, so a stop for this generation id is queued on the serial
        // executor instead of running inline.
        if (workSpec == null) {
            LogFacade.get()
                    .warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + genId);
            WorkStopper stop0 = new WorkStopper(7, processor, genId);
            SerialExecutor executor = (SerialExecutor) processor.taskExecutor.serialExecutor;
            executor.execute(stop0);
            return;
        }
        synchronized (processor.lock) {
            boolean contains = false;
            // Nested synchronized on the same monitor is reentrant in Java, so this inner block
            // does not block the thread.
            synchronized (processor.lock) {
                WorkerWrapper existing = processor.getWrapper(workId);
                if (existing != null) contains = true;
            }
            // When a worker is already registered, the first request in its enqueued set decides.
            // For example, with registered generation 2, an incoming 2 joins the set and no second
            // worker starts, while an incoming 3 is stopped.
            if (contains) {
                java.util.Set set = (java.util.Set) processor.enqueuedWork.get(workId);
                java.util.Iterator iter = set.iterator();
                java.lang.Object next = iter.next();
                WorkRequestWrapper nextReq = (WorkRequestWrapper) next;
                WorkGenerationId nextGen = nextReq.generationId;
                if (nextGen.generation == genId.generation) {
                    set.add(request);
                    LogFacade.get()
                            .debug(WorkProcessor.TAG, "Work " + genId + " is already enqueued for processing");
                    return;
                }
                WorkStopper stop0 = new WorkStopper(7, processor, genId);
                SerialExecutor executor = (SerialExecutor) processor.taskExecutor.serialExecutor;
                executor.execute(stop0);
                return;
            }
            int generation = workSpec.generation;
            int expected = genId.generation;
            // The stored spec's generation must equal the request's. For example, a spec at 4 and
            // a request at 3 means the request is outdated and is stopped.
            if (generation != expected) {
                WorkStopper stop0 = new WorkStopper(7, processor, genId);
                SerialExecutor executor = (SerialExecutor) processor.taskExecutor.serialExecutor;
                executor.execute(stop0);
                return;
            }
            Context context = processor.context;
            RuntimeConfig config = processor.configuration;
            WorkTaskExecutor taskExecutor = processor.taskExecutor;
            DatabaseQueryRunner database = processor.database;
            context.getClass();
            processor.getClass();
            WorkerWrapperBuilder builder = new WorkerWrapperBuilder(0);
            builder.configuration = config;
            builder.taskExecutor = taskExecutor;
            builder.processor = processor;
            builder.database = database;
            builder.workSpec = workSpec;
            builder.tags = tags;
            Context appCtx = context.getApplicationContext();
            appCtx.getClass();
            builder.appContext = appCtx;
            WorkerWrapper worker = new WorkerWrapper(builder);
            CoroutineScopeHolder holder2 = (CoroutineScopeHolder) worker.holder.scope;
            CoroutineDispatcherHolder mainDispatcher = Objects2.getDispatcher();
            holder2.getClass();
            // The worker's run becomes a future; its completion later drives the kind-17 branch.
            ListenableResult dispatched =
                    CoroutineFutures.transform(
                            FlowUtils2.toFuture(holder2, mainDispatcher),
                            new WorkerRunner(worker, null, 1));
            // The kind-17 task needs processor.lock, so when the serial executor runs it on
            // another thread, it waits until registration below finishes.
            WorkStartTask complete = new WorkStartTask(processor, dispatched, worker, 17);
            SerialExecutor executor = (SerialExecutor) processor.taskExecutor.serialExecutor;
            dispatched.future.addListener(complete, executor);
            // The wrapper and a fresh request set are registered while the lock is held, so a
            // concurrent startWork for the same id finds the worker.
            processor.workerWrappers.put(workId, worker);
            java.util.HashSet set = new java.util.HashSet();
            set.add(request);
            processor.enqueuedWork.put(workId, set);
        }
        // This is logged after the lock is released and only on the path that started a new
        // worker.
        LogFacade.get()
                .debug(
                        WorkProcessor.TAG,
                        WorkProcessor.class.getSimpleName() + ": processing " + genId);
    }
}
