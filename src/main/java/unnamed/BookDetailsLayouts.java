/*
 * Builds the loaded book detail screen as one lazy column whose items always come in the same
 * order: cover, title and author, the two caller slots, open buttons, item actions, downloads,
 * then message, description and refresh. The three public entry points each open their own replace
 * group and differ only in the cover size and the modifier they hand to the shared layout method.
 * Every label is worked out from the passed flags and OpenState values at each composition, and
 * every click runs the matching callback, so nothing here keeps state of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The book detail screen's three loaded layouts, in no file: written from BookDetailsContentLambda,
 * which picks one by the window's size classes and passes all three the same arguments. Each is a
 * lazy column of the cover, title and author, the caller's two action slots, the open buttons (read,
 * and listen when the book has audio), the item actions (ebook download, To Read, finished), the
 * readaloud and audiobook downloads, the last message, the description and a refresh. The standard
 * layout fills the width with a 200dp cover; the wide ones centre a column of at most 600dp, with a
 * 160dp cover when the window is short and a 280dp one when it is tall. The download states are
 * OpenState (Playing while a download runs; null or Idle otherwise). The audiobook's actions show
 * when the book has audio: Remove audiobook once its tracks are downloaded (the loaded state's third
 * flag), else Download audiobook.
 */
public final class BookDetailsLayouts {
    private BookDetailsLayouts() {
    }

    /**
     * Passes the caller's modifier through as is, so the column's width is whatever the caller
     * set, and uses a 200 cover.
     */
    public static void standardLayout(BookItem book, String bookText, Function2 onPrimary, Function2 onSecondary, boolean downloaded, String text, OpenState ebookState, boolean onToRead, boolean audiobookDownloaded, OpenState readAloudState, OpenState audiobookState, Function1 onRead, Function1 onListen, Function0 onEbook, Function0 onToReadToggle, Function0 onFinished, Function0 onUnfinished, Function0 onRetry, Function0 onDownloadReadaloud, Function0 onRemoveReadaloud, Function0 onDownloadAudiobook, Function0 onRemoveAudiobook, Modifier modifier, Composer composer, int changed) {
        // Each entry point has its own group key, so switching layout between compositions
        // replaces the column's group instead of reusing the other layout's slots.
        composer.startReplaceGroup(-1330151201);
        layout(200.0F, modifier, book, bookText, onPrimary, onSecondary, downloaded, text, ebookState, onToRead, audiobookDownloaded, readAloudState, audiobookState, onRead, onListen, onEbook, onToReadToggle, onFinished, onUnfinished, onRetry, onDownloadReadaloud, onRemoveReadaloud, onDownloadAudiobook, onRemoveAudiobook, composer);
        composer.endReplaceGroup();
    }

