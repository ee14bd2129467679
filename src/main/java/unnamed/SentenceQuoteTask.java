/*
 * Holds eighteen separate suspend blocks in one SuspendLambda, with kind choosing among them in
 * create, invoke and invokeSuspend alike. invoke calls create to make a fresh instance with the
 * same kind and argument, then runs invokeSuspend on it with Unit. The blocks cover preference
 * writes, job swapping, revision checks, navigation, loading quote indexes from a zip archive,
 * interruptible and blocking waits, cache deletion, page state setup and swipe reporting.
 */
package unnamed;

import android.util.Log;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipFile;

import org.readium.r2.navigator.epub.EpubNavigatorFragment;
import org.readium.r2.shared.publication.Locator;

public final class SentenceQuoteTask extends SuspendLambda implements Function2 {
    // Selects which of the merged suspend blocks this instance runs.
    public final int kind;
    /**
     * Second input of the block, typed per kind; create and invokeSuspend cast it to that kind's
     * type, so a mismatched kind and argument fail with ClassCastException.
     */
    public final Object argument;
    /**
     * First input of the block: the value handed to create, or, for kinds 4, 5, 6, 9, 10, 15, 16
     * and 17, an object set at construction and copied over by create.
     */
    public Object receiver;

    /**
     * Form used by create for the kinds that keep their receiver from construction.
     */
    public SentenceQuoteTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Leaves receiver unset; create assigns it right after from its own parameter.
     */
    public SentenceQuoteTask(int i, Continuation continuation, Object obj) {
        super(2, continuation);
        this.kind = i;
        this.argument = obj;
    }

