package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WorkManager's Processor as the merged start of a work (WorkStartTask kind 20) and its end
 * (kind 17) use it: the running workers and the start tokens by work spec id, under one lock, and
 * the listeners told when a work has run. Foreground starts are handed on to the served Processor.
 */
public final class WorkProcessor implements ForegroundProcessor {
    public static final String TAG = LogFacade.tagWithPrefix("Processor");

    public final Object lock = new Object();
    public final List<WorkListener> listeners = new ArrayList<>();
    public final Map<String, WorkerWrapper> workerWrappers = new HashMap<>();
    public final Map<String, java.util.Set<WorkRequestWrapper>> enqueuedWork = new HashMap<>();
    public final Context context;
    public final RuntimeConfig configuration;
    public final WorkTaskExecutor taskExecutor;
    public final DatabaseQueryRunner database;
    private final Processor foreground;

    public WorkProcessor(Context context, RuntimeConfig configuration, WorkTaskExecutor taskExecutor, DatabaseQueryRunner database) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
        // The served Processor shares this context, configuration, executor and database, and here
        // only takes foreground starts.
        this.foreground = new Processor(context, configuration.configuration, taskExecutor.executor, (WorkDatabase) database.database);
    }

    public WorkerWrapper getWrapper(String workId) {
        // Reads the map without taking lock.
        return workerWrappers.get(workId);
    }

    /**
     * Not synchronized itself; stopWork calls it under lock. It drops the start tokens along with
     * the worker, so the two maps stay in step.
     */
    public WorkerWrapper removeWrapper(String workId) {
        enqueuedWork.remove(workId);
        return workerWrappers.remove(workId);
    }

    public void addListener(WorkListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    /** Tells the listeners, under the lock, that a work ran (or was not started); WorkStopper kind 7 runs it on the serial executor. */
    public void notifyExecuted(WorkGenerationId id, boolean needsReschedule) {
        // Listeners run inside the lock, so addListener waits until every listener has been told.
        synchronized (lock) {
            for (WorkListener listener : listeners) {
                listener.onExecuted(id, needsReschedule);
            }
        }
    }

    @Override
    public void startForeground(String workSpecId, ForegroundInfo info) {
        foreground.startForeground(workSpecId, info);
    }

    /**
     * Stops the worker of a request with a stop reason (StopWorkTask): the request's worker is taken
     * out and interrupted; a request that is not the one running stops nothing.
     */
    public boolean stopWork(WorkRequestWrapper request, int reason) {
        String workId = request.generationId.workSpecId;
        WorkerWrapper wrapper;
        synchronized (lock) {
            java.util.Set<WorkRequestWrapper> requests = enqueuedWork.get(workId);
            // No set, or a token that is not in it, means this request is not the one running, so
            // nothing is stopped.
            if (requests == null || !requests.contains(request)) {
                return false;
            }
            // Taken out under the lock, so a second stop of the same request finds no set and
            // returns false.
            wrapper = removeWrapper(workId);
        }
        // Tokens can be present with no worker; then there is nothing to interrupt.
        if (wrapper == null) {
            return false;
        }
        // Interrupted after the lock is released, so the worker's stop does not hold up other
        // starts and stops.
        wrapper.worker.interrupt(reason);
        return true;
    }
}
