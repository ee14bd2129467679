/*
 * Draws the player's body as one lazy column of keyed items. Each item lambda reads fields of the
 * PlayerScreenModel it is given and wires its buttons and slider straight to the matching function
 * in PlayerCallbacks. A tap therefore only calls back, and what is shown changes only when a new
 * model is composed. Every labelled button goes through button, which keys a movable group by its
 * label, and all text goes through text. Each public entry opens and closes its own replace group
 * around its work.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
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
import kotlin.jvm.functions.Function3;

/**
 * The audiobook player's content, in no file: written from AudiobookPlayerLambda, which gives it
 * one PlayerScreenModel, the PlayerCallbacks, the column weight and a flag. A lazy column of the
 * cover (left out when the flag says the window is short), title, author and narrator, the current
 * chapter, a position slider with the elapsed and remaining times, a row of controls (previous
 * chapter, rewind, play/pause, forward, next chapter), the speed (each tap the next of 0.75x to
 * 2x) and the sleep timer (15 or 30 minutes, the chapter's end, or cancel while one runs). Also the
 * message banner and the chapters button that AudiobookPlayerLambda draws through ComposeUtils.
 */
public final class PlayerScreen {
    /**
     * Must stay in ascending order: the settings item picks the first entry above the current
     * speed and falls back to SPEEDS[0] when there is none, so 2.0 wraps round to 0.75.
     */
    private static final float[] SPEEDS = {0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F};

    private PlayerScreen() {
    }

