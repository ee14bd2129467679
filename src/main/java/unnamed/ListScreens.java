package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.net.URLDecoder;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The list routes' screens (ScreenFactory kinds 0 to 3, ScreenFactory2 kind 3), in no file:
 * written from their view models and the list bodies in the build (ScreenLambda2 kinds 0, 1 and
 * 4). Each shows the route's title over its list; a tapped book opens its detail.
 */
public final class ListScreens {
    private ListScreens() {
    }

    /**
     * The lists' loading flag: off. The view models keep none (LibraryViewModel's state says whether
     * the load succeeded), and the indeterminate spinner's endless frames never let the main looper
     * go idle under Robolectric.
     */
    private static final MutableStateFlow IDLE = StateFlowKt.MutableStateFlow(false);

    /** ScreenFactory's list routes: 0 library_section, 1 series_detail, 2 collection_detail, 3 filtered_books. */
    public static void show(NavController navigator, Object entry, int kind, Composer composer) {
        // Any kind outside 0 to 3 draws nothing.
        if (kind == 0) {
            section(navigator, entry, composer);
        } else if (kind == 1) {
            series(navigator, entry, composer);
        } else if (kind == 2) {
            collection(navigator, entry, composer);
        } else if (kind == 3) {
            filtered(navigator, entry, composer);
        }
    }

    /**
     * library_section: one shelf of the library's books (LibraryViewModel2 of the route's
     * libraryId) under the library's name and the shelf's title; a tapped book opens its detail.
     */
    public static void section(NavController navigator, Object entry, Composer composer) {
        LibraryViewModel2 model = (LibraryViewModel2) RouteScreens.viewModel(LibraryViewModel2.class, composer);
        // valueOf throws IllegalArgumentException when sectionType is missing (so "") or names no
        // LibraryShelf.
        LibraryShelf shelf = LibraryShelf.valueOf(argument(entry, "sectionType"));
        // The StateFlow's current value is the first value read, so the list is never absent
        // before the first emission.
        List books = (List) SnapshotStateKt.collectAsState(shelfBooks(model, shelf), null, composer, 0, 1).getValue();
        ColumnBlock.column(Modifier.Companion, composer, (c, ch) -> {
            Composer inner = (Composer) c;
            RouteScreens.text(argument(entry, "libraryName"), inner);
            RouteScreens.text(shelf.label(), inner);
            // The list is read at composition; a new list recomposes the screen and rebuilds these
            // buttons.
            for (Object book : books) {
                ValueHolder item = (ValueHolder) book;
                // Every book must be a ValueHolder. Its id is encoded so that characters such as a
                // slash cannot change the route.
                LinkScreenParts.textButton(item.title, () -> RouteScreens.go(navigator, "library_item_detail/" + RouteScreens.encode(item.id)), inner);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A shelf's books, by the query behind each of the view model's lists: in progress (progress
     * above 0 and below 0.99), the next books of series, all by the date added, and finished.
     */
    static StateFlow shelfBooks(LibraryViewModel2 model, LibraryShelf shelf) {
        switch (shelf) {
            case IN_PROGRESS:
                return model.getFilteredLibraryItems();
            case CONTINUE_SERIES:
                return model.getFilteredSeriesProgress();
            case RECENTLY_ADDED:
                return model.getFilteredFinished();
            default:
                return model.getFilteredReadingItems();
        }
    }

    /** collection_detail: the collection's books (LibraryViewModel, ScreenLambda2 kind 0). */
    public static void collection(NavController navigator, Object entry, Composer composer) {
        LibraryViewModel model = (LibraryViewModel) RouteScreens.viewModel(LibraryViewModel.class, composer);
        // The title comes from the route as URL-decoded text.
        list(navigator, argument(entry, "collectionName"), model.getCombinedFlow(), IDLE, model, 0, composer);
    }

    /** series_detail: the series' books (SeriesDetailModel, ScreenLambda2 kind 4). */
    public static void series(NavController navigator, Object entry, Composer composer) {
        SeriesDetailModel model = (SeriesDetailModel) RouteScreens.viewModel(SeriesDetailModel.class, composer);
        // The shared IDLE flag is used because the series model keeps no loading state of its own.
        list(navigator, argument(entry, "seriesName"), model.books, IDLE, model, 4, composer);
    }

    /** filtered_books: the library's books of one author, genre, publisher or series (ScreenLambda2 kind 1). */
    public static void filtered(NavController navigator, Object entry, Composer composer) {
        LibraryFacetViewModel model = (LibraryFacetViewModel) RouteScreens.viewModel(LibraryFacetViewModel.class, composer);
        list(navigator, model.facetValue, model.getReadAloudState(), IDLE, model, 1, composer);
    }

    /** The title over the list body of the given kind; the flows are collected so that the list follows them. */
    static void list(NavController navigator, String title, StateFlow books, StateFlow loading, Object model, int kind, Composer composer) {
        // Reading the collected states makes a new list or flag recompose the screen.
        SnapshotStateKt.collectAsState(books, null, composer, 0, 1).getValue();
        SnapshotStateKt.collectAsState(loading, null, composer, 0, 1).getValue();
        // Built on the first composition and kept after that, so the click keeps the navigator of
        // that composition.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) book -> RouteScreens.go(navigator, "library_item_detail/" + RouteScreens.encode(ListRoutes.idOf(book)));
            composer.updateRememberedValue(remembered);
        }
        Object onClick = remembered;
        ColumnBlock.column(Modifier.Companion, composer, (c, ch) -> {
            RouteScreens.text(title, (Composer) c);
            // The body gets zero padding, since this column has no scaffold to supply insets.
            new ScreenLambda2((Object) books, (Object) loading, model, onClick, kind).invoke(new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), c, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * downloads: the book files on this device (LoadingViewModel), the downloaded ones and then the
     * cached ones, each by its book's title with its size; a tap opens the book's detail.
     */
    public static void downloads(NavController navigator, Composer composer) {
        LoadingViewModel model = (LoadingViewModel) RouteScreens.viewModel(LoadingViewModel.class, composer);
        PageResult files = (PageResult) SnapshotStateKt.collectAsState(model.getState(), null, composer, 0, 1).getValue();
        ColumnBlock.column(Modifier.Companion, composer, (c, ch) -> {
            Composer inner = (Composer) c;
            RouteScreens.text("Downloads", inner);
            // The empty message shows only when both lists are empty.
            if (files.a.isEmpty() && files.b.isEmpty()) {
                RouteScreens.text("No downloaded books", inner);
            }
            for (PageEntry file : files.a) {
                // Integer division rounds down: 1536 bytes shows as "1 KB", and a file under 1024
                // bytes as "0 KB".
                LinkScreenParts.textButton(file.title + " (" + file.c / 1024 + " KB)", () -> RouteScreens.go(navigator, "library_item_detail/" + RouteScreens.encode(file.b)), inner);
            }
            // The Cached heading shows only when there are cached files.
            if (!files.b.isEmpty()) {
                RouteScreens.text("Cached", inner);
            }
            for (PageEntry file : files.b) {
                LinkScreenParts.textButton(file.title + " (" + file.c / 1024 + " KB)", () -> RouteScreens.go(navigator, "library_item_detail/" + RouteScreens.encode(file.b)), inner);
            }
            return Unit.INSTANCE;
        });
    }

    /** A route argument, URL-decoded ("" when missing). */
    static String argument(Object entry, String name) {
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        // A missing bundle and a missing key both become "".
        String value = arguments == null ? null : arguments.getString(name);
        try {
            // URLDecoder also turns '+' into a space, so "a+b" reads "a b".
            return value == null ? "" : URLDecoder.decode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
