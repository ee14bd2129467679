/*
 * Draws the library screen as a Column from inside a composable lambda. invoke may skip when the
 * composer reports no change; otherwise content reads every State once per composition and chooses
 * one body. A non-blank search query replaces the tabs with filtered books, series and
 * collections; otherwise the index in navigationState picks one of five lists. Clicks write only
 * to navigationState or the view model, and new values return through the State fields on the next
 * composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The library screen's content (LibraryComposablesKt.LibraryViewModelScreen), written from its
 * caller and the composables it names: the header (the selected library's name, which switches to
 * the next library on a click, over the search field); while a search is typed, the books, series
 * and collections that match it; otherwise a row of tabs (saved in navigationState) over the home
 * sections, the books, the series, the collections or the To Read list, each from the view
 * model's state. filePath and hazeState are not drawn here. The tabs' order and the lists each
 * gets follow the first commit's screen body ComposableContent (still waiting), which calls the
 * same composables under other names.
 */
public final class LibraryScreenContent implements Function2 {
    /**
     * Labels by tab index; the switch in content depends on this order, with index 0 landing in
     * its default branch and 1 to 4 in its cases, so reordering labels alone mismatches tabs and
     * bodies.
     */
    static final String[] TABS = {"Home", "Library", "Series", "Collections", "To read"};

    private final HostType viewModel;
    private final SaveableIntState navigationState;
    /**
     * Holds a Boolean passed only to MultiSectionList on the home tab; unboxing requires it to be
     * non-null.
     */
    private final State screenState;
    private final Function1 onBookSelected;
    private final Function1 onSeriesSelected;
    private final Function1 onCollectionSelected;
    private final Function1 onOpenToRead;
    private final Function1 onCardSizeChange;
    private final State selectedLibrary;
    private final State syncing;
    /**
     * Id handed to onOpenToRead; null hides the open link on the To read tab.
     */
    private final State toReadId;
    private final State items;
    private final State requestedThumbnails;
    private final State series;
    private final State collections;
    private final State toRead;
    private final State currentlyReading;
    private final State authToken;
    private final State searchQuery;
    private final State libraries;
    private final State collectionThumbnails;

