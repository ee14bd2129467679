/*
 * Connects an editor's text state to Android's input method framework for one View. Requests to
 * show or hide the keyboard and to start or stop input are queued as commands. They run together
 * on a later frame through the Choreographer-backed executor. Selection and text changes go to the
 * InputMethodManager right away. startInput and stopInput set the focus flag and swap the edit and
 * action callbacks before queuing, so the queued command sees the new values. Input sessions are
 * held through weak references and receive each new editor value. Layout data for cursor-anchor
 * reports sits in a tracker guarded by its own lock.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AndroidTextInputService implements TextInputBackend
{
    public final View view;
    /**
     * Pairs the view with a lazily obtained InputMethodManager; every framework call below goes
     * through its manager and view fields.
     */
    public final VariableCache inputMethodManager;
    public final FrameExecutor executor;
    public final LazyValue baseConnection;
    public final CursorAnchorTracker cursorAnchorTracker;
    /**
     * Holds commands waiting for the next drain; it starts with a backing array of 16 slots.
     */
    public final CommandVector commandQueue;
    public boolean editorHasFocus;
    /**
     * Starts as an idle placeholder, and stopInput installs a stopped placeholder rather than
     * null.
     */
    public Function1 onEditCommand;
    public Function1 onImeAction;
    /**
     * The last editor value known here; updateSelectionState compares against it before replacing
     * it.
     */
    public EditorValue state;
    public ImeConfig imeOptions;
    /**
     * Holds WeakReference entries to InputSession objects; the loops below skip entries whose
     * session was collected, but do not remove them.
     */
    public final ArrayList sessions;
    /**
     * Non-null while a drain task is scheduled; sendInputCommand checks it so a second task is not
     * scheduled.
     */
    public RunnableTask pendingCommands;
    /**
     * Cursor rectangle in whole pixels, or null after stopInput.
     */
    public Rect focusedRect;
    
    public AndroidTextInputService(final View view, final InputHost host) {
        final VariableCache manager = new VariableCache(view);
        final Choreographer instance = Choreographer.getInstance();
        // The executor posts its work through the main Choreographer instance.
        final FrameExecutor executor = new FrameExecutor(4, instance);
        this.view = view;
        this.inputMethodManager = manager;
        this.executor = executor;
        this.onEditCommand = InputCallbacks.IDLE_EDIT;
        this.onImeAction = InputCallbacks.IDLE_ACTION;
        this.state = new EditorValue(4, TimeValue.Zero, "");
        this.imeOptions = ImeConfig.DEFAULT;
        this.sessions = new ArrayList();
        this.baseConnection = LazyUtils.lazy(LazyMode.NONE, new InitializerLambda(17, this));
        this.cursorAnchorTracker = new CursorAnchorTracker(host, manager);
        this.commandQueue = new CommandVector(new InputCommand[16]);
    }
    
    /**
     * Queues one command and makes sure a drain task is scheduled. For example, showKeyboard then
     * hideKeyboard in the same frame append both commands but schedule only the task made by the
     * first call.
     */
    public final void sendInputCommand(final InputCommand command) {
        this.commandQueue.add(command);
        // the queued commands are processed once on the next frame
        if (this.pendingCommands == null) {
            final RunnableTask task = new RunnableTask(6, this);
            this.executor.execute(task);
            this.pendingCommands = task;
        }
    }
    
    @Override
    public final void hideKeyboard() {
        this.sendInputCommand(InputCommand.HideKeyboard);
    }
    
    @Override
    public final void restartInput2() {
        this.sendInputCommand(InputCommand.StartInput);
    }
    
    @Override
    public final void showKeyboard() {
        this.sendInputCommand(InputCommand.ShowKeyboard);
    }
    
    @Override
    public final void startInput(final EditorValue state, final ImeConfig imeOptions, final EditCommandHandler onEditCommand, final ImeActionHandler onImeAction) {
        // State and callbacks are set before the command is queued, so the drain sees the editor
        // that is being started.
        this.editorHasFocus = true;
        this.state = state;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
        this.sendInputCommand(InputCommand.StartInput);
    }
    
    @Override
    public final void stopInput() {
        this.editorHasFocus = false;
        // The editor's handlers are dropped here, so edit and action events that arrive after stop
        // go to the stopped placeholders.
        this.onEditCommand = InputCallbacks.STOPPED_EDIT;
        this.onImeAction = InputCallbacks.STOPPED_ACTION;
        this.focusedRect = null;
        this.sendInputCommand(InputCommand.StopInput);
    }
    
    @Override
    public final void updateCursorRect(final Bounds bounds) {
        // Each edge is rounded to the nearest pixel; for example, left 10.4 and right 20.6 become
        // 10 and 21.
        this.focusedRect = new Rect(MathUtils.roundToInt(bounds.left), MathUtils.roundToInt(bounds.top), MathUtils.roundToInt(bounds.right), MathUtils.roundToInt(bounds.bottom));
        // The view is asked to bring the rectangle on screen only when no session is registered.
        // It gets a copy, so the view cannot change focusedRect.
        if (this.sessions.isEmpty()) {
            final Rect rect = this.focusedRect;
            if (rect != null) {
                this.view.requestRectangleOnScreen(new Rect(rect));
            }
        }
    }
    
    @Override
    public final void updateEditorState(final EditorValue value, final IndexMapper indexMapper, final TextState textState, final MatrixCallback matrixCallback, final Bounds innerBounds, final Bounds outerBounds) {
        final CursorAnchorTracker tracker = this.cursorAnchorTracker;
        // All six layout inputs are replaced together while the tracker's lock is held.
        synchronized (tracker.lock) {
            tracker.value = value;
            tracker.indexMapper = indexMapper;
            tracker.textState = textState;
            tracker.matrixCallback = matrixCallback;
            tracker.innerBounds = innerBounds;
            tracker.outerBounds = outerBounds;
            // A report is produced at once only when continuous monitoring is on or a one-time
            // update was requested; otherwise the data is only stored.
            if (tracker.monitorEnabled || tracker.updateRequested) {
                tracker.update();
            }
        }
    }
    
    @Override
    public final void updateSelectionState(final EditorValue oldValue, final EditorValue newValue) {
        // Both flags compare against the stored state before it is overwritten, and the stored
        // state may differ from oldValue.
        final boolean selectionChanged = TimeValue.areEqual(this.state.selection, newValue.selection) ^ true;
        final boolean compositionChanged = !Objects2.equal(this.state.composition, newValue.composition);
        this.state = newValue;
        final ArrayList sessions = this.sessions;
        for (int i = 0, size = sessions.size(); i < size; ++i) {
            final InputSession session = (InputSession)((WeakReference)sessions.get(i)).get();
            if (session != null) {
                session.value = newValue;
            }
        }
        final CursorAnchorTracker tracker = this.cursorAnchorTracker;
        // Layout data cached for the previous value no longer matches, so it is cleared until
        // updateEditorState supplies new data.
        synchronized (tracker.lock) {
            tracker.value = null;
            tracker.indexMapper = null;
            tracker.textState = null;
            tracker.matrixCallback = NoOpCallbacks.MATRIX;
            tracker.innerBounds = null;
            tracker.outerBounds = null;
        }
        // For an unchanged value, only selection or composition differences against the stored
        // state are reported, with -1 for both composition ends when there is none. For example,
        // selection 3..5 with no composition sends updateSelection(view, 3, 5, -1, -1).
        if (Objects2.equal(oldValue, newValue)) {
            if (selectionChanged || compositionChanged) {
                final VariableCache manager = this.inputMethodManager;
                final int start = TimeValue.start(newValue.selection);
                final int end = TimeValue.end(newValue.selection);
                final TimeValue composition = this.state.composition;
                int compositionStart;
                if (composition != null) {
                    compositionStart = TimeValue.start(composition.packed);
                }
                else {
                    compositionStart = -1;
                }
                final TimeValue composition2 = this.state.composition;
                int compositionEnd;
                if (composition2 != null) {
                    compositionEnd = TimeValue.end(composition2.packed);
                }
                else {
                    compositionEnd = -1;
                }
                ((InputMethodManager)((LazyValue)manager.manager).getValue()).updateSelection((View)manager.view, start, end, compositionStart, compositionEnd);
            }
            return;
        }
        // a changed text, or a changed composition with the same selection, needs a restart
        if (oldValue != null && (!Objects2.equal(oldValue.text.content, newValue.text.content) || TimeValue.areEqual(oldValue.selection, newValue.selection) && !Objects2.equal(oldValue.composition, newValue.composition))) {
            final VariableCache manager = this.inputMethodManager;
            ((InputMethodManager)((LazyValue)manager.manager).getValue()).restartInput((View)manager.view);
            return;
        }
        // This loop is reached when oldValue is null or only the selection moved. Each active
        // session gets the new value, then extracted text if it asked for monitoring, then the
        // selection and composition range.
        final int size = sessions.size();
        for (int i = 0; i < size; ++i) {
            final InputSession session = (InputSession)((WeakReference)sessions.get(i)).get();
            if (session != null) {
                final EditorValue state = this.state;
                final VariableCache manager = this.inputMethodManager;
                if (session.active) {
                    session.value = state;
                    if (session.extractedTextMonitoring) {
                        // The extracted text is sent under the token the session registered with.
                        final int token = session.extractedTextToken;
                        final ExtractedText extractedText = TypeUtils.toExtractedText(state);
                        ((InputMethodManager)((LazyValue)manager.manager).getValue()).updateExtractedText((View)manager.view, token, extractedText);
                    }
                    final TimeValue composition = state.composition;
                    final long selection = state.selection;
                    int compositionStart;
                    if (composition != null) {
                        compositionStart = TimeValue.start(composition.packed);
                    }
                    else {
                        compositionStart = -1;
                    }
                    final TimeValue composition2 = state.composition;
                    int compositionEnd;
                    if (composition2 != null) {
                        compositionEnd = TimeValue.end(composition2.packed);
                    }
                    else {
                        compositionEnd = -1;
                    }
                    final int start = TimeValue.start(selection);
                    final int end = TimeValue.end(selection);
                    ((InputMethodManager)((LazyValue)manager.manager).getValue()).updateSelection((View)manager.view, start, end, compositionStart, compositionEnd);
                }
            }
        }
    }
}
