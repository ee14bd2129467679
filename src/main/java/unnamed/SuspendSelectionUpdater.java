/*
 * Suspend lambda with two variants that push new data into a BookDetailViewModel. create makes a
 * fresh copy for the same view model with its argument stored in captured, and invoke builds that
 * copy and runs its body at once with Unit. Variant 0 takes a map of OpenState values and updates
 * the ebook, audiobook and read-aloud states for the current item. Any other variant takes an item
 * and swaps it into a Success UI state.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a Map for variant 0 and a possibly null ValueHolder otherwise; set by create.
     */
    public Object captured;
    public final int variant;
    public final BookDetailViewModel viewModel;

    public SuspendSelectionUpdater(BookDetailViewModel bookDetailViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = bookDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        BookDetailViewModel bookDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                SuspendSelectionUpdater suspendSelectionUpdater = new SuspendSelectionUpdater(bookDetailViewModel, continuation, 0);
                suspendSelectionUpdater.captured = obj;
                return suspendSelectionUpdater;
            // Every variant other than 0 is rebuilt as variant 1.
            default:
                SuspendSelectionUpdater suspendSelectionUpdater2 = new SuspendSelectionUpdater(bookDetailViewModel, continuation, 1);
                suspendSelectionUpdater2.captured = obj;
                return suspendSelectionUpdater2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                SuspendSelectionUpdater suspendSelectionUpdater = (SuspendSelectionUpdater) create(map, (Continuation) obj2);
                // invokeSuspend never suspends and returns Unit, so the body finishes inside
                // invoke.
                suspendSelectionUpdater.invokeSuspend(unit);
                return unit;
            default:
                ValueHolder resolveItem = (ValueHolder) obj;
                SuspendSelectionUpdater suspendSelectionUpdater2 = (SuspendSelectionUpdater) create(resolveItem, (Continuation) obj2);
                suspendSelectionUpdater2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OpenState progress;
        int i = this.variant;
        Unit unit2 = Unit.INSTANCE;
        BookDetailViewModel bookDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                Map map = (Map) this.captured;
                Failures.throwOnFailure(obj);
                MutableState2 mutableState2 = bookDetailViewModel.readAloudState;
                MutableState2 mutableState22 = bookDetailViewModel.audiobookState;
                MutableState2 mutableState23 = bookDetailViewModel.ebookState;
                ValueHolder valueHolder = bookDetailViewModel.currentItem;
                // With no current item, no state is touched.
                if (valueHolder != null) {
                    OpenState progress2 = (OpenState) map.get(BookDetailViewModel.ebookKey(valueHolder));
                    // Ebook progress is written only when the map has an entry for the item that
                    // differs from the current value, and reaching Done also refreshes the view
                    // model. Example: with the state at another value and a map entry of Done, the
                    // state becomes Done and refreshState is called.
                    if (progress2 != null && !Objects2.areEqual(mutableState23.getValue(), progress2)) {
                        mutableState23.getClass();
                        mutableState23.update(null, progress2);
                        if (progress2 instanceof OpenState.Done) {
                            BookDetailViewModel.refreshState(bookDetailViewModel);
                        }
                    }
                    // Audiobook progress is replaced only when that state already has a value, and
                    // no equality check is made first.
                    if (mutableState22.getValue() != null && (progress = (OpenState) map.get(BookDetailViewModel.audiobookKey(valueHolder))) != null) {
                        mutableState22.getClass();
                        mutableState22.update(null, progress);
                    }
                    SourceRecord readAloudId = bookDetailViewModel.readAloudItem;
                    // Read-aloud progress needs both a read-aloud item and an existing state
                    // value.
                    if (readAloudId != null && mutableState2.getValue() != null) {
                        OpenState progress3 = (OpenState) map.get(BookDetailViewModel.readAloudKey(readAloudId));
                        if (progress3 != null) {
                            mutableState2.getClass();
                            mutableState2.update(null, progress3);
                        }
                    }
                }
                return unit2;
            default:
                MutableState2 mutableState24 = bookDetailViewModel.playbackState;
                ValueHolder valueHolder2 = (ValueHolder) this.captured;
                Failures.throwOnFailure(obj);
                // A null item leaves the UI state unchanged.
                if (valueHolder2 != null) {
                    BookDetailUiState playbackState = (BookDetailUiState) mutableState24.getValue();
                    // Only a Success state is rewritten, and only when its item differs; the copy
                    // carries the new item.
                    if (playbackState instanceof BookDetailUiState.Success) {
                        BookDetailUiState.Success activeAudiobook = (BookDetailUiState.Success) playbackState;
                        if (!Objects2.areEqual(activeAudiobook.getItem(), valueHolder2)) {
                            BookDetailUiState.Success copy = BookDetailUiState.Success.Companion.copyDefault(activeAudiobook, valueHolder2, false, false, false, 30);
                            mutableState24.getClass();
                            mutableState24.update(null, copy);
                        }
                    }
                }
                return unit2;
        }
    }
}
