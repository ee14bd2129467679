/*
 * Small classes that ReadAloudUi builds. Forwarding wrappers reorder or pass on arguments to
 * Compose and material3 helpers. Restart lambdas hold a composable's last arguments and call it
 * again with the force bit set. Slot lambdas for the download dialog read and write a shared
 * SnapshotState, and a few pieces assemble the preferences DataStore from a name, no migrations
 * and a scope. Apart from statics read at class load, every class holds only final fields set in
 * its constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/*
 * What ReadAloudUi's composables and helpers call, written from those calls: the restart lambdas
 * of its composables (each recomposes the composable with its arguments), the slots of the
 * download dialog, the composition locals and styles it reads, and the preferences store it
 * creates. Compose's own parts are handed on to (through the helpers that the other screens use).
 */

/** Composer.shouldExecute with the arguments in the order ReadAloudUi gives them. */
final class RestartGroups {
    private RestartGroups() {
    }

    /**
     * The parameter order is the reverse of Composer.shouldExecute: the int flags come first here
     * and are passed second.
     */
    static boolean shouldExecute(Composer composer, int parametersChangedBit, boolean changed) {
        return composer.shouldExecute(changed, parametersChangedBit);
    }
}

/** A text style as the banner and the count label take it (compose's TextStyle). */
final class TextBlockStyle {
    final androidx.compose.ui.text.TextStyle style;

    TextBlockStyle(androidx.compose.ui.text.TextStyle style) {
        this.style = style;
    }
}

/** The colors of the offline banner: its text and its background. */
final class LocalColors {
    /**
     * With no provider in scope, reads get a ContentAlpha from this factory. Being static, a
     * provided value that changes recomposes everything under the provider rather than only the
     * places that read it.
     */
    static final CompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(
            () -> new ContentAlpha(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFDAD6), androidx.compose.ui.graphics.ColorKt.Color(0xFF410002)));

    private LocalColors() {
    }
}

/** The shapes a background is drawn in (compose's RectangleShape). */
final class ContentScale {
    static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private ContentScale() {
    }
}

/** compose's TextAlign, boxed (3 centers the text). */
final class TextOption {
    final int value;

    TextOption(int value) {
        this.value = value;
    }

    TextAlign toTextAlign() {
        return TextAligns.a(value);
    }
}

/** The font weights the count label uses. */
final class TextConstructors {
    static final FontWeight displayFontFamily = FontWeight.Companion.getSemiBold();

    private TextConstructors() {
    }
}

/** The center alignment the count label's box lays out with. */
final class CENTER_HOLDER {
    static final androidx.compose.ui.Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();

    private CENTER_HOLDER() {
    }
}

/** compose-ui's layout node setters (ComposeUiNode.Companion) under ReadAloudUi's names. */
final class ComposeNodeKeys {
    /**
     * CONSTRUCTOR is a single NodeFactory shared by every use; the other fields copy lx0's values
     * once, at class load.
     */
    static final NodeFactory CONSTRUCTOR = new NodeFactory();
    static final Function2 SET_MEASURE_POLICY = lx0.f;
    static final Function2 SET_DENSITY = lx0.e;
    static final Function2 SET_KEY_HASH = lx0.g;
    static final Function1 APPLY_KEY_HASH = lx0.h;
    static final Function2 SET_MODIFIER = lx0.d;

    private ComposeNodeKeys() {
    }
}

/** material3's Icon under the count label's name. */
final class IconView {
    private IconView() {
    }

    static void icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Forwards every argument unchanged, including the caller's changed and defaults masks, so
        // their bits must follow the target's parameter order.
        Icons.icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

/** material3's Surface under the mini player's name. */
final class SurfaceKt {
    private SurfaceKt() {
    }

    static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            androidx.compose.foundation.BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        // Forwards every argument and both masks unchanged to Surfaces.surface.
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}

/** Recomposes the offline banner with its arguments. */
final class ModifierRestartLambda implements Function2 {
    final Modifier modifier;
    final int changed;
    final int kind;