    public LibraryScreenContent(String filePath, HostType viewModel, Function0 hazeState, State screenState, SaveableIntState navigationState, Function1 onBookSelected, Function1 onSeriesSelected, Function1 onCollectionSelected, Function1 onOpenToRead, Function1 onCardSizeChange, State selectedLibrary, State syncing, State toReadId, State items, State requestedThumbnails, State series, State collections, State toRead, State currentlyReading, State authToken, State searchQuery, State libraries, State collectionThumbnails) {
        this.viewModel = viewModel;
        this.navigationState = navigationState;
        this.screenState = screenState;
        this.onBookSelected = onBookSelected;
        this.onSeriesSelected = onSeriesSelected;
        this.onCollectionSelected = onCollectionSelected;
        this.onOpenToRead = onOpenToRead;
        this.onCardSizeChange = onCardSizeChange;
        this.selectedLibrary = selectedLibrary;
        this.syncing = syncing;
        this.toReadId = toReadId;
        this.items = items;
        this.requestedThumbnails = requestedThumbnails;
        this.series = series;
        this.collections = collections;
        this.toRead = toRead;
        this.currentlyReading = currentlyReading;
        this.authToken = authToken;
        this.searchQuery = searchQuery;
        this.libraries = libraries;
        this.collectionThumbnails = collectionThumbnails;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the two low bits of changed equal 2, the call is reported as unchanged and
        // shouldExecute may return false, in which case the whole group is skipped and the
        // previous output stays.
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3 column = (scope, c, flags) -> {
            content((Composer) c);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(cl6.c, vw.c, xq5.C, column, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private void content(Composer composer) {
        // Reading each State here, during composition, makes a later change to any of them
        // recompose this content; a null selectedLibrary titles the header Library.
        LibraryEntry library = (LibraryEntry) selectedLibrary.getValue();
        String query = (String) searchQuery.getValue();
        String token = (String) authToken.getValue();
        Set readalouds = (Set) requestedThumbnails.getValue();
        boolean isSyncing = (Boolean) syncing.getValue();
        // Typed text only goes to the view model; the header shows it once searchQuery reports the
        // new value.
        LibraryComposablesKt.TitledSectionHeader(library == null ? "Library" : library.name, query, text -> {
            viewModel.setSearchQuery((String) text);
            return Unit.INSTANCE;
        }, this::nextLibrary, composer, 0);
        // query must be non-null; a query of only spaces counts as no search, so the tabs stay.
        if (!query.trim().isEmpty()) {
            // The needle is trimmed and lower-cased in the root locale once; for example " Dune "
            // becomes "dune" and matches a title "Dune Messiah".
            String needle = query.trim().toLowerCase(Locale.ROOT);
            List books = new ArrayList();
            for (Object o : (List) items.getValue()) {
                BookItem book = (BookItem) o;
                // A book matches on title or author; a null field simply fails to match.
                if (matches(book.title, needle) || matches(book.author, needle)) {
                    books.add(book);
                }
            }
            List foundSeries = new ArrayList();
            for (Object o : (List) series.getValue()) {
                if (matches(((CoverEntry) o).title, needle)) {
                    foundSeries.add(o);
                }
            }
            List foundCollections = new ArrayList();
            for (Object o : (List) collections.getValue()) {
                if (matches(((CollectionEntry) o).title, needle)) {
                    foundCollections.add(o);
                }
            }
            // The untrimmed query goes to the results for display; returning here leaves out the
            // tab row, the syncing note and every tab body.
            LibraryComposablesKt.SearchResults(query, foundSeries, foundCollections, books, token, onSeriesSelected, onCollectionSelected, onBookSelected, readalouds, composer, 0);
            return;
        }
        // Read before tabRow so this pass draws the body for the tab it marks as selected; a click
        // takes effect on the next composition.
        int tab = navigationState.getIntValue();
        tabRow(navigationState, composer);
        if (isSyncing) {
            s37.b("Syncing…", ot.h0(Modifier.Companion, 16.0F, 4.0F), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        }
        String readId = (String) toReadId.getValue();
        // Any index other than 1 to 4, including 0, draws the home sections.
        switch (tab) {
            case 1:
                LibraryComposablesKt.LibraryItemList((List) items.getValue(), isSyncing, token, onBookSelected, readalouds, onCardSizeChange, composer, 0);
                break;
            case 2:
                LibraryComposablesKt.SeriesItemList((List) series.getValue(), isSyncing, token, onSeriesSelected, onCardSizeChange, composer, 0);
                break;
            case 3:
                LibraryComposablesKt.CollectionItemList((List) collections.getValue(), isSyncing, token, (Map) collectionThumbnails.getValue(), onCollectionSelected, onCardSizeChange, composer, 0);
                break;
            case 4:
                // The link appears only when a To Read collection id exists; the list below is
                // drawn either way.
                if (readId != null) {
                    Modifier open = ot.h0(ClickAndEffectHelpers.r(Modifier.Companion, true, null, () -> {
                        onOpenToRead.invoke(readId);
                        return Unit.INSTANCE;
                    }, 1), 16.0F, 8.0F);
                    s37.b("Open the To Read collection", open, ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                }
                LibraryComposablesKt.ToReadItemList((List) toRead.getValue(), isSyncing, token, onBookSelected, readalouds, onCardSizeChange, composer, 0);
                break;
            default:
                // Home sections mix series and collections, so the clicked id is looked up in the
                // collections list read at click time; e.g. with collections c1 and c2, id c2 goes
                // to onCollectionSelected and s5 to onSeriesSelected.
                Function1 onGroupSelected = id -> {
                    for (Object o : (List) collections.getValue()) {
                        if (((CollectionEntry) o).id.equals(id)) {
                            return onCollectionSelected.invoke(id);
                        }
                    }
                    return onSeriesSelected.invoke(id);
                };
                LibraryComposablesKt.MultiSectionList((List) currentlyReading.getValue(), (List) toRead.getValue(), (List) series.getValue(), (List) collections.getValue(), (Boolean) screenState.getValue(), token, onBookSelected, onGroupSelected, readalouds, onCardSizeChange, composer, 0);
                break;
        }
    }

    /** The row of tabs, the selected one in the primary color; a tap selects a tab (home's body draws the same row). */
    static void tabRow(androidx.compose.runtime.MutableIntState selected, Composer composer) {
        int tab = selected.getIntValue();
        Function3 tabs = (scope, c, flags) -> {
            Composer inner = (Composer) c;
            PackedSchemeColors colors = (PackedSchemeColors) inner.consume(PackedColorsLocal.a);
            for (int i = 0; i < TABS.length; i++) {
                // A per-iteration copy, because the lambda may capture only an effectively final
                // local; each tab then writes its own position, 0 to 4.
                int index = i;
                Modifier modifier = ot.h0(ClickAndEffectHelpers.r(Modifier.Companion, true, null, () -> {
                    selected.setIntValue(index);
                    return Unit.INSTANCE;
                }, 1), 12.0F, 8.0F);
                // The tab whose index equals the selected one gets colors.a, every other tab
                // colors.s.
                s37.b(TABS[i], modifier, index == tab ? colors.a : colors.s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((TypographyStyles) inner.consume(TypographyStyleLocal.a)).h, inner, 0, 24960, 110584);
            }
            return Unit.INSTANCE;
        };
        RowKt.Row(ot.h0(Modifier.Companion, 4.0F, 0.0F), vw.a, xq5.A, tabs, composer, 0, 0);
    }

    /**
     * Moves the selection one step forward and wraps: with three libraries and index 1 selected it
     * selects index 2, and from index 2 it goes back to 0; a null or empty list changes nothing.
     */
    private Object nextLibrary() {
        List all = (List) libraries.getValue();
        if (all == null || all.isEmpty()) {
            return Unit.INSTANCE;
        }
        // indexOf uses equals and returns -1 when the selection is absent or null, so (-1 + 1) %
        // size selects the first library.
        int current = all.indexOf(selectedLibrary.getValue());
        viewModel.selectLibrary((LibraryEntry) all.get((current + 1) % all.size()));
        return Unit.INSTANCE;
    }

    private static boolean matches(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