    /**
     * Kinds 0, 1, 2, 3, 7, 8, 11, 12, 13 and 14 take obj as the new receiver, while the others
     * ignore obj and reuse this receiver; any kind outside 0 to 16 yields kind 17.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        Object obj2 = this.argument;
        switch (i) {
            case 0:
                SentenceQuoteTask sentenceQuoteTask = new SentenceQuoteTask(0, continuation, (ThemeMode) obj2);
                sentenceQuoteTask.receiver = obj;
                return sentenceQuoteTask;
            case 1:
                SentenceQuoteTask sentenceQuoteTask2 = new SentenceQuoteTask(1, continuation, (ToggleState) obj2);
                sentenceQuoteTask2.receiver = obj;
                return sentenceQuoteTask2;
            case 2:
                SentenceQuoteTask sentenceQuoteTask3 = new SentenceQuoteTask(2, continuation, (TrackedState) obj2);
                sentenceQuoteTask3.receiver = obj;
                return sentenceQuoteTask3;
            case 3:
                SentenceQuoteTask sentenceQuoteTask4 = new SentenceQuoteTask(3, continuation, (MutableRef) obj2);
                sentenceQuoteTask4.receiver = obj;
                return sentenceQuoteTask4;
            case 4:
                return new SentenceQuoteTask((EpubNavigatorFragment) this.receiver, (Locator) obj2, continuation, 4);
            case 5:
                return new SentenceQuoteTask((PendingEvent) this.receiver, (MutableValueState) obj2, continuation, 5);
            case 6:
                return new SentenceQuoteTask((File) this.receiver, (ReaderHost) obj2, continuation, 6);
            case 7:
                SentenceQuoteTask sentenceQuoteTask5 = new SentenceQuoteTask(7, continuation, (ReadingSettings) obj2);
                sentenceQuoteTask5.receiver = obj;
                return sentenceQuoteTask5;
            case 8:
                SentenceQuoteTask sentenceQuoteTask6 = new SentenceQuoteTask(8, continuation, (InterruptibleBlock) obj2);
                sentenceQuoteTask6.receiver = obj;
                return sentenceQuoteTask6;
            case 9:
                return new SentenceQuoteTask((MutableValueState) this.receiver, (FloatBox2) obj2, continuation, 9);
            case 10:
                return new SentenceQuoteTask((SessionController) this.receiver, (Releasable) obj2, continuation, 10);
            case 11:
                SentenceQuoteTask sentenceQuoteTask7 = new SentenceQuoteTask(11, continuation, (HandlerScope) obj2);
                sentenceQuoteTask7.receiver = obj;
                return sentenceQuoteTask7;
            case 12:
                SentenceQuoteTask sentenceQuoteTask8 = new SentenceQuoteTask(12, continuation, (ReadaloudPreferences) obj2);
                sentenceQuoteTask8.receiver = obj;
                return sentenceQuoteTask8;
            case 13:
                SentenceQuoteTask sentenceQuoteTask9 = new SentenceQuoteTask(13, continuation, (UpdateChecker) obj2);
                sentenceQuoteTask9.receiver = obj;
                return sentenceQuoteTask9;
            case 14:
                SentenceQuoteTask sentenceQuoteTask10 = new SentenceQuoteTask(14, continuation, (Function2) obj2);
                sentenceQuoteTask10.receiver = obj;
                return sentenceQuoteTask10;
            case 15:
                return new SentenceQuoteTask((PageStateHolder) this.receiver, (PageScope) obj2, continuation, 15);
            case 16:
                return new SentenceQuoteTask((CacheSet) this.receiver, (String) obj2, continuation, 16);
            default:
                return new SentenceQuoteTask((SwipeHandler) this.receiver, (Function1) obj2, continuation, 17);
        }
    }

    /**
     * Kinds 1, 2, 8 and 14 return the block's own result; all other kinds discard it and return
     * Unit. The cast of obj only checks its type and does not change which receiver create keeps.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
            case 3:
            case 7:
            case 12:
                SentenceQuoteTask sentenceQuoteTask = (SentenceQuoteTask) create((MutablePreferences) obj, (Continuation) obj2);
                sentenceQuoteTask.invokeSuspend(unit);
                return unit;
            case 1:
            case 8:
            case 14:
                return ((SentenceQuoteTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((SentenceQuoteTask) create((TrackedState) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                SentenceQuoteTask sentenceQuoteTask2 = (SentenceQuoteTask) create((CoroutineScope) obj, (Continuation) obj2);
                sentenceQuoteTask2.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * obj is the resume value; each branch only passes it to Failures.throwOnFailure.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        int i2 = this.kind;
        Object obj2 = this.argument;
        Unit unit3 = Unit.INSTANCE;
        switch (i2) {
            case 0:
                MutablePreferences preferences = (MutablePreferences) this.receiver;
                Failures.throwOnFailure(obj);
                // Stored by enum constant name, so renaming a ThemeMode constant changes the
                // stored text.
                preferences.set(ThemePreferences.themeKey, ((ThemeMode) obj2).name());
                return unit3;
            case 1:
                Failures.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                ToggleState toggleState = (ToggleState) obj2;
                // Takes the previous job out of the slot before launching, so the new LaunchBlock
                // receives it and the slot is empty for the store below.
                JobHandle previousJob = (JobHandle) toggleState.current.getAndSet(null);
                AtomicReference current = toggleState.current;
                Job job = CoroutineBuilders.launchDefault(coroutineScope, null, null, new LaunchBlock(previousJob, toggleState, null, 27), 3);
                // Stores the new job unless another one was stored meanwhile.
                while (!current.compareAndSet(null, job)) {
                    // A failed compareAndSet on an empty slot just retries; a filled slot means
                    // another call stored its job first, so the result is false and this job is
                    // not kept.
                    if (current.get() != null) {
                        z = false;
                        break;
                    }
                }
                return Boolean.valueOf(z);
            case 2:
                Failures.throwOnFailure(obj);
                TrackedState trackedState = (TrackedState) this.receiver;
                // True only for a RevisionedState receiver not newer than the argument: revisions
                // 3 and 5 give true, 6 and 5 give false, and any other TrackedState gives false
                // without casting the argument.
                return Boolean.valueOf((trackedState instanceof RevisionedState) && ((RevisionedState) trackedState).revision <= ((RevisionedState) obj2).revision);
            case 3:
                MutablePreferences preferences2 = (MutablePreferences) this.receiver;
                Failures.throwOnFailure(obj);
                Preferences.Key prefKey = DeviceIdStore.idKey;
                String str = (String) preferences2.get(prefKey);
                // A missing id gets a random UUID written back, so later runs read the stored id
                // and the MutableRef receives the same value each time.
                if (str == null) {
                    str = UUID.randomUUID().toString();
                    preferences2.set(prefKey, str);
                }
                ((MutableRef) obj2).value = str;
                return unit3;
            case 4:
                // Passes false for the navigator's animation flag.
                Failures.throwOnFailure(obj);
                ((EpubNavigatorFragment) this.receiver).go((Locator) obj2, false);
                return unit3;
            case 5:
                Failures.throwOnFailure(obj);
                // The callback is read from the state when the block runs, so the latest function
                // stored there receives the payload.
                Dispatcher2 dispatcher2 = ReaderScreenKt2.defaultCache;
                ((Function1) ((MutableValueState) obj2).getValue()).invoke(((PendingEvent) this.receiver).payload);
                return unit3;
            case 6:
                // Loads quotes from the file opened as a zip archive and, when that works,
                // rebuilds both quote indexes in the reader host.
                ReaderHost readerHost = (ReaderHost) obj2;
                Failures.throwOnFailure(obj);
                try {
                    File file = (File) this.receiver;
                    file.getClass();
                    SentenceQuoteResult result;
                    try {
                        ZipFile zipFile = new ZipFile(file);
                        try {
                            result = SectionHeaderKey.load(new DispatchLambda3(16, zipFile));
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                FutureUtils.closeFinally(zipFile, th);
                                throw th2;
                            }
                        }
                        // The archive is closed only after load returns, so the loader may read
                        // entries until then.
                        zipFile.close();
                    } catch (Exception unused) {
                        // An unreadable archive leaves the quotes unchanged.
                        result = null;
                    }
                    // Both indexes come from the same quotes list; a null result writes neither.
                    if (result != null) {
                        ArrayList list = result.quotes;
                        MutableState2 mutableState2 = readerHost.primaryQuoteIndex;
                        LinkedHashMap primary = SentenceQuoteIndex.primaryIndex(list);
                        mutableState2.getClass();
                        mutableState2.updateState(null, primary);
                        MutableState2 mutableState22 = readerHost.secondaryQuoteIndex;
                        LinkedHashMap secondary = SentenceQuoteIndex.secondaryIndex(list);
                        mutableState22.getClass();
                        mutableState22.updateState(null, secondary);
                    }
                } catch (Throwable th3) {
                    // Failures are logged and not rethrown, so the block still returns Unit.
                    Log.e("TORTEMEX_RA", "buildSentenceQuotes failed", th3);
                }
                return unit3;
            case 7:
                MutablePreferences preferences3 = (MutablePreferences) this.receiver;
                Failures.throwOnFailure(obj);
                ReadingSettings readingSettings = (ReadingSettings) obj2;
                // Enums are stored as constant names and sizes as boxed floats.
                preferences3.set(ReadingSettingsKeys.fontSizeKey, new Float(readingSettings.fontSize));
                preferences3.set(ReadingSettingsKeys.fontFamilyKey, readingSettings.fontFamily.name());
                preferences3.set(ReadingSettingsKeys.textAlignKey, readingSettings.textAlign.name());
                preferences3.set(ReadingSettingsKeys.lineHeightKey, new Float(readingSettings.lineHeight));
                preferences3.set(ReadingSettingsKeys.pageMarginsKey, new Float(readingSettings.pageMargins));
                preferences3.set(ReadingSettingsKeys.themeKey, readingSettings.theme.name());
                preferences3.set(ReadingSettingsKeys.publisherStylesKey, readingSettings.publisherStyles);
                preferences3.set(ReadingSettingsKeys.hyphenationKey, readingSettings.hyphenation);
                preferences3.set(ReadingSettingsKeys.justifyKey, readingSettings.justify);
                preferences3.set(ReadingSettingsKeys.keepScreenOnKey, readingSettings.keepScreenOn);
                preferences3.set(ReadingSettingsKeys.volumeKeyPagingKey, readingSettings.volumeKeyPaging);
                preferences3.set(ReadingSettingsKeys.fullscreenKey, readingSettings.fullscreen);
                TimeWindow timeWindow = readingSettings.timeWindow;
                // Times are stored as minutes since midnight.
                preferences3.set(ReadingSettingsKeys.windowStartKey, new Integer((timeWindow.start.getHour() * 60) + timeWindow.start.getMinute()));
                // For example 22:30 is stored as 22 * 60 + 30 = 1350, and 07:05 as 425.
                preferences3.set(ReadingSettingsKeys.windowEndKey, new Integer((timeWindow.end.getHour() * 60) + timeWindow.end.getMinute()));
                preferences3.set(ReadingSettingsKeys.windowStartModeKey, timeWindow.startMode.name());
                preferences3.set(ReadingSettingsKeys.windowEndModeKey, timeWindow.endMode.name());
                return unit3;
            case 8:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                Failures.throwOnFailure(obj);
                // The scope's own context supplies the job whose completion is watched below.
                CoroutineContext coroutineContext = coroutineScope2.getCoroutineContext();
                InterruptibleBlock interruptibleBlock = (InterruptibleBlock) obj2;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Lets cancellation of the job interrupt this thread while the blocking call runs.
                    InterruptibleThreadState threadState = new InterruptibleThreadState();
                    // Registers threadState on that job's completion and keeps the returned handle
                    // in threadState.
                    threadState.cancelHandle = Objects2.invokeOnCompletion(Objects2.jobOf(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater stateUpdater = InterruptibleThreadState.STATE;
                    while (true) {
                        // States 0, 2 and 3 let the read start; any other value goes to
                        // invalidState and the branch ends by throwing.
                        int i3 = stateUpdater.get(threadState);
                        if (i3 != 0) {
                            if (i3 != 2 && i3 != 3) {
                                InterruptibleThreadState.invalidState(i3);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, i3, 0)) {
                            continue;
                        }
                        // The read's value is the block's result; clearInterrupt runs in finally,
                        // whether the read returns or throws.
                        try {
                            return BlockingSource.readBlocking((BlockingSource) interruptibleBlock.source);
                        } finally {
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e2) {
                    // An interrupt during the read leaves as a CancellationException whose cause
                    // is the InterruptedException.
                    throw rethrow(new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e2));
                }
            case 9:
                Failures.throwOnFailure(obj);
                FloatBox2 floatBox2 = (FloatBox2) obj2;
                MutableValueState valueState = (MutableValueState) this.receiver;
                ProvidableCompositionLocal localIsOnline = LibraryComposablesKt.LocalIsOnline;
                // Copies the state's current number into the box as a float.
                floatBox2.setValue(((Number) valueState.getValue()).floatValue());
                return unit3;
            case 10:
                Failures.throwOnFailure(obj);
                // Shuts the session down first, then releases the handle; a null releasable skips
                // the release.
                SessionController.shutdown((SessionController) this.receiver);
                Releasable releasable = (Releasable) obj2;
                if (releasable != null) {
                    ((ReleasableHandle) releasable).release();
                }
                return unit3;
            case 11:
                Failures.throwOnFailure(obj);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                HandlerScope handlerScope = (HandlerScope) obj2;
                ItemHandler itemHandler = handlerScope.handler;
                // Binds only when the state is INITIALIZED or later in LifecycleState's
                // declaration order; otherwise the receiving scope is cancelled.
                if (itemHandler.createLayout().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    itemHandler.bindItem(handlerScope);
                } else {
                    Objects2.cancel(coroutineScope3.getCoroutineContext(), null);
                }
                return unit3;
            case 12:
                MutablePreferences preferences4 = (MutablePreferences) this.receiver;
                Failures.throwOnFailure(obj);
                preferences4.set(HighlightPreferences.highlightColorKey, ((ReadaloudPreferences) obj2).highlightColor.name());
                return unit3;
            case 13:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.receiver;
                Failures.throwOnFailure(obj);
                UpdateChecker updateChecker = (UpdateChecker) obj2;
                try {
                    updateChecker.getClass();
                    // listFiles gives null when the updates folder is missing or unreadable, which
                    // skips deletion.
                    File[] listFiles = new File(updateChecker.context.getCacheDir(), "updates").listFiles();
                    if (listFiles != null) {
                        int length = listFiles.length;
                        for (int i4 = 0; i4 < length; i4++) {
                            // File.delete removes only files and empty folders and its result is
                            // ignored; anything thrown is swallowed too.
                            listFiles[i4].delete();
                        }
                    }
                } catch (Throwable unused5) {
                }
                return unit3;
            case 14:
                Failures.throwOnFailure(obj);
                // A missing ReaderActions.KEY entry gives null, which is passed on to launch and
                // runBlocking as is.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((CoroutineScope) this.receiver).getCoroutineContext().get(ReaderActions.KEY);
                DeferredResult deferred = BookmarkCache.create();
                // The argument function runs through a ForwardingTask tied to deferred, started in
                // AppScope with StartMode.UNDISPATCHED.
                ForwardingTask forwardingTask = new ForwardingTask(deferred, (Function2) obj2, null, 7);
                CoroutineBuilders.launch(AppScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED, forwardingTask);
                // Blocks until the result is complete, retrying after an interrupt.
                while (deferred.getState() instanceof IncompleteState) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // runBlocking runs a WaitTask over deferred and its value is returned at
                        // once; an InterruptedException drops back into the loop, which retries
                        // while deferred is incomplete.
                        return CoroutineBuilders.runBlocking(dispatcher, new WaitTask(21, (Object) null, deferred));
                    } catch (InterruptedException unused6) {
                    }
                }
                // Reached only when deferred was already complete at the loop check: a FailedState
                // rethrows its cause, and any other state is unboxed.
                Object completionState = deferred.getState();
                if (completionState instanceof IncompleteState) {
                    Checks.fail("This job has not completed yet");
                } else if (completionState instanceof FailedState) {
                    throw rethrow(((FailedState) completionState).cause);
                } else {
                    return StateBoxes.unbox(completionState);
                }
                return null;
            case 15:
                Failures.throwOnFailure(obj);
                PageStateHolder pageStateHolder = (PageStateHolder) this.receiver;
                PageScope pageScope = (PageScope) obj2;
                pageScope.getClass();
                Iterable<PageKeyEntry> iterable = pageScope.entries;
                // Only the first PageScope is taken; once pageScope is set, later runs leave pages
                // and pageSet untouched.
                if (pageStateHolder.pageScope == null) {
                    pageStateHolder.pageScope = pageScope;
                    pageStateHolder.pages.setValue(iterable);
                    // Collects each entry's key so pageSet holds the keys as a set.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (PageKeyEntry pageEntry : iterable) {
                        arrayList.add(pageEntry.key);
                    }
                    pageStateHolder.pageSet.setValue(ListUtils.toSet(arrayList));
                }
                return unit3;
            case 16:
                Failures.throwOnFailure(obj);
                // The argument names one entry, resolved against every cache's directory and then
                // rootDir, so all its copies are deleted recursively.
                for (FileCache fileCache : ((CacheSet) this.receiver).caches) {
                    String str2 = (String) obj2;
                    fileCache.getClass();
                    str2.getClass();
                    FileUtils.deleteRecursively(FileUtils.resolve(fileCache.directory, str2));
                }
                FileUtils.deleteRecursively(new File(((CacheSet) this.receiver).rootDir, (String) obj2));
                return unit3;
            default:
                Failures.throwOnFailure(obj);
                SwipeHandler swipeHandler = (SwipeHandler) this.receiver;
                // Reports only while not settled; the reported value comes from the current
                // offset, not from currentValue.
                SwipeToDismissBoxValue value = (SwipeToDismissBoxValue) swipeHandler.state.currentValue.getValue();
                SwipeToDismissBoxValue stateArg = SwipeToDismissBoxValue.Settled;
                if (value != stateArg) {
                    Function1 function1 = (Function1) obj2;
                    // Offset zero or NaN reports Settled, a negative offset EndToStart and a
                    // positive one StartToEnd; for example -12.5 gives EndToStart.
                    if (!(swipeHandler.state.offset.getFloatValue() == 0.0f || Float.isNaN(swipeHandler.state.offset.getFloatValue()))) {
                        if (swipeHandler.state.offset.getFloatValue() <= 0.0f) {
                            stateArg = SwipeToDismissBoxValue.EndToStart;
                        } else {
                            stateArg = SwipeToDismissBoxValue.StartToEnd;
                        }
                    }
                    function1.invoke(stateArg);
                }
                return unit3;
        }
    }

    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...) so the path
        // visibly ends; the unchecked cast leaves the throwable itself unchanged.
        throw (T) th;
    }
}
