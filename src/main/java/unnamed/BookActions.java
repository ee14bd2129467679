package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The book detail's actions, the composable whose restart lambda is ContentBuilder (its body is in
 * no file; FontProviderLoader.SpinnerLambda hands on to it): written from ContentBuilder and from
 * the arguments BookDetailsContentLambda gives the detail layouts, in the same order: whether the
 * ebook is downloaded, its download state, whether the book is on To Read, whether its audiobook is
 * downloaded (Remove audiobook, else Download audiobook; both only for a book with audio),
 * the readaloud and audiobook download states, read and listen (given the book's id), and nine
 * actions: the ebook download or removal, the To Read toggle, mark finished, mark unfinished,
 * refresh, and download and remove of the readaloud and of the audiobook. It draws them as the
 * detail layouts do (BookDetailsLayouts), one under the other.
 */
public final class BookActions {
    private BookActions() {
    }

    public static void draw(ValueHolder book, boolean downloaded, OpenState ebookState, boolean onToRead, boolean audiobookDownloaded,
            OpenState readAloudState, OpenState audiobookState, Function1 onRead, Function1 onListen,
            Function0 onEbook, Function0 onToReadToggle, Function0 onFinished, Function0 onUnfinished, Function0 onRetry,
            Function0 onDownloadReadaloud, Function0 onRemoveReadaloud, Function0 onDownloadAudiobook, Function0 onRemoveAudiobook,
            Composer composer, int changed, int changed1) {
        // The restart group key must stay fixed so that the composer matches this group between
        // recompositions.
        composer = composer.startRestartGroup(-1330151210);
        Function3 content = (column, c, ch) -> {
            Composer inner = (Composer) c;
            button("Read", () -> onRead.invoke(book.id), inner);
            // A replace group of its own keeps the slots of the following buttons in place whether
            // or not Listen is shown.
            optional(book.hasAudio, 1, () -> button("Listen", () -> onListen.invoke(book.id), inner), inner);
            // The running state is checked first, so "Downloading ebook…" shows even for a
            // downloaded ebook, and the button still calls onEbook.
            button(running(ebookState) ? "Downloading ebook…" : downloaded ? "Remove ebook" : "Download ebook", onEbook, inner);
            button(onToRead ? "Remove from To Read" : "Add to To Read", onToReadToggle, inner);
            button("Mark as finished", onFinished, inner);
            button("Mark as unfinished", onUnfinished, inner);
            // While the readaloud downloads, a label replaces both buttons; otherwise both are
            // shown, whatever the readaloud's state.
            if (running(readAloudState)) {
                label("Downloading readaloud…", inner);
            } else {
                button("Download readaloud", onDownloadReadaloud, inner);
                button("Remove readaloud", onRemoveReadaloud, inner);
            }
            optional(book.hasAudio, 2, () -> {
                if (running(audiobookState)) {
                    label("Downloading audiobook…", inner);
                } else {
                    // Only one audiobook button is shown, and which one depends on
                    // audiobookDownloaded.
                    if (!audiobookDownloaded) {
                        button("Download audiobook", onDownloadAudiobook, inner);
                    } else {
                        button("Remove audiobook", onRemoveAudiobook, inner);
                    }
                }
            }, inner);
            button("Refresh", onRetry, inner);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), content, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the same arguments and flags, so a recomposition redraws the
            // same actions.
            scope.updateScope(new ContentBuilder(book, downloaded, ebookState, onToRead, audiobookDownloaded, readAloudState, audiobookState,
                    onRead, onListen, onEbook, onToReadToggle, onFinished, onUnfinished, onRetry, onDownloadReadaloud,
                    onRemoveReadaloud, onDownloadAudiobook, onRemoveAudiobook, changed, changed1, 0));
        }
    }

    /**
     * Only Playing counts as running; any other state, null included, shows the buttons.
     */
    private static boolean running(OpenState state) {
        return state instanceof OpenState.Playing;
    }

    /** A part drawn only when shown, in its own group. */
    private static void optional(boolean shown, int key, Runnable part, Composer composer) {
        // Each optional part needs its own key (1 for Listen, 2 for audio), so the two groups
        // never match each other.
        composer.startReplaceGroup(key);
        if (shown) {
            part.run();
        }
        composer.endReplaceGroup();
    }

    private static void label(String text, Composer composer) {
        // A movable group keyed by the text gives each label and button its own identity when the
        // entries around it change.
        composer.startMovableGroup(-1330151211, text);
        s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        composer.endMovableGroup();
    }

    private static void button(String label, Function0 onClick, Composer composer) {
        composer.startMovableGroup(-1330151212, label);
        ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null, (Function3<Object, Composer, Integer, Unit>) (rowScope, c, ch) -> {
            s37.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer, 0, 506);
        composer.endMovableGroup();
    }
}
