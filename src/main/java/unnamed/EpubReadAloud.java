/*
 * Draws the reader's read-aloud controls and ties playback to the page. bar reads five values from
 * the view model and draws nothing while the readaloud link is null. Otherwise it shows the mini
 * player with progress computed as position over duration, plus the download dialog while the
 * dialog's value is non-null. follow passes the current sentence value to SentenceFollow and
 * collects play-from-here ids. Every branch opens and closes its own replace group so the
 * composer's slots keep the same shape between recompositions.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The EPUB reader's readaloud, in no file: written from the first commit's pieces that it joins.
 * While the book has a readaloud link (ReaderViewModel.readAloudLink), its bottom bar is the first
 * commit's mini player (ReadAloudUi.showMiniPlayer) with ActionReference's readaloud kinds: 17 and
 * 18 skip back and forward, 19 and 20 the previous and next track, 21 dismisses (resets the
 * player), 28 plays; without a downloaded bundle Play offers ReadAloudUi.showDownloadDialog
 * (Download downloads it, 22 dismisses it). Each sentence that plays is followed on the page (SentenceFollow), and "Play
 * from here" of the selection menu plays from the chosen element (ReaderFunctionReference 15).
 */
final class EpubReadAloud {
    private EpubReadAloud() {
    }

    /** The reader's bottom bar: the mini player and the download dialog, or nothing for a book without a readaloud. */
    static void bar(ReaderViewModel viewModel, Composer composer) {
        // All five reads happen before the early return, so the composer sees the same calls
        // whether or not a link exists.
        en4 link = kk2.c(viewModel.readAloudLink, composer);
        en4 player = kk2.c(viewModel.getReadAloud().engine.playerStateFlow, composer);
        en4 position = kk2.c(viewModel.getChapters().positionState, composer);
        en4 duration = kk2.c(viewModel.getDurationState(), composer);
        en4 prompt = kk2.c(viewModel.speedFlow, composer);
        if (link.getValue() == null) {
            // An empty group under its own key marks the no-link branch. Switching to a link then
            // replaces this group instead of shifting the slots that follow.
            composer.startReplaceGroup(-1);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-2);
        PlayerState state = (PlayerState) player.getValue();
        Double at = (Double) position.getValue();
        double total = (Double) duration.getValue();
        // Progress is position over duration, capped at 1. It is 0 when there is no position or no
        // positive duration. For example, 45 of 180 gives 0.25, and 200 of 180 gives 1.
        float progress = at == null || total <= 0.0 ? 0.0F : (float) Math.min(1.0, at / total);
        ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
        Function0 playPause = () -> {
            viewModel.togglePlayPause();
            return Unit.INSTANCE;
        };
        Function1 onSeek = fraction -> Unit.INSTANCE;
        // showMiniPlayer hands its arguments to ReadAloudBar in the bar's order: the skip labels
        // (30 and 15 s, ReaderViewModel's skips), not offline, no download running, both chapter
        // buttons enabled; rewind, forward, previous, next and close.
        ReadAloudUi.showMiniPlayer(state.isPlaying, progress, 30, 15, false, null, true, true, ColorRoles.onSurface(colors),
                ColorRoles.surfaceVariant(colors), playPause, onSeek, new ActionReference(viewModel, 17), new ActionReference(viewModel, 18),
                new ActionReference(viewModel, 19), new ActionReference(viewModel, 20), new ActionReference(viewModel, 21), Modifier.Companion,
                composer, 0);
        // A non-null value opens the download dialog and is passed to it as the size. Null leaves
        // an empty group in its place.
        Long bytes = (Long) prompt.getValue();
        if (bytes != null) {
            composer.startReplaceGroup(-3);
            // The dialog's Download hands on its "include audio" choice; the bundle always holds its audio.
            Function1 download = includeAudio -> {
                viewModel.downloadReadAloud();
                return Unit.INSTANCE;
            };
            ReadAloudUi.showDownloadDialog(bytes, download, new ActionReference(viewModel, 22), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-4);
            composer.endReplaceGroup();
        }
        // Closes the outer group after whichever inner group ran, so both branches nest the same
        // way.
        composer.endReplaceGroup();
    }

    /** Follows each sentence that plays on the page, and plays from the element that "Play from here" chose. */
    static void follow(ReaderViewModel viewModel, en4 navigatorState, Composer composer) {
        en4 sentence = kk2.c(viewModel.getChapters().chapterState, composer);
        Object uri = sentence.getValue();
        // The value read above goes both to SentenceFollow and as the final argument here.
        ClickAndEffectHelpers.e((Function2) new SentenceFollow(viewModel, navigatorState, (String) uri), composer, uri);
        // Each id from playFromHereId goes to ReaderFunctionReference kind 15, which plays from
        // that element.
        ClickAndEffectHelpers.e((Function2) (scope, completion) -> viewModel.playFromHereId.collect((FlowCollector) (id, c) -> {
            if (id != null) {
                // Cleared before playing, so each chosen id is acted on once. The null written
                // here is skipped by the check above if it comes back through the collector.
                viewModel.playFromHereId.setValue(null);
                new ReaderFunctionReference(viewModel, 15).invoke(id);
            }
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) completion), composer, viewModel);
    }
}
