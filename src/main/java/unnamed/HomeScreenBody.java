/*
 * Builds home's screen from HostType's sources. home makes three navigation callbacks once and
 * passes them to draw. draw reads each source through kk2.c and keeps the selected tab and an
 * offline check across recompositions. It lays out a column with the header, the tab row while no
 * search is typed, and ComposableContent. The column sits inside wl.b, which provides the online
 * flag and the card size as locals. nextLibrary handles the header's click by moving to the next
 * library in turn.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * home's screen with the first commit's body: the header (the selected library's name, a click
 * switching to the next library, over the search field) and the row of tabs, as the library
 * screen draws them (LibraryScreenContent), over ComposableContent on the library view model
 * that home follows (HomeRoute.model). ComposableContent draws the offline banner, the search
 * results while a search is typed (the books the view model's search finds), else the selected
 * tab; its lists are home's state (HostType), which HomeRoute fills from that view model, and its callbacks open a book, a series or a
 * collection. The online state and the card size are provided to the cards as the library screen
 * provides them.
 */
public final class HomeScreenBody {
    private HomeScreenBody() {
    }

    /** home's screen: a book opens its detail, a series or a collection its own screen in the selected library. */
    public static void home(androidx.navigation.NavController navigator, HostType host, Composer composer) {
        // The array of callbacks is made on the first composition and kept in the composer's slot,
        // so later recompositions reuse the same three lambdas. Each lambda reads host when it is
        // invoked, so the route uses the library selected at click time.
        Object callbacks = composer.rememberedValue();
        if (callbacks == Composer.Companion.getEmpty()) {
            // Every route segment goes through RouteScreens.encode. The series and collection
            // routes also carry the selected library and the name that RouteScreens.nameOf finds
            // for the id.
            callbacks = new Function1[] {id -> RouteScreens.go(navigator, "library_item_detail/" + RouteScreens.encode(id)),
                    id -> RouteScreens.go(navigator, "series_detail/" + libraryOf(host) + "/" + RouteScreens.encode(id) + "/" + RouteScreens.encode(RouteScreens.nameOf(host, id))),
                    id -> RouteScreens.go(navigator, "collection_detail/" + libraryOf(host) + "/" + RouteScreens.encode(id) + "/" + RouteScreens.encode(RouteScreens.nameOf(host, id)))};
            composer.updateRememberedValue(callbacks);
        }
        Function1[] on = (Function1[]) callbacks;
        draw(host, on[0], on[1], on[2], composer);
    }

    /**
     * With no selected library, the encoded empty text takes the library's place, so the route
     * still has the same number of segments.
     */
    private static String libraryOf(HostType host) {
        LibraryEntry library = host.selectedLibrary.getValue();
        return RouteScreens.encode(library == null ? "" : library.id);
    }

