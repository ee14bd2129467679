package unnamed;

import android.view.View;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Small types that ScreenLambda2's cases name, written from those cases: the scopes and models its
 * bodies receive, the selection overlay's parts (kind 10), the prefetch scheduler of its lazy host
 * (kind 2) and the sleep timer's states (kind 9).
 */

/** The holder a switch row (kind 5) is built with; the row reads nothing from it. */
final class ItemHolder {
    /** The offset of the row's content (DispatchLambda2 case 12), or null. */
    Object source;
    /** The row's playback position in milliseconds (SwitchedComposeLambda case 19). */
    long position;

    void e(long position) {
        // The previous position is overwritten without any range check.
        this.position = position;
    }
}

/** The model of the filtered-books list (kind 1): the handler its rows get (DispatchLambda kind 17). */
interface FilteredBooksModel extends RowHandler {
}

/** The model of the series list (kind 4): the handler its rows get (DispatchLambda kind 25). */
interface SeriesModel extends FacetHandler {
}

/** The scope of a switch row (kind 5). */
final class ItemState {
}

/** The scope of a per-book settings row (kind 8). */
final class ItemScope {
}

/** A book's state in a settings row (kind 8): its status text. */
final class BookState {
    public final String status;

    BookState(String status) {
        this.status = status;
    }
}

/** An empty list, as a book with no restored entries gets (kind 8). */
final class Collections2 {
    private Collections2() {
    }

    /**
     * Collections.emptyList is immutable, so adding to it throws.
     */
    public static final List EMPTY = Collections.emptyList();
}

/** The table of contents' list state (AppHelpers hands the remembered lazy list state). */
interface TocState extends LayoutState {
}

/** A selection packed as compose's TextRange (start in the high 32 bits, end in the low 32). */
final class SelectionRange {
    public final long packed;

    SelectionRange(long packed) {
        this.packed = packed;
    }

    /** Whether the selection covers at least one character (start differs from end). */
    public static boolean isExpanded(long packed) {
        // For example, start 2 and end 5 pack as (2L << 32) | 5, which is expanded, while start 4
        // and end 4 is collapsed. A reversed range also counts as expanded.
        return (int) (packed >> 32) != (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        // Two ranges are equal exactly when their packed longs match, which keeps this consistent
        // with hashCode.
        return other instanceof SelectionRange && ((SelectionRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

/** The composition locals that the selection overlay reads. */
final class CompositionKeys {
    private CompositionKeys() {
    }

    /** Whether the overlay's holder is flagged; nothing provides it, so false. */
    public static final ProvidableCompositionLocal<Boolean> localFlag = CompositionLocalKt.staticCompositionLocalOf(() -> false);

    /** The window's information, from compose-ui's LocalWindowInfo. */
    public static final CompositionLocal<WindowInfo> localWindowInfo = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope ->
            new WindowInfoImpl((androidx.compose.ui.platform.WindowInfo) scope.getCurrentValue(androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo())));

    /** The composer's compound key hash (currentCompositeKeyHash), as SnackbarComposable's box reads it. */
    public static int currentKeyHash(androidx.compose.runtime.Composer composer) {
        // The hash follows the group's position and keys, so it stays the same across
        // recompositions at the same place.
        return composer.getCompoundKeyHash();
    }
}

/** The saveable state of a lazy host's items (kind 2's scope). */
interface StateSource {
}

/** A lazy host's item content: the items' saveable state and the getter of the current content (StateSetterAction kind 25). */
final class StateBinding {
    public final StateSource source;
    public final kotlin.jvm.functions.Function0 content;

    StateBinding(StateSource source, kotlin.jvm.functions.Function0 content) {
        this.source = source;
        this.content = content;
    }
}

/** How a lazy host's subcompositions are kept for reuse: the binding whose items they show. */
final class SnapshotHandler {
    public final StateBinding binding;

    SnapshotHandler(StateBinding binding) {
        this.binding = binding;
    }
}

/** Runs a lazy host's prefetch requests between frames. */
interface PrefetchScheduler {
    void schedule(Runnable request);
}

/** The prefetch scheduler of one view: it posts each request to the view's queue. */
final class PrefetchSchedulerImpl implements PrefetchScheduler {
    private final View view;

    PrefetchSchedulerImpl(View view) {
        this.view = view;
    }

    @Override
    public void schedule(Runnable request) {
        // post queues the request on the UI thread, so it never runs within this call.
        view.post(request);
    }
}

/** A process-wide prefetch scheduler; none is set, so each view keeps its own. */
final class PrefetchHolder {
    private PrefetchHolder() {
    }

    /**
     * Public and mutable. It stays null until something assigns it.
     */
    public static PrefetchScheduler scheduler;
}

/** How many items ahead a lazy host prefetches. */
final class PrefetchConfig {
    private PrefetchConfig() {
    }

    /**
     * Public and mutable. With the default of 2, the host prefetches two items ahead.
     */
    public static int count = 2;
}

/** The sleep timer's state (kind 9): off, counting down, or waiting for the chapter's end. */
abstract class SleepState {
}

/** No sleep timer is set. */
final class SleepIdle extends SleepState {
}

/** A sleep timer counting down: the time left in milliseconds. */
final class SleepTimed extends SleepState {
    /**
     * For example, 90000 is a minute and a half.
     */
    public final long remainingMs;

    SleepTimed(long remainingMs) {
        this.remainingMs = remainingMs;
    }
}

/** Playback stops at the end of the current chapter. */
final class SleepChapterEnd extends SleepState {
}

/** The readaloud matches' state (kind 3): the links it lists. */
final class SyncItems {
    public final List items;

    SyncItems(List items) {
        this.items = items;
    }
}

/** A column's children centered horizontally (the sleep timer panel's header). */
final class BoxAlignment implements androidx.compose.ui.Alignment.Horizontal {
    @Override
    public int align(int size, int space, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        // This follows the layout direction. For example, size 20 in space 100 gives 40 in both
        // directions.
        return androidx.compose.ui.Alignment.Companion.getCenterHorizontally().align(size, space, layoutDirection);
    }
}

/** A row's children centered vertically (the sleep timer panel's rows). */
final class RowAlignment implements androidx.compose.ui.Alignment.Vertical {
    @Override
    public int align(int size, int space) {
        // For example, size 10 in space 31 gives 10.5, which rounds to 11.
        return androidx.compose.ui.Alignment.Companion.getCenterVertically().align(size, space);
    }
}
