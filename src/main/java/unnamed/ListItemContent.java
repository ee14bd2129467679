/*
 * Renders one row of a Compose lazy list or grid, with caseId choosing among eight branches. Cases
 * 0 and 1 and the default draw book cards inside a padded layout node, and cases 2 to 6 draw
 * selectable or resource rows. The caller passes the item scope, index, composer and change bits
 * to n. n folds those bits into a run-or-skip decision, reads items at the index, and rebuilds
 * click handlers only when their inputs change. The meaning of state and callback depends on
 * caseId, so each construction must pair a caseId with objects of the types its branch casts to.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements FourArgFunction {
    /**
     * Picks the branch in n. Any value other than 0 through 6 falls to the default branch.
     */
    public final int caseId;
    /**
     * Read by index only on the executing path of a branch, so an out-of-range index throws from
     * List.get only when the row actually runs.
     */
    public final List items;
    /**
     * Typed as Object because its role varies: it is a Function1 in cases 0, 1, 6 and the default,
     * a Function0 in cases 2 and 3, and an object whose getValue() yields the row Map in cases 4
     * and 5.
     */
    public final Object callback;
    /**
     * By branch, this is a SearchStateHost in case 0, a ListStateHolder in 1, a PairSelectionState
     * in 2, a ChapterListState in 3, a Function2 in 4 and 6, a BookSyncViewModel in 5 and a
     * BrowseStateHolder in the default.
     */
    public final Object state;

    /**
     * Fixes caseId at 6, the branch that casts state to Function2 and callback to Function1, so
     * the parameter types here match exactly what that branch needs.
     */
    public ListItemContent(List items, Function1 callback, Function2 state) {
        caseId = 6;
        this.items = items;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Takes state before callback, the reverse of the field order. Nothing checks that the two
     * objects suit caseId, so a mismatch shows up as a ClassCastException when n runs that branch.
     */
    public ListItemContent(List items, Object state, Object callback, int caseId) {
        this.caseId = caseId;
        this.items = items;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Called for each row with the item scope, row index, composer and change bits. It returns
     * KotlinUnit.a from every branch, whether the row was emitted or skipped.
     */
    @Override
    public final Object n(Object p0, Object p1, Object p2, Object p3) {
        final int n = this.caseId;
        final BlankModifier modifierCompanion = BlankModifier.a;
        final Unit unit = KotlinUnit.a;
        // Each remember block compares its slot with this marker to spot a slot that has never
        // been filled, so a handler is built on the first pass even when no input reports a
        // change.
        final Object empty = EmptySlotMarker.a;
        final Object state = this.state;
        final List items = this.items;
        // flag value used when the item scope has not changed
        final int sameFlag = 2;
        final Object callback = this.callback;
        // caseId picks which list's row is rendered
        switch (n) {
            // Grid book card: the query from SearchStateHost is passed to BookCard, and the click
            // action carries tag 0.
            case 0: {
                final LazyGridItemScope itemScope = (LazyGridItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int changed = ((Number) p3).intValue();
                final Function1 onClick = (Function1) callback;
                int flags;
                // Bits 2 and 4 (mask 6) describe the scope argument. If the caller left both
                // clear, the composer is asked and 4 (changed) or 2 (unchanged) is merged in;
                // otherwise the caller's bits are kept as they are.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : sameFlag);
                } else {
                    flags = changed;
                }
                // Bits 16 and 32 (mask 0x30) do the same for the index: 32 when it differs from
                // the previous pass and 16 when it matches.
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The first argument is false only when flags & 0x93 equals 146, meaning bits 128,
                // 16 and 2 are set and bit 1 is clear. For example, changed = 128 with an
                // unchanged scope and index gives 128|2|16 = 146 and so false, while changed = 0
                // in the same situation gives 18 and so true.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // The item is looked up only after the decision to execute, so a skipped row
                    // never reads items.
                    final BookItem book = (BookItem) items.get(index);
                    // Each branch has its own fixed group key, and every startReplaceGroup is
                    // closed by endReplaceGroup before the branch returns; the skip path opens no
                    // group.
                    composer.startReplaceGroup(-1096840255);
                    final Modifier padding = ot.g0(modifierCompanion, 4.0F);
                    final PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.q, false);
                    final int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = yx7.L(composer, padding);
                    ComposeUiNodes.c.getClass();
                    final LayoutNodeFactory constructor = lx0.b;
                    // The composer creates a node while inserting new content and reuses the
                    // existing one otherwise. The calls that follow pass it the measure policy,
                    // locals, key hash and modifier computed above.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    cy4.u(lx0.f, composer, measurePolicy);
                    cy4.u(lx0.e, composer, locals);
                    final Integer boxedKeyHash = compositeKeyHash;
                    cy4.u(lx0.g, composer, boxedKeyHash);
                    cy4.t(composer, lx0.h);
                    cy4.u(lx0.d, composer, modifier);
                    final String query = (String) ((SearchStateHost) state).query.getValue();
                    // Using | rather than || makes both change checks run on every pass, so the
                    // composer's records stay in step whichever input differs.
                    final boolean invalid = composer.changed(onClick) | composer.changedInstance(book);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt and stored back when onClick or the book has changed,
                    // or when the slot is still empty. Otherwise BookCard receives the instance
                    // from the previous pass.
                    if (invalid || action == empty) {
                        action = new BookClickAction(onClick, book, 0);
                        composer.updateRememberedValue(action);
                    }
                    LibraryComposablesKt.BookCard(book, query, (Function0) action, false, null, composer, 0, 24);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // On the skip path no item is read and no handler is rebuilt; skipToGroupEnd
                    // lets the composer keep what it emitted for this row last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same layout as case 0, but with its own group key, the query taken from a
            // ListStateHolder, and tag 1 on BookClickAction.
            case 1: {
                final LazyGridItemScope itemScope = (LazyGridItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int changed = ((Number) p3).intValue();
                final Function1 onClick = (Function1) callback;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : sameFlag);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    final BookItem book = (BookItem) items.get(index);
                    composer.startReplaceGroup(2003746800);
                    final Modifier padding = ot.g0(modifierCompanion, 4.0F);
                    final PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.q, false);
                    final int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = yx7.L(composer, padding);
                    ComposeUiNodes.c.getClass();
                    final LayoutNodeFactory constructor = lx0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    cy4.u(lx0.f, composer, measurePolicy);
                    cy4.u(lx0.e, composer, locals);
                    final Integer boxedKeyHash = compositeKeyHash;
                    cy4.u(lx0.g, composer, boxedKeyHash);
                    cy4.t(composer, lx0.h);
                    cy4.u(lx0.d, composer, modifier);
                    final String query = (String) ((ListStateHolder) state).query.getValue();
                    final boolean invalid = composer.changed(onClick) | composer.changedInstance(book);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new BookClickAction(onClick, book, 1);
                        composer.updateRememberedValue(action);
                    }
                    LibraryComposablesKt.BookCard(book, query, (Function0) action, false, null, composer, 0, 24);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // SyncedPair row: a shared leading icon, the pair's title, no supporting text, and as
            // the trailing slot the ComposableLambda that ComposeHiltHelpers.X0 returns for a
            // RowTrailingContent built from the pair and the selection state.
            case 2: {
                final LazyItemScope itemScope = (LazyItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int changed = ((Number) p3).intValue();
                final Function0 onSelect = (Function0) callback;
                final PairSelectionState selectionState = (PairSelectionState) state;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : sameFlag);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    final SyncedPair syncedPair = (SyncedPair) items.get(index);
                    composer.startReplaceGroup(426716280);
                    final ComposableLambda leadingIcon = ComposableSingletons$BookListScreenKt.leadingIcon;
                    final String title = syncedPair.title;
                    final ComposableLambda trailing = ComposeHiltHelpers.X0(2075878212, new RowTrailingContent(9, syncedPair, selectionState), composer);
                    // The click action depends on the selection state, the pair and onSelect, so a
                    // change in any one of the three rebuilds it.
                    final boolean invalid = composer.changedInstance(selectionState) | composer.changedInstance(syncedPair) | composer.changed(onSelect);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new RowClickAction(selectionState, syncedPair, onSelect, 4);
                        composer.updateRememberedValue(action);
                    }
                    // Unlike the grid branches, no layout node is opened here, so only the replace
                    // group has to be closed.
                    SelectableRowKt.SelectableRow(leadingIcon, title, null, trailing, false, (Function0) action, composer, 28038);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Chapter row whose highlight follows chapterListState.currentIndex, with the leading
            // and trailing slots built from the chapter on every executing pass.
            case 3: {
                final LazyItemScope itemScope = (LazyItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int changed = ((Number) p3).intValue();
                final Function0 onSelect = (Function0) callback;
                final ChapterListState chapterListState = (ChapterListState) state;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : sameFlag);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    final ChapterEntity chapterEntity = (ChapterEntity) items.get(index);
                    composer.startReplaceGroup(1318957631);
                    boolean playing;
                    // A row counts as playing only when its chapter index equals currentIndex. In
                    // that case it gets "Now playing" as supporting text, and playing is also
                    // passed as the fifth argument of SelectableRow.
                    if (chapterEntity.index == chapterListState.currentIndex) {
                        playing = true;
                    } else {
                        playing = false;
                    }
                    final String chapterTitle = chapterEntity.title;
                    // When StringHelpers.b0 reports true for the stored title, a label formed from
                    // "Chapter " and index + 1 replaces it, so the chapter at index 0 gets the
                    // number 1.
                    final String title = StringHelpers.b0(chapterTitle) ? HashUtils.format(chapterEntity.index + 1, "Chapter ") : chapterTitle;
                    // The leading slot receives both the playing flag and the chapter, so it can
                    // change when the current chapter moves even if the chapter itself has not
                    // changed.
                    final ComposableLambda leading = ComposeHiltHelpers.X0(-1363500014, new NowPlayingContent(playing, chapterEntity), composer);
                    final String supportingText = playing ? "Now playing" : null;
                    final ComposableLambda trailing = ComposeHiltHelpers.X0(-1704331499, new ChapterLabel(5, chapterEntity), composer);
                    final boolean invalid = composer.changedInstance(chapterListState) | composer.changedInstance(chapterEntity) | composer.changed(onSelect);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new RowClickAction(chapterListState, chapterEntity, onSelect, 5);
                        composer.updateRememberedValue(action);
                    }
                    SelectableRowKt.SelectableRow(leading, title, supportingText, trailing, playing, (Function0) action, composer, 3078);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Resource row. Here state, not callback, holds the open handler as a Function2, and
            // callback is read through getValue() for the Map given to ResourceRow.
            case 4: {
                final LazyItemScope itemScope = (LazyItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int changed = ((Number) p3).intValue();
                final Function2 onOpen = (Function2) state;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : sameFlag);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    final MergedLink mergedLink = (MergedLink) items.get(index);
                    composer.startReplaceGroup(1851988700);
                    // The map is read on every executing pass but is not part of the remember
                    // check, so a new map reaches ResourceRow without rebuilding the click action.
                    final Map map = (Map) ((tr6) callback).getValue();
                    final boolean invalid = composer.changed(onOpen) | composer.changedInstance(mergedLink);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new ItemAction(21, onOpen, mergedLink, false);
                        composer.updateRememberedValue(action);
                    }
                    ReadaloudUtils.ResourceRow(mergedLink, map, (Function0) action, composer, 0);
                    DividersAndSlots.b(null, 0.0F, 0L, composer, 0, 7);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Candidate row with three handlers, each keyed on the view model and the
            // CandidateMatch: CandidateClickHandler variants 0 and 1 become the two Function1
            // arguments, and ItemAction variant 22 becomes the Function0 click.
            case 5: {
                final LazyItemScope itemScope = (LazyItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int changed = ((Number) p3).intValue();
                final BookSyncViewModel bookSyncViewModel = (BookSyncViewModel) state;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : sameFlag);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    final CandidateMatch candidateMatch = (CandidateMatch) items.get(index);
                    composer.startReplaceGroup(1542449328);
                    final Map map = (Map) ((tr6) callback).getValue();
                    final boolean invalid = composer.changedInstance(bookSyncViewModel) | composer.changedInstance(candidateMatch);
                    // The three remembered values are read in a fixed order on every executing
                    // pass. The composer matches them by position, so adding, removing or
                    // reordering one changes which stored object the later reads return.
                    Object firstHandler = composer.rememberedValue();
                    if (invalid || firstHandler == empty) {
                        firstHandler = new CandidateClickHandler(bookSyncViewModel, candidateMatch, 0);
                        composer.updateRememberedValue(firstHandler);
                    }
                    final Function1 firstAction = (Function1) firstHandler;
                    // The change checks are repeated rather than reusing invalid because each call
                    // takes its own composer slot; keeping all three calls keeps the slot sequence
                    // the same on every pass.
                    final boolean invalid2 = composer.changedInstance(bookSyncViewModel) | composer.changedInstance(candidateMatch);
                    Object secondHandler = composer.rememberedValue();
                    if (invalid2 || secondHandler == empty) {
                        secondHandler = new CandidateClickHandler(bookSyncViewModel, candidateMatch, 1);
                        composer.updateRememberedValue(secondHandler);
                    }
                    final Function1 secondAction = (Function1) secondHandler;
                    final boolean invalid3 = composer.changedInstance(bookSyncViewModel) | composer.changedInstance(candidateMatch);
                    Object clickAction = composer.rememberedValue();
                    if (invalid3 || clickAction == empty) {
                        clickAction = new ItemAction(22, bookSyncViewModel, candidateMatch, false);
                        composer.updateRememberedValue(clickAction);
                    }
                    ReadaloudUtils.ReadaloudItemList(candidateMatch, map, firstAction, secondAction, (Function0) clickAction, composer, 0);
                    DividersAndSlots.b(null, 0.0F, 0L, composer, 0, 7);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Matches the first constructor: state is the Function2 toggle handler and callback
            // the Function1 open handler. Each is wrapped with the LinkedEntry, ItemAction variant
            // 23 as the Function0 open action and EntryAction as the Function1 toggle.
            case 6: {
                final LazyItemScope itemScope = (LazyItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int changed = ((Number) p3).intValue();
                final Function2 onToggle = (Function2) state;
                final Function1 onOpen = (Function1) callback;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : sameFlag);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    final LinkedEntry linkedEntry = (LinkedEntry) items.get(index);
                    composer.startReplaceGroup(1702004192);
                    final boolean invalid = composer.changed(onOpen) | composer.changedInstance(linkedEntry);
                    Object openHandler = composer.rememberedValue();
                    if (invalid || openHandler == empty) {
                        openHandler = new ItemAction(23, onOpen, linkedEntry, false);
                        composer.updateRememberedValue(openHandler);
                    }
                    final Function0 openAction = (Function0) openHandler;
                    // The toggle action depends only on onToggle and the entry, so a new onOpen
                    // rebuilds only the open action.
                    final boolean invalid2 = composer.changed(onToggle) | composer.changedInstance(linkedEntry);
                    Object toggleHandler = composer.rememberedValue();
                    if (invalid2 || toggleHandler == empty) {
                        toggleHandler = new EntryAction(0, onToggle, linkedEntry);
                        composer.updateRememberedValue(toggleHandler);
                    }
                    ReadaloudUtils.LinkedEntryRow(linkedEntry, openAction, (Function1) toggleHandler, composer, 0);
                    DividersAndSlots.b(null, 0.0F, 0L, composer, 0, 7);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any caseId outside 0 to 6 lands here and draws the grid book card of cases 0 and 1
            // with group key 1320896552 and tag 6; state must then be a BrowseStateHolder, or the
            // cast throws ClassCastException.
            default: {
                final LazyGridItemScope itemScope = (LazyGridItemScope) p0;
                final int index = ((Number) p1).intValue();
                final Composer composer = (Composer) p2;
                final int changed = ((Number) p3).intValue();
                final Function1 onClick = (Function1) callback;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(itemScope) ? 4 : sameFlag);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    final BookItem book = (BookItem) items.get(index);
                    composer.startReplaceGroup(1320896552);
                    final Modifier padding = ot.g0(modifierCompanion, 4.0F);
                    final PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.q, false);
                    final int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = yx7.L(composer, padding);
                    ComposeUiNodes.c.getClass();
                    final LayoutNodeFactory constructor = lx0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    cy4.u(lx0.f, composer, measurePolicy);
                    cy4.u(lx0.e, composer, locals);
                    final Integer boxedKeyHash = compositeKeyHash;
                    cy4.u(lx0.g, composer, boxedKeyHash);
                    cy4.t(composer, lx0.h);
                    cy4.u(lx0.d, composer, modifier);
                    final String query = (String) ((BrowseStateHolder) state).query.getValue();
                    final boolean invalid = composer.changed(onClick) | composer.changedInstance(book);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new BookClickAction(onClick, book, 6);
                        composer.updateRememberedValue(action);
                    }
                    LibraryComposablesKt.BookCard(book, query, (Function0) action, false, null, composer, 0, 24);
                    // endNode closes the layout node before endReplaceGroup closes the surrounding
                    // group; swapping the two would break the nesting the composer expects.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