    ModifierRestartLambda(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 forces the banner to run instead of skipping, and updateChangedFlags turns
        // the saved flags into the form a restart expects.
        ReadAloudUi.showOfflineBanner(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Recomposes the download dialog with its arguments. */
final class DialogRestartLambda implements Function2 {
    final long bytes;
    final Function1 dismiss;
    final Function0 onConfirm;
    final int changed;
    final int kind;

    DialogRestartLambda(long bytes, Function1 dismiss, Function0 onConfirm, int changed, int kind) {
        this.bytes = bytes;
        this.dismiss = dismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Calls the dialog again with the bytes and callbacks of its last composition and the
        // force bit set.
        ReadAloudUi.showDownloadDialog(bytes, dismiss, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Recomposes the mini player with its arguments. */
final class MiniPlayerRestartLambda implements Function2 {
    /**
     * The fields go back in showMiniPlayer's parameter order. Many share a type (four booleans,
     * six Function0s), so swapping two would still compile. speed is a boxed Float handed back as
     * is, null included.
     */
    final boolean isPlaying;
    final float progressFraction;
    final int currentIndex;
    final int scrollIndex;
    final boolean hasNext;
    final Float speed;
    final boolean isSleepTimerActive;
    final boolean isSleepingNow;
    final long foregroundColor;
    final long containerColor;
    final Function0 onTogglePlayPause;
    final Function1 onSkipBy;
    final Function0 onJumpToScroll;
    final Function0 onCycleSleepTimer;
    final Function0 onCycleSpeed;
    final Function0 onAdvance;
    final Function0 onOpenSheet;
    final Modifier modifier;
    final int changed;

    MiniPlayerRestartLambda(boolean isPlaying, float progressFraction, int currentIndex, int scrollIndex, boolean hasNext, Float speed,
            boolean isSleepTimerActive, boolean isSleepingNow, long foregroundColor, long containerColor, Function0 onTogglePlayPause,
            Function1 onSkipBy, Function0 onJumpToScroll, Function0 onCycleSleepTimer, Function0 onCycleSpeed, Function0 onAdvance,
            Function0 onOpenSheet, Modifier modifier, int changed) {
        this.isPlaying = isPlaying;
        this.progressFraction = progressFraction;
        this.currentIndex = currentIndex;
        this.scrollIndex = scrollIndex;
        this.hasNext = hasNext;
        this.speed = speed;
        this.isSleepTimerActive = isSleepTimerActive;
        this.isSleepingNow = isSleepingNow;
        this.foregroundColor = foregroundColor;
        this.containerColor = containerColor;
        this.onTogglePlayPause = onTogglePlayPause;
        this.onSkipBy = onSkipBy;
        this.onJumpToScroll = onJumpToScroll;
        this.onCycleSleepTimer = onCycleSleepTimer;
        this.onCycleSpeed = onCycleSpeed;
        this.onAdvance = onAdvance;
        this.onOpenSheet = onOpenSheet;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ReadAloudUi.showMiniPlayer(isPlaying, progressFraction, currentIndex, scrollIndex, hasNext, speed, isSleepTimerActive, isSleepingNow,
                foregroundColor, containerColor, onTogglePlayPause, onSkipBy, onJumpToScroll, onCycleSleepTimer, onCycleSpeed, onAdvance,
                onOpenSheet, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Recomposes the count label with its arguments. */
final class CountLabelRestartLambda implements Function2 {
    final int count;
    final boolean isSelection;
    final long foreground;
    final float fillSize;
    final int changed;

    CountLabelRestartLambda(int count, boolean isSelection, long foreground, float fillSize, int changed) {
        this.count = count;
        this.isSelection = isSelection;
        this.foreground = foreground;
        this.fillSize = fillSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Calls the count label again with its last count, flag, colour and size and the force bit
        // set.
        ReadAloudUi.showCountLabel(count, isSelection, foreground, fillSize, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Recomposes the progress slider with its arguments. */
final class ProgressIndicatorRestartLambda implements Function2 {
    final float progressFraction;
    final long trackColor;
    final Function1 onSeek;
    final int changed;

    ProgressIndicatorRestartLambda(float progressFraction, long trackColor, Function1 onSeek, int changed) {
        this.progressFraction = progressFraction;
        this.trackColor = trackColor;
        this.onSeek = onSeek;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Calls the slider again with its last fraction, track colour and onSeek, with the force
        // bit set.
        ReadAloudUi.showProgressIndicator(progressFraction, trackColor, onSeek, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The download dialog's confirm button: hands the dialog's choice (the state's value) on. */
final class CallbackStateLambda implements Function2 {
    final int kind;
    final Function1 onConfirm;
    final SnapshotState state;

    CallbackStateLambda(int kind, Function1 onConfirm, SnapshotState state) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Composes unless the low two bits of changed equal 2 and the composer is skipping, in
        // which case the earlier button stays.
        if ((((Integer) changed) & 3) != 2 || !c.getSkipping()) {
            // The state is read when the button is clicked, not when it is composed, so the latest
            // toggle reaches onConfirm.
            PlayerDialogs.textButton(() -> onConfirm.invoke(state.getValue()), "Download", c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The download dialog's title: the download and its size. */
final class StringLambda implements Function2 {
    final String text;
    final int kind;

    StringLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) != 2 || !c.getSkipping()) {
            // The size text goes inside the parentheses as given, so a text of "12 MB" reads
            // "Download readaloud (12 MB)".
            Text.render("Download readaloud (" + text + ")", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x3FFFE);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The download dialog's text: the choice to keep the audio too, toggled by tapping. */
final class StateLambda implements Function2 {
    final SnapshotState state;
    final int kind;

    StateLambda(SnapshotState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) != 2 || !c.getSkipping()) {
            // Only Boolean.TRUE counts as on, so a null state shows unchecked, and a tap then sets
            // it to true.
            boolean on = Boolean.TRUE.equals(state.getValue());
            PlayerDialogs.textButton(() -> {
                // The tap writes the opposite of the value read at composition; the write makes
                // this slot recompose with the new box.
                state.setValue(!on);
                return Unit.INSTANCE;
            }, (on ? "☑" : "☐") + " Include audio", c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The store's migrations (none: kind 20 gives an empty list for any context). */
final class SizedCache implements Function1 {
    final int kind;

    SizedCache(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        // Always an empty list, whatever the context or kind, so the store starts with no
        // migrations.
        return Collections.emptyList();
    }
}

/** A coroutine scope on the given context. */
final class Scope implements CoroutineScope {
    final CoroutineContext context;

    Scope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Returns the context given at construction; cancelling the Job in it cancels the
        // coroutines launched in this scope.
        return context;
    }
}

/** androidx.datastore's preferencesDataStore delegate: the named store, its migrations and scope. */
final class NamedStore implements ReadOnlyProperty {
    private final ReadOnlyProperty delegate;

    NamedStore(String name, SizedCache migrations, Scope scope) {
        // A null corruption handler leaves DataStore's default behaviour in place. The delegate
        // makes the store on its first getValue and returns that same instance afterwards.
        // DataStore fails at run time when two stores are active on one file, so each name needs a
        // single NamedStore.
        this.delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, migrations, scope);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return delegate.getValue(thisRef, property);
    }
}

/** kotlinx.coroutines' IO dispatcher under the store's name. */
final class IoDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Hands every block to Dispatchers.IO with the same context; isDispatchNeeded and the
        // other members keep CoroutineDispatcher's behaviour.
        Dispatchers.getIO().dispatch(context, block);
    }
}

/** kotlinx.coroutines' SupervisorJob. */
final class JobFactory {
    private JobFactory() {
    }

    static Job supervisorJob() {
        // A supervisor job with no parent: a child's failure does not cancel its siblings or the
        // job itself.
        return SupervisorKt.SupervisorJob(null);
    }
}

/** A modifier copied with every argument at its default (the modifier itself). */
final class ModifierDefaults {
    private ModifierDefaults() {
    }

    static Modifier copy(Modifier modifier, float start, float top, Object shape, int defaults) {
        // Returns the given modifier as is, whatever the other arguments.
        return modifier;
    }
}

/** Kotlin's NoWhenBranchMatchedException. */
final class Exceptions {
    private Exceptions() {
    }

    static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

/** Whether two ranges [start, end) overlap. */
final class RangeUtils {
    private RangeUtils() {
    }

    static boolean intersects(int start, int end, int otherStart, int otherEnd) {
        // Half-open ranges: [2,5) and [4,8) overlap, while [2,5) and [5,8) don't. Only the first
        // range gets an empty-range case: [3,3) meets [1,4) because 3 lies in it, but [4,4)
        // doesn't meet [1,4), and [1,4) doesn't meet [3,3).
        return Math.max(start, otherStart) < Math.min(end, otherEnd) || start == end && otherStart <= start && start < otherEnd;
    }
}

/** The readaloud progress's indicator: a linear progress in the track color. */
final class ProgressIndicatorBody implements Function2 {
    final float progress;
    final long trackColor;

    ProgressIndicatorBody(float progress, long trackColor) {
        this.progress = progress;
        this.trackColor = trackColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) != 2 || !c.getSkipping()) {
            // Uses the progress and track colour captured at construction, with 0 as changed; it
            // skips under the same rule as the dialog's slots.
            ReaderDispatcher.progressIndicator(progress, trackColor, null, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
