/*
 * Builds the two route screens as Compose trees. Each screen gets its view model through
 * RouteScreens, collects the view model's flows into Compose State objects, wraps them with
 * navigation callbacks into a body lambda and draws that body. The book detail screen gives slot
 * lambdas and four collected states to BookDetailsContentLambda and puts it in a Scaffold under a
 * title bar that reads the same ui state. The player screen remembers an array of four holders
 * once, passes them to AudiobookPlayerLambda, and then shows a chapter sheet or a menu sheet while
 * the matching flag in that array is true.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screens around the book detail's body (BookDetailsContentLambda) and the audiobook player's
 * (AudiobookPlayerLambda), in no file: written from the bodies' constructors and the route table
 * (ScreenFactory2 kinds 0 and 2). Each takes its view model from the route's back stack entry.
 */
public final class DetailScreens {
    /**
     * Only static screen functions live here, so no instance is ever made.
     */
    private DetailScreens() {
    }

    /**
     * library_item_detail: a scaffold with a back button and the book's title over the detail body;
     * Read opens the ebook's reader (epub_reader or pdf_reader by its format), Listen the player.
     */
    public static void bookDetail(WindowSizeInfo window, NavController navigator, Composer composer) {
        // This must come first, because every later state and callback closes over this model.
        BookDetailViewModel model = (BookDetailViewModel) RouteScreens.viewModel(BookDetailViewModel.class, composer);
        // The four collected states all go to the body lambda, and uiState is also read by the top
        // bar below.
        en4 uiState = new en4(SnapshotStateKt.collectAsState(model.getUiState(), null, composer, 0, 1));
        en4 ebookState = new en4(SnapshotStateKt.collectAsState(model.getEbookUiState(), null, composer, 0, 1));
        en4 readAloudState = new en4(SnapshotStateKt.collectAsState(model.readAloudState, null, composer, 0, 1));
        en4 audiobookState = new en4(SnapshotStateKt.collectAsState(model.audiobookState, null, composer, 0, 1));
        // The holder yields the view model's coroutine context, so any work started through it is
        // cancelled along with the view model; the body receives it twice.
        CoroutineScopeHolder scope = () -> ViewModelKt.getViewModelScope(model).getCoroutineContext();
        // Both callbacks ignore the id they are given and open model.currentItem as it is at tap
        // time; open does nothing while that item is null.
        Function1 onRead = id -> open(navigator, model.currentItem, 3);
        Function1 onListen = id -> open(navigator, model.currentItem, 4);
        // The two action slots under the book's title: its reading progress, and its series and year.
        Function3 progress = (state, c, ch) -> {
            // The cast has no check, so this slot must only be invoked while the ui state is
            // Success. Progress of 0.426 rounds to 43 and shows "43% read"; zero or negative
            // progress shows nothing.
            float read = ((BookDetailUiState.Success) state).getItem().readingProgress;
            if (read > 0.0F) {
                RouteScreens.text(Math.round(read * 100.0F) + "% read", (Composer) c);
            }
            return Unit.INSTANCE;
        };
        Function3 about = (state, c, ch) -> {
            ValueHolder item = ((BookDetailUiState.Success) state).getItem();
            // For example, series "Dune", no year and publisher "Ace" give "Dune · Ace"; when all
            // three are missing the line is empty and no text is drawn.
            String line = join(item.seriesName, item.publishedYear, item.publisher);
            if (!line.isEmpty()) {
                RouteScreens.text(line, (Composer) c);
            }
            return Unit.INSTANCE;
        };
        BookDetailsContentLambda body = new BookDetailsContentLambda(model, scope, window, progress, about, onRead, onListen, uiState, scope,
                ebookState, readAloudState, audiobookState);
        // The bar reads uiState each time it is invoked; any state other than Success shows an
        // empty title.
        Function2 topBar = ComposableLambdaKt.rememberComposableLambda(-1402336373, true, (Function2) (c, ch) -> {
            Object state = uiState.getValue();
            LinkScreenParts.row(Modifier.Companion, (Function3) (row, rc, rch) -> {
                // Back just pops the back stack, whatever the loaded state is.
                LinkScreenParts.textButton("Back", navigator::popBackStack, (Composer) rc);
                RouteScreens.text(state instanceof BookDetailUiState.Success ? ((BookDetailUiState.Success) state).getItem().title : "", (Composer) rc);
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        }, composer, 6);
        // The body becomes the Scaffold's content slot under a fixed key, so it is remembered
        // across recompositions.
        Function3 content = ComposableLambdaKt.rememberComposableLambda(846493867, true, body, composer, 6);
        ComposeWidgets.Scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, content, composer, 0, 509);
    }

    /**
     * Navigation happens only for a loaded item, and kind selects the LibraryItemNavigator target.
     * Returning Unit lets this fit the Function1 callbacks.
     */
    private static Unit open(NavController navigator, ValueHolder item, int kind) {
        if (item != null) {
            new LibraryItemNavigator(navigator, kind).invoke(item);
        }
        return Unit.INSTANCE;
    }

    /**
     * The separator " · " goes before every kept part except the first. Null and empty parts are
     * skipped, so an all-empty input returns "".
     */
    private static String join(String... parts) {
        StringBuilder line = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                line.append(line.length() == 0 ? "" : " · ").append(part);
            }
        }
        return line.toString();
    }

    /**
     * audiobook_player: the player body over the play state, the library item's author and cover;
     * the close button or a long drag down goes back; the chapters button opens a sheet of the
     * chapters, where a tap seeks to the chapter and closes it; the menu button a sheet that adds a
     * bookmark at the position or seeks to one of the bookmarks. The cover is left out in a short
     * window.
     */
    public static void audiobookPlayer(WindowSizeInfo window, NavController navigator, Composer composer) {
        // The book is read from the repository on each composition, so author and cover follow
        // whatever that field holds at the time.
        MediaPlayerViewModel player = (MediaPlayerViewModel) RouteScreens.viewModel(MediaPlayerViewModel.class, composer);
        State played = SnapshotStateKt.collectAsState(player.getUiState(), null, composer, 0, 1);
        ValueHolder book = player.getLibraryRepository().book;
        // A new AudiobookPlayerState is built on every read from the latest play state. Author and
        // cover are null when there is no book, and the last flag is true only after loading has
        // finished while the player still has no current item.
        StateHolder uiState = () -> {
            PlayerUiState state = (PlayerUiState) played.getValue();
            return new AudiobookPlayerState(state, book == null ? null : book.author, null, book == null ? null : book.coverUrl, null,
                    !state.getLoading() && player.getCurrentItem() == null);
        };
        // The four holders are created on the first composition and reused afterwards: index 0 is
        // a float starting at 0, indexes 1 and 2 are the chapter-sheet and menu flags, and 3 is
        // the message bar. The reads below depend on this order.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[] { new MutableStateHolder(0.0F), new MutableStateHolder(false), new MutableStateHolder(false), new MessageBarState() };
            composer.updateRememberedValue(remembered);
        }
        Object[] states = (Object[]) remembered;
        MutableStateHolder chapterSheet = (MutableStateHolder) states[1];
        NoArgFunction onClose = () -> navigator.popBackStack();
        // A drag offset above 400 pops the back stack and smaller offsets do nothing; the cast
        // assumes the body passes a Float.
        TwoArgFunction onDrag = (offset, p) -> (Float) offset > 400.0F ? navigator.popBackStack() : Unit.INSTANCE;
        // The body receives the chapter flag and the menu flag so its buttons can set them to
        // true; the sheets below react to those flags.
        new AudiobookPlayerLambda(new ModifierSource(Modifier.Companion), (StateHolder) states[0], player, onDrag, onClose, uiState,
                (MessageBarState) states[3], window.b == 0, chapterSheet, (StateHolder) states[2]).invoke(composer, 0);
        // Each branch opens its own replace group with a distinct key, which keeps the sheet's
        // remembered state apart from the empty branch and from the menu sheet.
        if (Boolean.TRUE.equals(chapterSheet.getValue())) {
            composer.startReplaceGroup(-1917360005);
            Flow onDismiss = () -> {
                chapterSheet.setValue(false);
                return Unit.INSTANCE;
            };
            BottomSheets.show(onDismiss, null, BottomSheets.rememberState(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1917360006, true, (Function3) (column, c, ch) -> {
                        // The chapter list is read from the latest play state each time the sheet
                        // composes. A tap seeks to the chapter's start and clears the flag, which
                        // drops the sheet on the next composition.
                        for (ChapterInfo chapter : ((PlayerUiState) played.getValue()).getChapters()) {
                            LinkScreenParts.textButton(chapter.title + "  " + AudiobookPlayerState.formatTime(chapter.start), () -> {
                                player.seekTo(chapter.start);
                                chapterSheet.setValue(false);
                            }, (Composer) c);
                        }
                        return Unit.INSTANCE;
                    }, composer, 6), composer, 0, 8186);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1917360007);
            composer.endReplaceGroup();
        }
        MutableStateHolder menu = (MutableStateHolder) states[2];
        if (Boolean.TRUE.equals(menu.getValue())) {
            composer.startReplaceGroup(-1917360008);
            Flow onDismiss = () -> {
                menu.setValue(false);
                return Unit.INSTANCE;
            };
            BottomSheets.show(onDismiss, null, BottomSheets.rememberState(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1917360009, true, (Function3) (column, c, ch) -> {
                        // addBookmark reads the audio controller's current position and the
                        // chapter title at that moment, then the menu closes.
                        LinkScreenParts.textButton("Add bookmark", () -> {
                            AudiobookPlayerRoute.addBookmark(player);
                            menu.setValue(false);
                        }, (Composer) c);
                        // Each bookmark row seeks to its stored second and closes the menu; with
                        // no bookmarks only the add button shows.
                        for (AudiobookBookmark bookmark : ((PlayerUiState) played.getValue()).getBookmarks()) {
                            LinkScreenParts.textButton(bookmark.title + "  " + AudiobookPlayerState.formatTime(bookmark.positionSec), () -> {
                                player.seekTo(bookmark.positionSec);
                                menu.setValue(false);
                            }, (Composer) c);
                        }
                        return Unit.INSTANCE;
                    }, composer, 6), composer, 0, 8186);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1917360010);
            composer.endReplaceGroup();
        }
    }
}