    public static void draw(HostType host, Function1 onBookSelected, Function1 onSeriesSelected, Function1 onCollectionSelected, Composer composer) {
        // These results are read through getValue inside the lambdas below. So each value is read
        // when its lambda runs, not here.
        en4 model = kk2.c(HomeRoute.model(host), composer);
        en4 selectedLibrary = kk2.c(host.selectedLibrary, composer);
        en4 libraries = kk2.c(host.libraries, composer);
        en4 query = kk2.c(host.searchQuery, composer);
        en4 online = kk2.c(host.isOnline, composer);
        en4 items = kk2.c(host.items, composer);
        en4 found = kk2.c(HomeRoute.searchResults(host), composer);
        en4 series = kk2.c(host.series, composer);
        en4 collections = kk2.c(host.collections, composer);
        en4 thumbnails = kk2.c(host.collectionThumbnails, composer);
        en4 currentlyReading = kk2.c(host.currentlyReading, composer);
        en4 toRead = kk2.c(host.toRead, composer);
        en4 syncing = kk2.c(host.isSyncing, composer);
        en4 readalouds = kk2.c(host.requestedThumbnails, composer);
        // The tab selector and the offline check are made once and kept in the slot. The check
        // reads online each time it is called, so it follows later changes without being rebuilt.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[] {HomeRoute.selectedTab(host), (tr6) () -> !((Boolean) online.getValue())};
            composer.updateRememberedValue(remembered);
        }
        TabSelector selectedTab = (TabSelector) ((Object[]) remembered)[0];
        tr6 offline = (tr6) ((Object[]) remembered)[1];
        // An id that matches a collection in the current list opens that collection. Any other id
        // is sent to the series route, including an id that matches nothing.
        Function1 onGroupSelected = id -> {
            for (Object o : (List) collections.getValue()) {
                if (((CollectionEntry) o).id.equals(id)) {
                    return onCollectionSelected.invoke(id);
                }
            }
            return onSeriesSelected.invoke(id);
        };
        Function1 onCardSizeChange = size -> {
            host.setCardSize(((Number) size).floatValue());
            return Unit.INSTANCE;
        };
        // The column body draws the header, then the tab row only while the query is empty. The
        // content is drawn only when the view model is non-null, so until then only the header
        // (and tabs) appear.
        Function3 column = (scope, c, flags) -> {
            Composer inner = (Composer) c;
            LibraryEntry library = (LibraryEntry) selectedLibrary.getValue();
            // With no selected library, the title falls back to the literal "Library". Every typed
            // text goes straight to host.setSearchQuery.
            LibraryComposablesKt.TitledSectionHeader(library == null ? "Library" : library.name, (String) query.getValue(), text -> {
                host.setSearchQuery((String) text);
                return Unit.INSTANCE;
            }, (Function0) () -> nextLibrary(host, (List) libraries.getValue(), library), inner, 0);
            if (((String) query.getValue()).isEmpty()) {
                LibraryScreenContent.tabRow(selectedTab, inner);
            }
            LibraryViewModel2 viewModel = (LibraryViewModel2) model.getValue();
            if (viewModel != null) {
                // The arguments are positional, so their order must follow ComposableContent's
                // constructor exactly. series, collections and toRead each fill two positions.
                new ComposableContent(viewModel, onSeriesSelected, onCollectionSelected, onBookSelected, onGroupSelected, onCardSizeChange,
                        offline, query, series, collections, found, readalouds, selectedTab, currentlyReading, toRead, series, collections,
                        syncing, items, thumbnails, toRead).invoke(ot.g(0.0F, 2), inner, 0);
            }
            return Unit.INSTANCE;
        };
        // As the library screen does: the online state and the card size reach the cards through their locals.
        en4 cardSize = kk2.c(host.cardSize, composer);
        androidx.compose.runtime.ProvidedValue[] provided = new androidx.compose.runtime.ProvidedValue[2];
        provided[0] = LibraryComposablesKt.LocalIsOnline.provides((Boolean) online.getValue());
        provided[1] = CardSizing.LocalCardSize.provides(((Number) cardSize.getValue()).floatValue());
        wl.b(provided, ComposeHiltHelpers.X0(213265364, (kotlin.jvm.functions.Function2) (c, changed) -> {
            ColumnKt.Column(cl6.c, vw.c, xq5.C, column, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, composer), composer, 48);
    }

    /**
     * Moves to the library after the current one and wraps at the end. For example, with three
     * libraries and the third selected, (2 + 1) % 3 picks the first. A current library that is
     * missing from the list gives indexOf -1, so the first library is chosen. A null or empty list
     * leaves the selection unchanged.
     */
    private static Object nextLibrary(HostType host, List all, LibraryEntry current) {
        if (all == null || all.isEmpty()) {
            return Unit.INSTANCE;
        }
        host.selectLibrary((LibraryEntry) all.get((all.indexOf(current) + 1) % all.size()));
        return Unit.INSTANCE;
    }
}