    public static void content(PlayerScreenModel model, PlayerCallbacks callbacks, Modifier modifier, boolean shortWindow, Composer composer, int changed) {
        // Opens the group closed at the end of this method; the two must stay paired on every
        // path, so no early return belongs between them.
        composer.startReplaceGroup(-1917360001);
        Function1 content = (Function1<LazyListScope, Unit>) scope -> {
            // A short window drops only the cover item; every other item is always added.
            if (!shortWindow) {
                scope.item("cover", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                    CoverImages.a(model.coverUrl, model.title, cl6.j(BlankModifier.a, 240.0F), null, null, c, 0, 64504);
                    return Unit.INSTANCE;
                });
            }
            scope.item("book", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                text(model.title, MaterialTheme.INSTANCE.getTypography(c, 6).getHeadlineSmall(), c);
                text(model.author, MaterialTheme.INSTANCE.getTypography(c, 6).getTitleMedium(), c);
                // A null or empty narrator leaves the line out rather than showing "Narrated by "
                // with nothing after it.
                if (model.narrator != null && !model.narrator.isEmpty()) {
                    text("Narrated by " + model.narrator, null, c);
                }
                // With no chapters, both the chapter title and the chapter count are left out.
                if (model.totalChapters > 0) {
                    text(model.chapterTitle, MaterialTheme.INSTANCE.getTypography(c, 6).getTitleSmall(), c);
                    // currentChapter counts from zero, so currentChapter 0 with totalChapters 12
                    // reads "Chapter 1 of 12".
                    text("Chapter " + (model.currentChapter + 1) + " of " + model.totalChapters, null, c);
                }
                return Unit.INSTANCE;
            });
            scope.item("position", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                // The range end is at least 1, so a duration of 0 or less still gives the slider a
                // non-empty range of 0 to 1.
                float duration = (float) Math.max(model.duration, 1.0);
                // Clamps the thumb into the range: position -3 shows at 0, and position 5 with
                // duration 0 shows at 1.
                float position = (float) Math.min(Math.max(model.position, 0.0), duration);
                Function1 onValueChange = (Function1<Float, Unit>) value -> {
                    // Every value the slider reports, while dragging too, is handed on as a
                    // double; the thumb moves only when a model with the new position is composed.
                    callbacks.onSeek.invoke(value.doubleValue());
                    return Unit.INSTANCE;
                };
                Sliders.slider(position, onValueChange, cl6.e(BlankModifier.a, 1.0F), false, new FloatRange(0.0F, duration), 0, null, null, c, 0);
                text(model.elapsedText + "  /  " + model.remainingText, null, c);
                return Unit.INSTANCE;
            });
            scope.item("controls", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                // The controls are a nested, centred lazy row with one keyed item per button.
                Function1 controls = (Function1<LazyListScope, Unit>) row -> {
                    row.item("previous", null, (Function3<Object, Composer, Integer, Unit>) (s, rc, rch) -> {
                        // Previous and Next are disabled as the model's hasPrevious and hasNext
                        // say; rewind, play and forward are always enabled.
                        button("Previous", model.hasPrevious, callbacks.onPreviousChapter, rc);
                        return Unit.INSTANCE;
                    });
                    row.item("rewind", null, (Function3<Object, Composer, Integer, Unit>) (s, rc, rch) -> {
                        button("Rewind", true, callbacks.onRewind, rc);
                        return Unit.INSTANCE;
                    });
                    row.item("play", null, (Function3<Object, Composer, Integer, Unit>) (s, rc, rch) -> {
                        // The label follows model.playing, while the same callback runs either
                        // way.
                        button(model.playing ? "Pause" : "Play", true, callbacks.onTogglePlay, rc);
                        return Unit.INSTANCE;
                    });
                    row.item("forward", null, (Function3<Object, Composer, Integer, Unit>) (s, rc, rch) -> {
                        button("Forward", true, callbacks.onForward, rc);
                        return Unit.INSTANCE;
                    });
                    row.item("next", null, (Function3<Object, Composer, Integer, Unit>) (s, rc, rch) -> {
                        button("Next", model.hasNext, callbacks.onNextChapter, rc);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                // Defaults: state 2, contentPadding 4, reverseLayout 8, verticalAlignment 32, flingBehavior 64, userScrollEnabled 128, overscrollEffect 256.
                LazyDslKt.LazyRow(cl6.e(BlankModifier.a, 1.0F), null, null, false, Arrangement.INSTANCE.getCenter(), null, null, false, null, controls, c, 0, 494);
                return Unit.INSTANCE;
            });
            scope.item("settings", null, (Function3<Object, Composer, Integer, Unit>) (itemScope, c, ch) -> {
                // Finds the speed the button switches to: the first entry above model.speed plus a
                // 0.001 margin. So 1.0 gives 1.25, 1.1 gives 1.25, a stored 1.2499999 gives 1.5
                // rather than 1.25 again, and 2.0 finds none and keeps 0.75.
                float next = SPEEDS[0];
                for (float speed : SPEEDS) {
                    if (speed > model.speed + 0.001F) {
                        next = speed;
                        break;
                    }
                }
                // A final copy, as the click lambda may capture only an effectively final local.
                float nextSpeed = next;
                // The label shows the float as Java prints it, for example "Speed 1.0x"; the tap
                // applies the speed found above.
                button("Speed " + model.speed + "x", true, () -> callbacks.onSpeed.invoke(nextSpeed), c);
                // A null timer counts as off, so the three start buttons show; any other timer
                // shows only the cancel button.
                if (model.sleepTimer instanceof SleepTimerOff || model.sleepTimer == null) {
                    button("Sleep in 15 minutes", true, () -> callbacks.onSleepTimer.invoke(new SleepTimerDuration(15)), c);
                    button("Sleep in 30 minutes", true, () -> callbacks.onSleepTimer.invoke(new SleepTimerDuration(30)), c);
                    button("Sleep at the end of the chapter", true, () -> callbacks.onSleepTimer.invoke(SleepTimerEndOfChapter.INSTANCE), c);
                } else {
                    button("Cancel sleep timer", true, callbacks.onCancelSleepTimer, c);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // Defaults: state 2, contentPadding 4, reverseLayout 8, verticalArrangement 16, flingBehavior 64, userScrollEnabled 128, overscrollEffect 256.
        LazyDslKt.LazyColumn(modifier, null, null, false, null, Alignment.Companion.getCenterHorizontally(), null, false, null, content, composer, 0, 478);
        composer.endReplaceGroup();
    }

    /** The banner over the player while the state carries a message. */
    public static void messageBanner(int changed, Composer composer) {
        composer.startReplaceGroup(-1917360002);
        // The text is fixed and nothing from the state is read here, so only the caller decides
        // when the banner shows.
        text("Playback is not in sync with the server right now.", MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer);
        composer.endReplaceGroup();
    }

    /** The chapters button: opens the chapter sheet (the screen draws the sheet, which closes with onClose); shown when the book has chapters. */
    public static void chapterControls(int chapterCount, Function0 onOpen, Function0 onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1917360003);
        // With no chapters nothing is drawn, though the group is still opened and closed.
        if (chapterCount > 0) {
            button("Chapters (" + chapterCount + ")", true, onOpen, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * A null style picks the s37.b call with the other defaults mask rather than handing null on
     * as the style.
     */
    private static void text(String text, TextStyle style, Composer composer) {
        if (style == null) {
            s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
        }
    }

    private static void button(String label, boolean enabled, Function0 onClick, Composer composer) {
        // Keys a movable group by the label, so when the buttons in one item change, as when the
        // three sleep buttons give way to Cancel, each label keeps its own group.
        composer.startMovableGroup(-1917360004, label);
        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, (Function3<Object, Composer, Integer, Unit>) (rowScope, c, ch) -> {
            text(label, null, c);
            return Unit.INSTANCE;
        }, composer, 0, 506 & ~4);
        composer.endMovableGroup();
    }
}