    public static void wideShortLayout(BookItem book, String bookText, Function2 onPrimary, Function2 onSecondary, boolean downloaded, String text, OpenState ebookState, boolean onToRead, boolean audiobookDownloaded, OpenState readAloudState, OpenState audiobookState, Function1 onRead, Function1 onListen, Function0 onEbook, Function0 onToReadToggle, Function0 onFinished, Function0 onUnfinished, Function0 onRetry, Function0 onDownloadReadaloud, Function0 onRemoveReadaloud, Function0 onDownloadAudiobook, Function0 onRemoveAudiobook, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1330151202);
        // Same as standardLayout except for the 160 cover and the modifier first passed through
        // cl6.n with 600; wideTallLayout differs from this one only in its 280 cover.
        layout(160.0F, cl6.n(modifier, 600.0F), book, bookText, onPrimary, onSecondary, downloaded, text, ebookState, onToRead, audiobookDownloaded, readAloudState, audiobookState, onRead, onListen, onEbook, onToReadToggle, onFinished, onUnfinished, onRetry, onDownloadReadaloud, onRemoveReadaloud, onDownloadAudiobook, onRemoveAudiobook, composer);
        composer.endReplaceGroup();
    }

    public static void wideTallLayout(BookItem book, String bookText, Function2 onPrimary, Function2 onSecondary, boolean downloaded, String text, OpenState ebookState, boolean onToRead, boolean audiobookDownloaded, OpenState readAloudState, OpenState audiobookState, Function1 onRead, Function1 onListen, Function0 onEbook, Function0 onToReadToggle, Function0 onFinished, Function0 onUnfinished, Function0 onRetry, Function0 onDownloadReadaloud, Function0 onRemoveReadaloud, Function0 onDownloadAudiobook, Function0 onRemoveAudiobook, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1330151203);
        layout(280.0F, cl6.n(modifier, 600.0F), book, bookText, onPrimary, onSecondary, downloaded, text, ebookState, onToRead, audiobookDownloaded, readAloudState, audiobookState, onRead, onListen, onEbook, onToReadToggle, onFinished, onUnfinished, onRetry, onDownloadReadaloud, onRemoveReadaloud, onDownloadAudiobook, onRemoveAudiobook, composer);
        composer.endReplaceGroup();
    }

    /**
     * The cover size and modifier come first here, then the remaining arguments in the public
     * methods' order; the content lambda captures them all, so new flags rebuild every label on
     * recomposition.
     */
    private static void layout(float coverSize, Modifier modifier, BookItem book, String bookText, Function2 onPrimary, Function2 onSecondary, boolean downloaded, String text, OpenState ebookState, boolean onToRead, boolean audiobookDownloaded, OpenState readAloudState, OpenState audiobookState, Function1 onRead, Function1 onListen, Function0 onEbook, Function0 onToReadToggle, Function0 onFinished, Function0 onUnfinished, Function0 onRetry, Function0 onDownloadReadaloud, Function0 onRemoveReadaloud, Function0 onDownloadAudiobook, Function0 onRemoveAudiobook, Composer composer) {
        PaddingValues contentPadding = ot.g(16.0F, 2);
        Function1 content = (Function1<LazyListScope, Unit>) scope -> {
            // Item keys are fixed strings and must stay unique, since LazyColumn rejects duplicate
            // keys.
            scope.item("cover", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                CoverImages.a(book.coverUrl, book.title, cl6.j(BlankModifier.a, coverSize), null, null, c, 0, 64504);
                return Unit.INSTANCE;
            });
            scope.item("title", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                text(book.title, MaterialTheme.INSTANCE.getTypography(c, 6).getHeadlineSmall(), c);
                text(book.author, MaterialTheme.INSTANCE.getTypography(c, 6).getTitleMedium(), c);
                return Unit.INSTANCE;
            });
            scope.item("slots", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                // A changed mask of 0 leaves each slot to compare its own inputs.
                onPrimary.invoke(c, 0);
                onSecondary.invoke(c, 0);
                return Unit.INSTANCE;
            });
            scope.item("open", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                // Both open callbacks receive the book's id, not the BookItem; Listen appears only
                // for audiobooks.
                button("Read", () -> onRead.invoke(book.id), c);
                if (book.isAudiobook) {
                    button("Listen", () -> onListen.invoke(book.id), c);
                }
                return Unit.INSTANCE;
            });
            scope.item("actions", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                // The download state wins over the downloaded flag: with ebookState Playing the
                // label reads Downloading ebook… even when downloaded is true, and with null or
                // Idle and downloaded true it reads Remove ebook. All three labels call onEbook,
                // so the callback decides what a click does.
                button(running(ebookState) ? "Downloading ebook…" : downloaded ? "Remove ebook" : "Download ebook", onEbook, c);
                // onToRead is a flag, not a callback: true gives Remove from To Read, false Add to
                // To Read, and both call onToReadToggle.
                button(onToRead ? "Remove from To Read" : "Add to To Read", onToReadToggle, c);
                button("Mark as finished", onFinished, c);
                button("Mark as unfinished", onUnfinished, c);
                return Unit.INSTANCE;
            });
            scope.item("downloads", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                // While the readaloud download runs, its text replaces both buttons; otherwise
                // Download and Remove show side by side.
                if (running(readAloudState)) {
                    text("Downloading readaloud…", null, c);
                } else {
                    button("Download readaloud", onDownloadReadaloud, c);
                    button("Remove readaloud", onRemoveReadaloud, c);
                }
                // Shown only for audiobooks: a running download hides both choices, and otherwise
                // the third flag picks the button, e.g. audiobookDownloaded true with
                // audiobookState Idle shows Remove audiobook.
                if (book.isAudiobook) {
                    if (running(audiobookState)) {
                        text("Downloading audiobook…", null, c);
                    } else {
                        if (!audiobookDownloaded) {
                            button("Download audiobook", onDownloadAudiobook, c);
                        } else {
                            button("Remove audiobook", onRemoveAudiobook, c);
                        }
                    }
                }
                return Unit.INSTANCE;
            });
            scope.item("text", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                // Null or empty text adds no row at all; the description and Refresh always show.
                if (text != null && !text.isEmpty()) {
                    text(text, null, c);
                }
                text(bookText, MaterialTheme.INSTANCE.getTypography(c, 6).getBodyMedium(), c);
                button("Refresh", onRetry, c);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // Defaults: state 2, reverseLayout 8, verticalArrangement 16, flingBehavior 64, userScrollEnabled 128, overscrollEffect 256.
        LazyDslKt.LazyColumn(modifier, null, contentPadding, false, null, Alignment.Companion.getCenterHorizontally(), null, false, null, content, composer, 0, 474);
    }

    /**
     * Only Playing counts as running; null fails instanceof, so a missing state reads as not
     * running, the same as Idle.
     */
    private static boolean running(OpenState state) {
        return state instanceof OpenState.Playing;
    }

    /**
     * The two calls differ only in the style argument and in the last mask, which is 131072 lower
     * when a style is given so that argument is not left to its default.
     */
    private static void text(String text, TextStyle style, Composer composer) {
        if (style == null) {
            s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
        }
    }

    private static void button(String label, Function0 onClick, Composer composer) {
        // Keyed by label, so a button whose label changes (Download ebook to Remove ebook) gets a
        // fresh group; labels within one item must differ to keep the keys apart.
        composer.startMovableGroup(-1330151204, label);
        ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null, (Function3<Object, Composer, Integer, Unit>) (rowScope, c, ch) -> {
            text(label, null, c);
            return Unit.INSTANCE;
        }, composer, 0, 506);
        composer.endMovableGroup();
    }
}
