/*
 * Draws several Jetpack Compose screens from one three-argument function object, with the integer
 * kind choosing the body that invoke runs. Each body reads four captured objects from the fields
 * first through fourth. It also receives a scope, the current Composer and a change bitmask. Most
 * bodies compare their inputs with changed or changedInstance. They reuse the object the Composer
 * remembered when nothing changed, or build a new one and store it with updateRememberedValue.
 * Every startReplaceableGroup and startReusableNode must be matched by its end call on every path,
 * or the slot table falls out of step. Each constructor fills the four slots in its own order, so
 * which field a branch reads depends on the constructor that built it.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.tortemex.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Acts as a composable lambda taking (scope, composer, changed). For every kind except 10, invoke
 * returns Unit.INSTANCE; case 9 can instead end with null. Case 10 returns the Alignment modifier
 * built by renderOverlay. The four Object fields are typed only by the casts at the top of each
 * case, so a branch run with fields of the wrong types fails with ClassCastException.
 */
public final class ScreenLambda2 implements Function3 {
    // Selects which composable body invoke runs.
    public final int kind;
    /**
     * Holds a different value for each kind, as do second, third and fourth; see the casts in each
     * case for what a branch expects.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Fixes kind to 8, the per-book settings row. The book goes in third and the view model in
     * fourth. The restored-items flow goes in first and the per-book state flow in second, which
     * is the layout case 8 reads back.
     */
    public ScreenLambda2(BookItem book, SettingsViewModel settingsViewModel, MutableStateFlow restoredFlow, MutableStateFlow statesFlow) {
        this.kind = 8;
        this.third = book;
        this.fourth = settingsViewModel;
        this.first = restoredFlow;
        this.second = statesFlow;
    }

    /**
     * Takes kind from the caller and uses the layout shared by cases 0, 1 and 4. The book-list
     * flow goes in first and the flow whose boolean value turns the spinner on goes in second. The
     * screen model goes in third and the item click callback in fourth.
     */
    public ScreenLambda2(StateFlow books, FlowOwner vm, Function1 onClick, StateFlow states, int kind) {
        this.kind = kind;
        this.first = books;
        this.third = vm;
        this.fourth = onClick;
        this.second = states;
    }

    /**
     * Fixes kind to 3, the sync screen. Case 3 casts first to a MutableStateFlow of SyncItems and
     * fourth to a StateFlow handed to the label binder. It casts second to a MutableStateFlow
     * passed into the row binder, and third to the BookSyncViewModel.
     */
    public ScreenLambda2(BookSyncViewModel sync, StateFlow state, StateFlow selectionFlow, StateFlow syncFlow) {
        this.kind = 3;
        this.third = sync;
        this.first = state;
        this.second = selectionFlow;
        this.fourth = syncFlow;
    }

    /**
     * Fixes kind to 5, the labelled row. The label composable goes in first, the holder in second,
     * the row content in third and the action flow in fourth.
     */
    public ScreenLambda2(Function2 label, ItemHolder holder, Function3 content, Flow actions) {
        this.kind = 5;
        this.first = label;
        this.second = holder;
        this.third = content;
        this.fourth = actions;
    }

