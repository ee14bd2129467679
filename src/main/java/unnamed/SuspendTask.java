/*
 * Packs seven coroutine bodies into one SuspendLambda, with label 0 to 6 choosing the body and
 * owner, firstArg and secondArg holding its captured values. invoke calls create to build a new
 * instance with the same label and captures and the new continuation, then runs invokeSuspend on
 * that copy. No body suspends, so each call runs to completion. The bodies are: measure and delete
 * a directory (0), complete back stack transitions (1), update search state (2), store a string
 * preference (3), launch two flow collectors (4), delete one entry from two file caches (5), and
 * copy a scroll position except on the first run (6).
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.navigation.NavBackStackEntry;
import java.io.File;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which of the merged task bodies runs
    public final int label;
    /**
     * For label 4 the constructor leaves owner null, and create fills it with the scope passed in
     * as value.
     */
    public Object owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Labels other than 0 to 5 fall to the default branch. For example, label 7 makes create build
     * a task with label 6.
     */
    public SuspendTask(Object owner, Object firstArg, Object secondArg, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public SuspendTask(Renderable renderable, FlowTarget target, Continuation continuation) {
        super(2, continuation);
        this.label = 4;
        this.firstArg = renderable;
        this.secondArg = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int label = this.label;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (label) {
            case 0:
                // Each copy keeps the captured objects, and the casts check that they have the
                // types their label expects.
                return new SuspendTask((DirectoryProvider) this.owner, (String) firstArg, (String) secondArg, continuation, 0);
            case 1:
                return new SuspendTask((WritableState) this.owner, (ComposeEntryNavigator) firstArg, (EntryStateList) secondArg, continuation, 1);
            case 2:
                return new SuspendTask((SearchController) this.owner, (WritableState) firstArg, (WritableState) secondArg, continuation, 2);
            case 3:
                return new SuspendTask((TokenProvider) this.owner, (String) firstArg, (String) secondArg, continuation, 3);
            case 4:
                {
                    SuspendTask task = new SuspendTask((Renderable) firstArg, (FlowTarget) secondArg, continuation);
                    task.owner = value;
                    return task;
                }
            case 5:
                return new SuspendTask((RemoteRepository) this.owner, (String) firstArg, (String) secondArg, continuation, 5);
            default:
                return new SuspendTask((FirstRunFlag) this.owner, (PositionTarget) firstArg, (PositionSource) secondArg, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (label) {
            case 0:
                // Labels 0, 4 and 5 return the body's result, which is a Long or the launched Job.
                // The other labels always return Unit.
                return ((SuspendTask) create(coroutineScope, cont)).invokeSuspend(unit);
            case 1:
                {
                    ((SuspendTask) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((SuspendTask) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((SuspendTask) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                return ((SuspendTask) create(coroutineScope, cont)).invokeSuspend(unit);
            case 5:
                return ((SuspendTask) create(coroutineScope, cont)).invokeSuspend(unit);
            default:
                {
                    ((SuspendTask) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        // size is the running total for case 0 and the fallback for a missing secondary file in
        // case 5.
        long size = 0L;
        boolean defaultFlag = true;
        switch (label) {
            case 0:
                {
                    // throwOnFailure rethrows any exception carried in result before the body
                    // runs.
                    Failures.throwOnFailure(result);
                    File directory = ((DirectoryProvider) this.owner).getDirectory((String) this.firstArg, (String) this.secondArg);
                    FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                    // The bottom-up walk filtered by IndexedLambda(21) visits files under the
                    // directory. Lengths are summed before deletion, so two files of 100 and 250
                    // bytes return 350.
                    MatchSequence walk = new MatchSequence(directory, direction);
                    IndexedLambda predicate = new IndexedLambda(21);
                    FilteredSequence filtered = new FilteredSequence(walk, true, predicate);
                    FilteredIterator iterator = new FilteredIterator(filtered);
                    while (iterator.hasNext()) {
                        size += ((File) iterator.next()).length();
                    }
                    FileUtils.deleteRecursively(directory);
                    return new Long(size);
                }
            case 1:
                {
                    Failures.throwOnFailure(result);
                    // owner holds a Set of back stack entries. An entry is marked complete only
                    // when it is neither in the navigator's current back stack nor in inProgress.
                    Iterable value = (Iterable) (Set) ((WritableState) this.owner).getValue();
                    EntryNavigator navigator = (ComposeEntryNavigator) this.firstArg;
                    EntryStateList inProgress = (EntryStateList) this.secondArg;
                    for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) value) {
                        if (!((List) navigator.getState().backStack.flow.getValue()).contains(entry) && !inProgress.contains(entry)) {
                            navigator.getState().markTransitionComplete(entry);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Failures.throwOnFailure(result);
                    ReadableState firstState = (WritableState) this.firstArg;
                    DefaultValue defaultValue = StaticDefaults.DEFAULT;
                    // The search resets when either state is true.
                    if ((Boolean) firstState.getValue() || (Boolean) ((WritableState) this.secondArg).getValue()) {
                        ((SearchController) this.owner).resetSearch();
                    }
                    SearchController controller = (SearchController) this.owner;
                    // active is first || second. For example, false and true give true, while
                    // false and false give false.
                    boolean active = !((Boolean) ((WritableState) this.firstArg).getValue()).booleanValue()
                            && !((Boolean) ((WritableState) this.secondArg).getValue()).booleanValue() ? false : defaultFlag;
                    controller.data.active = active;
                    return Unit.INSTANCE;
                }
            case 3:
                Failures.throwOnFailure(result);
                ((SharedPreferences) ((TokenProvider) this.owner).preferences.getValue()).edit().putString((String) this.firstArg, (String) this.secondArg)
                        .apply();
                return Unit.INSTANCE;
            case 4:
                {
                    Failures.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    Renderable renderable;
                    FlowTarget target;
                    // Both collectors start UNDISPATCHED, so each runs in the caller's thread
                    // until its first suspension. They differ only in the mode value 1 or 2, and
                    // the second Job is returned.
                    CoroutineBuilders.launch(scope, null, start, new FlowCollectionCoroutine(renderable = (Renderable) this.firstArg, target = (FlowTarget) this.secondArg, null, 1), 1);
                    return CoroutineBuilders.launch(scope, null, start, new FlowCollectionCoroutine(renderable, target, null, 2), 1);
                }
            case 5:
                {
                    Failures.throwOnFailure(result);
                    RemoteRepository repository = (RemoteRepository) this.owner;
                    FileCache primary = repository.primaryCache;
                    FileCache secondary = repository.secondaryCache;
                    String first = (String) this.firstArg;
                    String second = (String) this.secondArg;
                    File primaryFile = primary.getFile(first, second);
                    // A missing file counts as 0 bytes, so a 400-byte primary file with no
                    // secondary file gives 400.
                    long primarySize = primaryFile != null ? primaryFile.length() : 0L;
                    File secondaryFile = secondary.getFile(first, second);
                    long totalSize = primarySize + (secondaryFile != null ? secondaryFile.length() : size);
                    // Sizes are read before deletion, so the total reports the bytes removed from
                    // both caches.
                    repository.primaryCache.delete(first, second);
                    secondary.delete(first, second);
                    return new Long(totalSize);
                }
            default:
                {
                    PositionSource source = (PositionSource) this.secondArg;
                    PositionTarget target = (PositionTarget) this.firstArg;
                    Failures.throwOnFailure(result);
                    FirstRunFlag firstRun = (FirstRunFlag) this.owner;
                    // On the first run seen is not TRUE, so nothing is copied and seen becomes
                    // TRUE. Every later run copies the index and offset from source to target.
                    Boolean seen = firstRun.seen;
                    Boolean seenValue = Boolean.TRUE;
                    if (Intrinsics.areEqual(seen, seenValue)) {
                        target.setIndex(source.getIndex());
                        target.setOffset(source.getOffset());
                    }
                    firstRun.seen = seenValue;
                    return Unit.INSTANCE;
                }
        }
    }
}
