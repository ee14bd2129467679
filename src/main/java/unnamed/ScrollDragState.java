/*
 * Holds state for a scroll drag and composes its effect: Content launches a suspendable task while
 * either initialState or activeState is true. initialState starts true and activeState false, so
 * the effect is launched on first composition. A mutable state holder, remembered once with null,
 * is passed to that task.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class ScrollDragState {
    /**
     * Backed by an array with room for 16 items to start.
     */
    public final ItemVector items = new ItemVector(new DragItem[16]);
    public final SnapshotState activeState = StateFactory.mutableStateOf(Boolean.FALSE);
    public long timestamp = Long.MIN_VALUE;
    public final SnapshotState initialState = StateFactory.mutableStateOf(Boolean.TRUE);

    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(-318043801);
        // Sets bit 4 if this instance changed since the last composition, else bit 2, merged with
        // the caller's flags in i.
        int flags = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            SnapshotState state = (SnapshotState) rememberedValue;
            // With both flags false only an empty replace group with its own key is emitted, so
            // the effect branch is not composed.
            if (!(Boolean) this.initialState.getValue() && !(Boolean) this.activeState.getValue()) {
                composer.startReplaceGroup(-143455237);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-144841960);
                boolean changed = composer.changedInstance(this);
                Object task = composer.rememberedValue();
                // The task is rebuilt when this instance changes or when nothing has been
                // remembered yet.
                if (changed || task == empty) {
                    task = new SuspendableTask(state, this, null, 18);
                    composer.updateRememberedValue(task);
                }
                Effects.launchedEffect((Function2) task, composer, this);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers how to recompose this group later, using the same flags i.
            scope.updateScope(new SwitchedComposeLambda(i, 15, this));
        }
    }
}