    /**
     * Takes kind from the caller and puts the callback in fourth. That matches the layouts of case
     * 9 and the default table-of-contents branch, which both read their click or action callback
     * from fourth.
     */
    public ScreenLambda2(Object first, Function1 onAction, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = onAction;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the four values in plain positional order. It serves kinds such as 10, where first is
     * the color, second the field state, third the editor value and fourth the offset mapper.
     */
    public ScreenLambda2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 6. The loading set goes in third and the click callback in fourth, which is
     * the order case 6 reads when it calls ContentColumn.
     */
    public ScreenLambda2(List list, String query, Function1 onClick, Set loadingSet) {
        this.kind = 6;
        this.first = list;
        this.second = query;
        this.fourth = onClick;
        this.third = loadingSet;
    }

    /**
     * Builds the modifier for case 10. It returns an overlay-drawing modifier only when the window
     * is focused, the field is active, the selection is expanded and a color is set; otherwise it
     * returns the plain base modifier. The whole body sits in one replaceable group opened here
     * and closed just before the return.
     */
    private final Object renderOverlay(Object scope, Object composer, Object changed) {
        ColorSpec color = (ColorSpec) this.first;
        FieldState fieldState = (FieldState) this.second;
        EditorValue value = (EditorValue) this.third;
        // The selection is kept as one long and read only through SelectionRange, both for the
        // expanded check and to build the range passed to ScrollSearch.launch.
        long selection = value.selection;
        OffsetMapper mapper = (OffsetMapper) this.fourth;
        Alignment modifier = (Alignment) scope;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        composer2.startReplaceableGroup(-84507373);
        // Reads a boolean from a composition local and remembers a FlagHolder for it. A new holder
        // is made only when the flag flips or the slot is still empty, so the same holder instance
        // survives recompositions with an unchanged flag.
        boolean flag = (Boolean) composer2.consume(CompositionKeys.localFlag);
        boolean flagChanged = composer2.changed(flag);
        Object holderState = composer2.rememberedValue();
        Object empty = ComposerEmpty.VALUE;
        if (flagChanged || holderState == empty) {
            holderState = new FlagHolder(flag);
            composer2.updateRememberedValue(holderState);
        }
        FlagHolder holder = (FlagHolder) holderState;
        // 16L is the color value that disables the overlay
        int hasColor = color.value == 16L ? 0 : 1;
        Alignment result;
        // All four conditions must hold: the window reports focus, the field state is active, the
        // selection spans at least one character, and a color is set. If any fails, no effect is
        // launched and no overlay lambda is remembered.
        if ((Boolean) ((WindowInfoImpl) (WindowInfo) composer2.consume(CompositionKeys.localWindowInfo)).focused.getValue()
                && fieldState.isActive() && SelectionRange.isExpanded(selection) && hasColor != 0) {
            composer2.startReplaceableGroup(-707487962);
            AnnotatedText text = value.text;
            SelectionRange range = new SelectionRange(selection);
            // The effect lambda captures only the holder, so it is rebuilt only when a different
            // holder instance arrives, which happens when the composition-local flag changes.
            boolean holderChanged = composer2.changedInstance(holder);
            Object effectLambda = composer2.rememberedValue();
            if (holderChanged || effectLambda == empty) {
                effectLambda = new EffectLambda(26, null, holder);
                composer2.updateRememberedValue(effectLambda);
            }
            // Starts the effect for this text and selection range; ScrollSearch.launch receives
            // the composer so it can keep its own remembered state inside this group.
            ScrollSearch.launch(text, range, (Function2) effectLambda, composer2);
            // Uses the non-short-circuit | so every changed and changedInstance call runs on each
            // pass. Each call reads and advances a slot, and skipping one when an earlier input
            // changed would misalign the slots read afterwards.
            boolean overlayChanged = composer2.changedInstance(holder) | composer2.changedInstance(mapper) | composer2.changed(value)
                    | composer2.changedInstance(fieldState) | composer2.changed(color);
            Object overlayLambda = composer2.rememberedValue();
            if (overlayChanged || overlayLambda == empty) {
                // The overlay lambda captures the holder, mapper, editor value, field state and
                // color. It is recreated whenever any one of them differs, so drawing never uses a
                // stale value or mapping.
                OverlayLambda overlay = new OverlayLambda(holder, mapper, value, fieldState, color);
                composer2.updateRememberedValue(overlay);
                overlayLambda = overlay;
            }
            // Attaches the remembered overlay lambda to the scope modifier; the result is what
            // invoke returns for kind 10.
            result = OverlayModifiers.attach(modifier, (Function1) overlayLambda);
            composer2.endReplaceableGroup();
        } else {
            // Opens and closes an empty group with its own key, so the slot layout stays
            // consistent when the conditions switch between passes.
            composer2.startReplaceableGroup(-705473241);
            composer2.endReplaceableGroup();
            result = BaseModifier.INSTANCE;
        }
        composer2.endReplaceableGroup();
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Selects the composable body from kind. Kinds 0, 1 and 4 share one layout, 10 delegates
        // to renderOverlay, and any kind without its own case falls to the table-of-contents body
        // at default.
        switch (kind) {
            case 0: {
                StateFlow mutableStateFlow = (StateFlow) this.first;
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.third;
                Function1 function1 = (Function1) this.fourth;
                MutableStateFlow mutableStateFlow2 = (MutableStateFlow) this.second;
                // Derives list metrics from the scope; spacing() gives the column's top padding
                // and padding() feeds the list's bottom content padding.
                ListMetrics listMetrics = ListMetrics.of(scope);
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                listMetrics.getClass();
                // When bits 1 and 2 (mask 6) are both clear, the caller has not said whether the
                // scope changed. The composer is asked, and bit 4 records "changed" or bit 2
                // records "same".
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(listMetrics) ? 4 : 2;
                }
                // Runs the body unless the masked flags equal 18, meaning the scope is reported
                // unchanged and recomposition is not forced. When it is skipped, skipToGroupEnd
                // below keeps the previous output.
                if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Pads only the top edge, by the metrics spacing; the other three edges are
                    // given as 0.
                    Alignment paddedModifier = Modifiers.padding(BaseModifier.INSTANCE, 0.0F, listMetrics.spacing(), 0.0F, 0.0F, 13);
                    MeasurePolicy measurePolicy = LayoutPolicies.measure(Arrangements.top, ReaderActions.boxAlignment, composer2, 0);
                    // The compound key hash and the current composition-local map are written into
                    // the new node below, so the node carries the locals and identity of this
                    // position in the tree.
                    int compositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
                    Alignment composedModifier = ComposeUtils.composed(composer2, paddedModifier);
                    Tooltip.Companion.getClass();
                    Shape nodeCtor = ToolbarDefaults.nodeCtor;
                    // Starts a reusable column node, creating it with nodeCtor on first insertion
                    // or reusing the existing node on later passes. It stays open until the
                    // endNode after the empty-or-list choice.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeCtor);
                    } else {
                        composer2.useNode();
                    }
                    // Writes measure policy, composition locals, key hash, init step and modifier
                    // into the node in that order; the nested nodes below repeat the same order.
                    SetterKey setPolicy = ToolbarDefaults.setPolicy;
                    ComposerUpdater.set(setPolicy, composer2, measurePolicy);
                    SetterKey setDensity = ToolbarDefaults.setDensity;
                    ComposerUpdater.set(setDensity, composer2, density);
                    Integer hashArg = compositeKeyHash;
                    SetterKey setHash = ToolbarDefaults.setHash;
                    ComposerUpdater.set(setHash, composer2, hashArg);
                    InitKey setInit = ToolbarDefaults.setInit;
                    ComposerUpdater.init(composer2, setInit);
                    SetterKey setModifier = ToolbarDefaults.setModifier;
                    ComposerUpdater.set(setModifier, composer2, composedModifier);
                    // While the second flow holds true a circular progress indicator is drawn
                    // above the content; otherwise an empty group with another key keeps the slot
                    // layout aligned.
                    if ((Boolean) mutableStateFlow2.getValue()) {
                        composer2.startReplaceableGroup(335561196);
                        ProgressIndicators.CircularProgress(null, composer2, 0);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(335606363);
                        composer2.endReplaceableGroup();
                    }
                    // An empty book list shows a single message node; a non-empty list shows the
                    // lazy list instead, so the two never appear together.
                    if (((List) mutableStateFlow.getValue()).isEmpty()) {
                        composer2.startReplaceableGroup(335645764);
                        SizeModifier modifier2 = Dimensions.defaultPadding;
                        ButtonColors colors = TopAppBar.colors(ReaderActions.topBarColors, false);
                        int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap density2 = composer2.getCurrentCompositionLocalMap();
                        Alignment composedModifier2 = ComposeUtils.composed(composer2, modifier2);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeCtor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer2, colors);
                        ComposerUpdater.set(setDensity, composer2, density2);
                        // Performs the hash-set and init steps in one call, in place of the
                        // separate set and init calls used for the outer node.
                        HashUtils.updateNode(hash2, composer2, setHash, composer2, setInit);
                        ComposerUpdater.set(setModifier, composer2, composedModifier2);
                        Text.draw("No books in this collection", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(335868344);
                        // Wraps a lazy list state remembered by LazyStates.rememberState, so the
                        // scroll position is kept across recompositions even though the wrapper
                        // object is new each pass.
                        LazyItems items = new LazyItems(LazyStates.rememberState(composer2));
                        // Bottom content padding is the metrics padding plus 16, so a padding() of
                        // 24 gives 40, leaving room below the last item. The other edges are fixed
                        // at 12, 8 and 12.
                        float padding = listMetrics.padding() + 16.0F;
                        PaddingValues contentPadding = new PaddingValues(12.0F, 8.0F, 12.0F, padding);
                        SizeModifier modifier3 = Dimensions.defaultPadding;
                        // Rebuilds the row dispatcher only when the list flow, the model instance
                        // or the click callback changes; otherwise the remembered dispatcher is
                        // handed to Display again.
                        boolean changedModels = composer2.changed(mutableStateFlow) | composer2.changedInstance(libraryViewModel) | composer2.changed(function1);
                        Object state = composer2.rememberedValue();
                        if (changedModels || state == ComposerEmpty.VALUE) {
                            state = new DispatchLambda(6, function1, mutableStateFlow, libraryViewModel);
                            composer2.updateRememberedValue(state);
                        }
                        BookmarkCache.Display(items, modifier3, null, contentPadding, null, null, null, false, null, (Function1) state, composer2, 48);
                        composer2.endReplaceableGroup();
                    }
                    // Closes the outer column node opened before the spinner check; the
                    // empty-state node closes its own node inside its branch.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Repeats the case 0 layout step for step. The differences are a
                // FilteredBooksModel in third, the "No books found" message, group keys of its own
                // and a DispatchLambda built with 17 instead of 6.
                StateFlow mutableStateFlow = (StateFlow) this.first;
                FilteredBooksModel filteredBooksModel = (FilteredBooksModel) this.third;
                Function1 function1 = (Function1) this.fourth;
                MutableStateFlow mutableStateFlow2 = (MutableStateFlow) this.second;
                ListMetrics listMetrics = ListMetrics.of(scope);
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                listMetrics.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(listMetrics) ? 4 : 2;
                }
                if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Alignment paddedModifier = Modifiers.padding(BaseModifier.INSTANCE, 0.0F, listMetrics.spacing(), 0.0F, 0.0F, 13);
                    MeasurePolicy measurePolicy = LayoutPolicies.measure(Arrangements.top, ReaderActions.boxAlignment, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
                    Alignment composedModifier = ComposeUtils.composed(composer2, paddedModifier);
                    Tooltip.Companion.getClass();
                    Shape nodeCtor = ToolbarDefaults.nodeCtor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeCtor);
                    } else {
                        composer2.useNode();
                    }
                    SetterKey setPolicy = ToolbarDefaults.setPolicy;
                    ComposerUpdater.set(setPolicy, composer2, measurePolicy);
                    SetterKey setDensity = ToolbarDefaults.setDensity;
                    ComposerUpdater.set(setDensity, composer2, density);
                    Integer hashArg = compositeKeyHash;
                    SetterKey setHash = ToolbarDefaults.setHash;
                    ComposerUpdater.set(setHash, composer2, hashArg);
                    InitKey setInit = ToolbarDefaults.setInit;
                    ComposerUpdater.init(composer2, setInit);
                    SetterKey setModifier = ToolbarDefaults.setModifier;
                    ComposerUpdater.set(setModifier, composer2, composedModifier);
                    if ((Boolean) mutableStateFlow2.getValue()) {
                        composer2.startReplaceableGroup(-748005349);
                        ProgressIndicators.CircularProgress(null, composer2, 0);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-747960182);
                        composer2.endReplaceableGroup();
                    }
                    if (((List) mutableStateFlow.getValue()).isEmpty()) {
                        composer2.startReplaceableGroup(-747921184);
                        SizeModifier modifier2 = Dimensions.defaultPadding;
                        ButtonColors colors = TopAppBar.colors(ReaderActions.topBarColors, false);
                        int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap density2 = composer2.getCurrentCompositionLocalMap();
                        Alignment composedModifier2 = ComposeUtils.composed(composer2, modifier2);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeCtor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer2, colors);
                        ComposerUpdater.set(setDensity, composer2, density2);
                        HashUtils.updateNode(hash2, composer2, setHash, composer2, setInit);
                        ComposerUpdater.set(setModifier, composer2, composedModifier2);
                        Text.draw("No books found", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-747711097);
                        LazyItems items = new LazyItems(LazyStates.rememberState(composer2));
                        float padding = listMetrics.padding() + 16.0F;
                        PaddingValues contentPadding = new PaddingValues(12.0F, 8.0F, 12.0F, padding);
                        SizeModifier modifier3 = Dimensions.defaultPadding;
                        boolean changedModels = composer2.changed(mutableStateFlow) | composer2.changedInstance(filteredBooksModel) | composer2.changed(function1);
                        Object state = composer2.rememberedValue();
                        if (changedModels || state == ComposerEmpty.VALUE) {
                            state = new DispatchLambda(17, function1, mutableStateFlow, filteredBooksModel);
                            composer2.updateRememberedValue(state);
                        }
                        BookmarkCache.Display(items, modifier3, null, contentPadding, null, null, null, false, null, (Function1) state, composer2, 48);
                        composer2.endReplaceableGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Repeats the case 0 layout again, here with a SeriesModel, the series empty
                // message, its own group keys and a DispatchLambda built with 25.
                StateFlow mutableStateFlow = (StateFlow) this.first;
                SeriesModel seriesModel = (SeriesModel) this.third;
                Function1 function1 = (Function1) this.fourth;
                MutableStateFlow mutableStateFlow2 = (MutableStateFlow) this.second;
                ListMetrics listMetrics = ListMetrics.of(scope);
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                listMetrics.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(listMetrics) ? 4 : 2;
                }
                if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Alignment paddedModifier = Modifiers.padding(BaseModifier.INSTANCE, 0.0F, listMetrics.spacing(), 0.0F, 0.0F, 13);
                    MeasurePolicy measurePolicy = LayoutPolicies.measure(Arrangements.top, ReaderActions.boxAlignment, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
                    Alignment composedModifier = ComposeUtils.composed(composer2, paddedModifier);
                    Tooltip.Companion.getClass();
                    Shape nodeCtor = ToolbarDefaults.nodeCtor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeCtor);
                    } else {
                        composer2.useNode();
                    }
                    SetterKey setPolicy = ToolbarDefaults.setPolicy;
                    ComposerUpdater.set(setPolicy, composer2, measurePolicy);
                    SetterKey setDensity = ToolbarDefaults.setDensity;
                    ComposerUpdater.set(setDensity, composer2, density);
                    Integer hashArg = compositeKeyHash;
                    SetterKey setHash = ToolbarDefaults.setHash;
                    ComposerUpdater.set(setHash, composer2, hashArg);
                    InitKey setInit = ToolbarDefaults.setInit;
                    ComposerUpdater.init(composer2, setInit);
                    SetterKey setModifier = ToolbarDefaults.setModifier;
                    ComposerUpdater.set(setModifier, composer2, composedModifier);
                    if ((Boolean) mutableStateFlow2.getValue()) {
                        composer2.startReplaceableGroup(-1815099437);
                        ProgressIndicators.CircularProgress(null, composer2, 0);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-1815054270);
                        composer2.endReplaceableGroup();
                    }
                    if (((List) mutableStateFlow.getValue()).isEmpty()) {
                        composer2.startReplaceableGroup(-1815014993);
                        SizeModifier modifier2 = Dimensions.defaultPadding;
                        ButtonColors colors = TopAppBar.colors(ReaderActions.topBarColors, false);
                        int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap density2 = composer2.getCurrentCompositionLocalMap();
                        Alignment composedModifier2 = ComposeUtils.composed(composer2, modifier2);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeCtor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer2, colors);
                        ComposerUpdater.set(setDensity, composer2, density2);
                        HashUtils.updateNode(hash2, composer2, setHash, composer2, setInit);
                        ComposerUpdater.set(setModifier, composer2, composedModifier2);
                        Text.draw("No books in this series", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-1814796257);
                        LazyItems items = new LazyItems(LazyStates.rememberState(composer2));
                        float padding = listMetrics.padding() + 16.0F;
                        PaddingValues contentPadding = new PaddingValues(12.0F, 8.0F, 12.0F, padding);
                        SizeModifier modifier3 = Dimensions.defaultPadding;
                        boolean changedModels = composer2.changed(mutableStateFlow) | composer2.changedInstance(seriesModel) | composer2.changed(function1);
                        Object state = composer2.rememberedValue();
                        if (changedModels || state == ComposerEmpty.VALUE) {
                            state = new DispatchLambda(25, function1, mutableStateFlow, seriesModel);
                            composer2.updateRememberedValue(state);
                        }
                        BookmarkCache.Display(items, modifier3, null, contentPadding, null, null, null, false, null, (Function1) state, composer2, 48);
                        composer2.endReplaceableGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow mutableStateFlow = (MutableStateFlow) this.first;
                BookSyncViewModel bookSyncViewModel = (BookSyncViewModel) this.third;
                StateFlow stateFlow = (StateFlow) this.fourth;
                MutableStateFlow mutableStateFlow2 = (MutableStateFlow) this.second;
                ListMetrics listMetrics = ListMetrics.of(scope);
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                listMetrics.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(listMetrics) ? 4 : 2;
                }
                if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Keys the partition on the items list of the current SyncItems, so the
                    // matched and unmatched lists are recomputed only when that list changes.
                    boolean changedModel = composer2.changed(((SyncItems) mutableStateFlow.getValue()).items);
                    Object state = composer2.rememberedValue();
                    if (changedModel || state == ComposerEmpty.VALUE) {
                        Iterable syncAvailable = ((SyncItems) mutableStateFlow.getValue()).items;
                        ArrayList matched = new ArrayList<>();
                        ArrayList unmatched = new ArrayList<>();
                        // Splits items by isMerged while keeping their order. For items A
                        // (merged), B (not merged) and C (merged), matched is [A, C] and unmatched
                        // is [B].
                        for (Object obj : syncAvailable) {
                            if (((MergedLink) obj).isMerged()) {
                                matched.add(obj);
                            } else {
                                unmatched.add(obj);
                            }
                        }
                        // Stores both lists in one remembered pair, so a single slot holds the
                        // result and later passes read it back without walking the list.
                        Pair2 pair = new Pair2(matched, unmatched);
                        composer2.updateRememberedValue(pair);
                        state = pair;
                    }
                    Pair2 pair = (Pair2) state;
                    List matched = (List) pair.first;
                    List unmatched = (List) pair.second;
                    boolean changedViewModel = composer2.changedInstance(bookSyncViewModel);
                    Object stateLambda = composer2.rememberedValue();
                    if (changedViewModel || stateLambda == ComposerEmpty.VALUE) {
                        // Builds the label function from the sync view model and the flow in
                        // fourth; it is rebuilt only when the view model instance changes, even if
                        // that flow object differs.
                        stateLambda = new BindAction(6, bookSyncViewModel, stateFlow);
                        composer2.updateRememberedValue(stateLambda);
                    }
                    Function2 label = (Function2) stateLambda;

                    Alignment modifier4 = Modifiers.applyPadding(Dimensions.defaultPadding, listMetrics);
                    // The row binder depends on both flows, the label function, the view model and
                    // the two partition lists. Since a new pair yields new list instances, any
                    // re-partition also rebuilds the binder.
                    boolean changedBinder = composer2.changed(mutableStateFlow) | composer2.changed(mutableStateFlow2) | composer2.changed(label) | composer2.changedInstance(bookSyncViewModel) | composer2.changedInstance(matched) | composer2.changedInstance(unmatched);
                    Object rowCallback = composer2.rememberedValue();
                    if (changedBinder || rowCallback == ComposerEmpty.VALUE) {
                        SyncBinder binder = new SyncBinder(matched, unmatched, mutableStateFlow, label, mutableStateFlow2, bookSyncViewModel);
                        composer2.updateRememberedValue(binder);
                        rowCallback = binder;
                    }
                    // Hands the remembered binder to Delay.run as its row callback, with the
                    // default padding adjusted by the list metrics as the modifier.
                    Delay.run(0, 510, null, null, null, null, (Function1) rowCallback, composer2, null, modifier4, null, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) this.first;
                String query = (String) this.second;
                Function1 function1 = (Function1) this.fourth;
                Set set = (Set) this.third;
                // The scope is cast to BookListViewModel only to check it is not null with
                // getClass; the body never reads it.
                BookListViewModel bookListViewModel = (BookListViewModel) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                bookListViewModel.getClass();
                // This check masks only bit 0 and bit 4 (0x11), because the branch never works out
                // change bits for its scope. It skips only when bit 4 is set and recomposition is
                // not forced.
                if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Passes the list, query, callback and loading set straight through, with a
                    // null fourth argument and true as the sixth.
                    LibraryComposablesKt.ContentColumn(list, query, function1, null, set, true, composer2, 199680, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List) this.first;
                Function1 function1 = (Function1) this.fourth;
                Map activeMap = (Map) this.second;
                StateFlow labels = (StateFlow) this.third;
                ListScope listScope = (ListScope) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                listScope.getClass();
                if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // For each book, counts how many entries in the whole list share its id, so
                    // the work grows with the square of the list length.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        BookItem book = (BookItem) iterator.next();
                        int duplicateCount = 0;
                        if (!list.isEmpty()) {
                            Iterator dIterator = list.iterator();
                            int count = 0;
                            while (dIterator.hasNext()) {
                                BookItem otherBook = (BookItem) dIterator.next();
                                if (otherBook.id == book.id) {
                                    count++;
                                    // A negative count means the int counter wrapped around, and
                                    // throwOverflow is called; the throw null that follows ends
                                    // the path if that call returns.
                                    if (count < 0) {
                                        EmojiCallbackHolder.throwOverflow();
                                        throw null;
                                    }
                                }
                            }
                            duplicateCount = count;
                        }
                        // A book counts as duplicated when its id occurs more than once. For ids
                        // [5, 5, 7] both books with id 5 get true and the book with id 7 gets
                        // false.
                        boolean hasDev = duplicateCount > 1;
                        // Wraps the card body in a composable remembered under a fixed key; it
                        // captures the book, the duplicate flag and the active map.
                        ComposeBlock forceDev = TypeUtils.rememberComposable(827660587, new ItemLambda(book, hasDev, activeMap, 3), composer2);
                        // The click flow is keyed on the callback and the book instance only; the
                        // labels flow is captured when it is built but does not trigger a rebuild.
                        boolean changedPlay = composer2.changed(function1) | composer2.changedInstance(book);
                        Object playRow = composer2.rememberedValue();
                        if (changedPlay || playRow == ComposerEmpty.VALUE) {
                            playRow = new ItemClick(function1, book, labels, 22);
                            composer2.updateRememberedValue(playRow);
                        }
                        ComposeBlock labelsBlock = TypeUtils.rememberComposable(-308196408, new ItemLabel(book, 1), composer2);
                        // Each book becomes one ItemCard, drawn in list order inside this branch's
                        // scope.
                        ItemCard.Card(forceDev, (Flow) playRow, null, labelsBlock, false, null, null, composer2, 3078, 500);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                BookItem book = (BookItem) this.third;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.fourth;
                MutableStateFlow mutableStateFlow = (MutableStateFlow) this.first;
                MutableStateFlow states = (MutableStateFlow) this.second;
                ItemScope actionScope = (ItemScope) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                actionScope.getClass();
                if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Looks up the restored list for this book's key in the map held by the first
                    // flow. A missing key falls back to Collections2.EMPTY, so ItemRow always gets
                    // a list.
                    List restored = (List) ((Map) mutableStateFlow.getValue()).get(book.key);
                    if (restored == null) {
                        restored = Collections2.EMPTY;
                    }
                    // The per-book state is looked up the same way, but a missing key leaves it
                    // null and that null is passed to ItemRow as is.
                    BookState state = (BookState) ((Map) states.getValue()).get(book.key);
                    // Each of the three callbacks below repeats its own changed checks instead of
                    // sharing one result. Every remembered slot needs its own reads to stay
                    // aligned with the slot table.
                    boolean changedForce = composer2.changedInstance(settingsViewModel) | composer2.changedInstance(book);
                    Object forceLambda = composer2.rememberedValue();
                    if (changedForce || forceLambda == ComposerEmpty.VALUE) {
                        forceLambda = new BindAction(9, settingsViewModel, book);
                        composer2.updateRememberedValue(forceLambda);
                    }
                    Function2 dispatcher = (Function2) forceLambda;

                    boolean changedClear = composer2.changedInstance(settingsViewModel) | composer2.changedInstance(book);
                    Object clearLambda = composer2.rememberedValue();
                    if (changedClear || clearLambda == ComposerEmpty.VALUE) {
                        clearLambda = new SettingsBinder(settingsViewModel, book, 0);
                        composer2.updateRememberedValue(clearLambda);
                    }
                    Function1 clearAction = (Function1) clearLambda;

                    boolean changedRefresh = composer2.changedInstance(settingsViewModel) | composer2.changedInstance(book);
                    Object refreshLambda = composer2.rememberedValue();
                    if (changedRefresh || refreshLambda == ComposerEmpty.VALUE) {
                        refreshLambda = new ActionBinder(13, settingsViewModel, book);
                        composer2.updateRememberedValue(refreshLambda);
                    }
                    // Renders the row with the book, its restored list, its state and the three
                    // remembered callbacks for dispatch, clear and refresh.
                    ItemRow.Render(book, restored, state, dispatcher, clearAction, (Flow) refreshLambda, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function2 label = (Function2) this.first;
                ItemHolder itemHolder = (ItemHolder) this.second;
                Function3 content = (Function3) this.third;
                Flow actions = (Flow) this.fourth;
                ItemState row = (ItemState) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                // Like the list branches, computes bit 2 or bit 4 for the row scope when the
                // caller left bits 1 and 2 clear, so the skip check below can use them.
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(row) ? 4 : 2;
                }
                if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Calls the label function as a composable, passing the composer and 0 flags,
                    // to get the title string used as the row's text.
                    String title = (String) label.invoke(composer2, 0);
                    // A blank title only logs a warning and still renders the row with that title.
                    if (StringUtils2.isBlank(title)) {
                        Diagnostics.warn("Label must not be blank");
                    }
                    itemHolder.getClass();
                    // Moves the row scope's change bits from bits 1-3 up to bits 10-12, the place
                    // this parameter occupies in the callee's flags. For example, scope bits of 4
                    // become 2048; the force bit lands in bit 9 and the 0x1c00 mask drops it.
                    Objects2.switchRow.row(title, Boolean.TRUE, row, content, actions, composer2, flags << 9 & 0x1c00);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PrefetchSource prefetch = (PrefetchSource) this.first;
                Alignment scopeModifier = (Alignment) this.second;
                PageList pages = (PageList) this.third;
                MutableState stateFlow = (MutableState) this.fourth;
                StateSource source = (StateSource) scope;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // Remembers a binding between the scope's state source and a setter for the
                // MutableState in fourth. It has no keys, so the source and state captured on the
                // first pass stay in use for as long as this slot lives.
                Object rememberedState = composer2.rememberedValue();
                if (rememberedState == ComposerEmpty.VALUE) {
                    rememberedState = new StateBinding(source, new StateSetterAction(stateFlow, 25));
                    composer2.updateRememberedValue(rememberedState);
                }
                StateBinding binding = (StateBinding) rememberedState;

                // The snapshot wraps a handler over that binding and is also remembered once with
                // no keys, so it always refers to the first binding.
                Object rememberedBinding = composer2.rememberedValue();
                if (rememberedBinding == ComposerEmpty.VALUE) {
                    rememberedBinding = new Snapshot(new SnapshotHandler(binding));
                    composer2.updateRememberedValue(rememberedBinding);
                }
                Snapshot snapshot = (Snapshot) rememberedBinding;
                // Prefetch support is set up only when a prefetch source is given; otherwise an
                // empty group of another key keeps the slots aligned.
                if (prefetch != null) {
                    composer2.startReplaceableGroup(1743490539);
                    composer2.startReplaceableGroup(887527095);
                    PrefetchScheduler scheduler = PrefetchHolder.scheduler;

                    // Uses the static PrefetchHolder scheduler when one is set. Otherwise it takes
                    // the one stored as a tag on the current Android View, or creates one and
                    // stores it there, so every composition on that view shares a single
                    // scheduler.
                    if (scheduler != null) {
                        // The two paths open groups with different keys, so the remembered
                        // scheduler slot exists only on the tagged-view path and is not read when
                        // a static scheduler is used.
                        composer2.startReplaceableGroup(1345554384);
                    } else {
                        composer2.startReplaceableGroup(1345603457);
                        View view = (View) composer2.consume(CompositionLocals.localView);
                        boolean changedView = composer2.changed(view);
                        Object schedulerState = composer2.rememberedValue();
                        if (changedView || schedulerState == ComposerEmpty.VALUE) {
                            PrefetchScheduler taggedScheduler = null;
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                taggedScheduler = (PrefetchScheduler) tag;
                            }
                            if (taggedScheduler == null) {
                                schedulerState = new PrefetchSchedulerImpl(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerState);
                            } else {
                                schedulerState = taggedScheduler;
                            }
                            composer2.updateRememberedValue(schedulerState);
                        }
                        scheduler = (PrefetchScheduler) schedulerState;
                    }
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The keys array holds the same four objects the callback captures, so Provide
                    // can rerun its effect when any of them changes.
                    Object[] prefetchKeys = {prefetch, binding, snapshot, scheduler};
                    boolean prefetchChanged = composer2.changed(prefetch) | composer2.changedInstance(binding) | composer2.changedInstance(snapshot) | composer2.changedInstance(scheduler);
                    Object prefetchLambda = composer2.rememberedValue();
                    if (prefetchChanged || prefetchLambda == ComposerEmpty.VALUE) {
                        // Rebuilds the candidate sync action when the prefetch source, binding,
                        // snapshot or scheduler changes; Provide then receives that action and the
                        // keys.
                        prefetchLambda = new CandidateSyncAction(prefetch, binding, snapshot, scheduler, 5);
                        composer2.updateRememberedValue(prefetchLambda);
                    }
                    ScrollSearch.Provide(prefetchKeys, (Function1) prefetchLambda, composer2);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(1744076749);
                    composer2.endReplaceableGroup();
                }
                int index = PrefetchConfig.count;
                if (prefetch != null) {
                    // With a prefetch source, the scope modifier is replaced by the one applyTo
                    // returns; a null result keeps the original modifier.
                    Alignment prefetchModifier = scopeModifier.applyTo(new ModifierArg(prefetch));
                    if (prefetchModifier != null) {
                        scopeModifier = prefetchModifier;
                    }
                }
                // The bounds callback depends on the binding and the page list and is rebuilt when
                // either changes, before LazyHost draws the snapshot with the chosen modifier.
                boolean boundsChanged = composer2.changed(binding) | composer2.changed(pages);
                Object boundsLambda = composer2.rememberedValue();
                if (boundsChanged || boundsLambda == ComposerEmpty.VALUE) {
                    boundsLambda = new ActionLambda(20, binding, pages);
                    composer2.updateRememberedValue(boundsLambda);
                }
                LazyHost.Render(snapshot, scopeModifier, (Function2) boundsLambda, composer2, 8);
                return Unit.INSTANCE;
            }
            case 9: {
                SleepState state = (SleepState) this.first;
                Function1 callback = (Function1) this.fourth;
                Flow scale = (Flow) this.second;
                Flow amplitude = (Flow) this.third;
                ListScope sleepScope = (ListScope) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                RowAlignment horizontalAlign = ReaderActions.horizontal;
                sleepScope.getClass();
                if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Builds the panel modifier: full width, then an offset and extra padding
                    // applied to the base modifier before the header column is laid out.
                    Alignment panelModifier = Modifiers.padding(Modifiers.offset(Dimensions.fillWidth(BaseModifier.INSTANCE, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    BoxAlignment headerAlign = ReaderActions.boxAlign;
                    // Lays out the header column's children with 12 units of spacing, using the
                    // shared box alignment.
                    MeasurePolicy headerPolicy = LayoutPolicies.measure(new Spacing(12.0F, new Checks(3)), headerAlign, composer2, 54);
                    int headerHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap headerDensity = composer2.getCurrentCompositionLocalMap();
                    Alignment headerModifier = ComposeUtils.composed(composer2, panelModifier);
                    Tooltip.Companion.getClass();
                    Shape nodeCtor = ToolbarDefaults.nodeCtor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeCtor);
                    } else {
                        composer2.useNode();
                    }
                    SetterKey setPolicy = ToolbarDefaults.setPolicy;
                    ComposerUpdater.set(setPolicy, composer2, headerPolicy);
                    SetterKey setDensity = ToolbarDefaults.setDensity;
                    ComposerUpdater.set(setDensity, composer2, headerDensity);
                    Integer hashArg = headerHash;
                    SetterKey setHash = ToolbarDefaults.setHash;
                    ComposerUpdater.set(setHash, composer2, hashArg);
                    InitKey setInit = ToolbarDefaults.setInit;
                    ComposerUpdater.init(composer2, setInit);
                    SetterKey setModifier = ToolbarDefaults.setModifier;
                    ComposerUpdater.set(setModifier, composer2, headerModifier);
                    CompositionLocal textTokens = LocalTextStyles.local;
                    Text.draw("Sleep Timer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer2.consume(textTokens)).title, composer2, 6, 0, 131070);
                    // The status row, with its label and icon, is drawn only when the sleep state
                    // is not SleepIdle; an idle state leaves an empty group in its place.
                    boolean idle = state instanceof SleepIdle;
                    if (!idle) {
                        composer2.startReplaceableGroup(-1680436985);
                        Alignment statusModifier = Dimensions.fillWidth(BaseModifier.INSTANCE, 1.0F);
                        RowLayout statusLayout = RowLayouts.measure(Arrangements.center, ReaderActions.rowAlign, composer2, 54);
                        int statusHash = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap statusDensity = composer2.getCurrentCompositionLocalMap();
                        Alignment composedStatus = ComposeUtils.composed(composer2, statusModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeCtor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer2, statusLayout);
                        ComposerUpdater.set(setDensity, composer2, statusDensity);
                        HashUtils.updateNode(statusHash, composer2, setHash, composer2, setInit);
                        ComposerUpdater.set(setModifier, composer2, composedStatus);
                        String statusLabel = null;
                        // Picks the status text from the state's type. A timed state shows
                        // "Sleeping in " plus the formatted remaining time, and a chapter-end
                        // state shows a fixed message. Any other non-idle type calls Fail.fail and
                        // ends invoke with null.
                        if (state instanceof SleepTimed) {
                            statusLabel = "Sleeping in ".concat(TimeFormat.formatRemaining(state));
                        } else if (state instanceof SleepChapterEnd) {
                            statusLabel = "Sleeping at end of chapter";
                        } else if (idle) {
                            statusLabel = "";
                        } else {
                            Fail.fail();
                            return null;
                        }
                        TextStyle statusShape = ((TextStyles) composer2.consume(textTokens)).shape;
                        // Draws the status text with the alpha read from the content-alpha
                        // composition local, so it follows the surrounding emphasis level.
                        long alpha = ((ContentAlpha) composer2.consume(LocalContentAlpha.local)).alpha;
                        Text.draw(statusLabel, null, alpha, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusShape, composer2, 0, 0, 131066);
                        // The icon action captures the amplitude and scale flows and is rebuilt
                        // when either changes.
                        boolean epsilonChanged = composer2.changed(amplitude) | composer2.changed(scale);
                        Object epsilonLambda = composer2.rememberedValue();
                        if (epsilonChanged || epsilonLambda == ComposerEmpty.VALUE) {
                            epsilonLambda = new ActionBinder(17, amplitude, scale);
                            composer2.updateRememberedValue(epsilonLambda);
                        }
                        CoroutineBuilders.Icon((Flow) epsilonLambda, null, false, null, null, Icons.back, composer2, 1572864, 62);
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-1679428896);
                        composer2.endReplaceableGroup();
                    }
                    // The close tile's action captures the callback and scale flow, is rebuilt
                    // when either changes, and is drawn full width with the default shape.
                    boolean closeChanged = composer2.changed(callback) | composer2.changed(scale);
                    Object closeLambda = composer2.rememberedValue();
                    if (closeChanged || closeLambda == ComposerEmpty.VALUE) {
                        closeLambda = new ActionBinder(18, callback, scale);
                        composer2.updateRememberedValue(closeLambda);
                    }
                    IconFactory.Tile((Flow) closeLambda, Dimensions.fillWidth(BaseModifier.INSTANCE, 1.0F), false, ShapeFactory.defaultShape(), null, null, null, Icons.close, composer2, 805306416, 500);
                    List bars = Bars.bars;
                    // Splits the bar values into two rows: the first three values go to the left
                    // row and the last three to the right row.
                    Iterable appearance = ListUtils.takeFirst(bars, 3);
                    Iterable buttonStyle = ListUtils.takeLast(bars, 3);
                    Alignment leftModifier = Dimensions.fillWidth(BaseModifier.INSTANCE, 1.0F);
                    RowLayout leftLayout = RowLayouts.measure(new Spacing(8.0F, new Checks(3)), horizontalAlign, composer2, 6);
                    int leftHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap leftDensity = composer2.getCurrentCompositionLocalMap();
                    Alignment composedLeft = ComposeUtils.composed(composer2, leftModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeCtor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(setPolicy, composer2, leftLayout);
                    ComposerUpdater.set(setDensity, composer2, leftDensity);
                    HashUtils.updateNode(leftHash, composer2, setHash, composer2, setInit);
                    ComposerUpdater.set(setModifier, composer2, composedLeft);
                    composer2.startReplaceableGroup(-724526457);
                    Iterator appearanceIterator = appearance.iterator();
                    while (appearanceIterator.hasNext()) {
                        int minutes = ((Number) appearanceIterator.next()).intValue();
                        // Each value is passed to drawBar as an int with the callback and scale
                        // flow, plus a new scale element; the right row below does the same for
                        // its values.
                        Bars.drawBar(minutes, callback, scale, new FlagScaleElement(1.0F, true), composer2, 0);
                    }
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    Alignment rightModifier = Dimensions.fillWidth(BaseModifier.INSTANCE, 1.0F);
                    RowLayout rightLayout = RowLayouts.measure(new Spacing(8.0F, new Checks(3)), horizontalAlign, composer2, 6);
                    int rightHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap rightDensity = composer2.getCurrentCompositionLocalMap();
                    Alignment composedRight = ComposeUtils.composed(composer2, rightModifier);
                    Tooltip.Companion.getClass();
                    Shape rightNodeCtor = ToolbarDefaults.nodeCtor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rightNodeCtor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(ToolbarDefaults.setPolicy, composer2, rightLayout);
                    ComposerUpdater.set(ToolbarDefaults.setDensity, composer2, rightDensity);
                    Integer rightHashArg = rightHash;
                    ComposerUpdater.set(ToolbarDefaults.setHash, composer2, rightHashArg);
                    ComposerUpdater.init(composer2, ToolbarDefaults.setInit);
                    ComposerUpdater.set(ToolbarDefaults.setModifier, composer2, composedRight);
                    composer2.startReplaceableGroup(1262950398);
                    Iterator styleIterator = buttonStyle.iterator();
                    while (styleIterator.hasNext()) {
                        Number value = (Number) styleIterator.next();
                        int minutes2 = value.intValue();
                        Bars.drawBar(minutes2, callback, scale, new FlagScaleElement(1.0F, true), composer2, 0);
                    }
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    // Closes the outer header column; the status row and both bar rows have
                    // already closed their own nodes.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 is the only branch whose result is a modifier rather than Unit.
                return renderOverlay(scope, composer, changed);
            }
            default: {
                TocState tocState = (TocState) this.first;
                List items = (List) this.second;
                String activeId = (String) this.third;
                Function1 onItemClick = (Function1) this.fourth;
                ListScope scope2 = (ListScope) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                scope2.getClass();
                if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Tags the full-width panel with "toc_panel" so UI tests can find it by that
                    // tag.
                    Alignment panelModifier = Objects2.testTag(Dimensions.fillWidth(BaseModifier.INSTANCE, 1.0F), "toc_panel");
                    // Rebuilds the table-of-contents row callback when the items list instance,
                    // the active id or the click callback changes. Delay.run then gets that
                    // callback, the TOC state and the tagged modifier.
                    boolean changedForce = composer2.changedInstance(items) | composer2.changed(activeId) | composer2.changed(onItemClick);
                    Object forceLambda = composer2.rememberedValue();
                    if (changedForce || forceLambda == ComposerEmpty.VALUE) {
                        forceLambda = new TocLambda(items, activeId, onItemClick, 2);
                        composer2.updateRememberedValue(forceLambda);
                    }
                    Delay.run(6, 508, null, null, null, null, (Function1) forceLambda, composer2, tocState, panelModifier, null, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
