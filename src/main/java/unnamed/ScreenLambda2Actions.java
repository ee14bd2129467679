package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * The actions and composables that ScreenLambda2's cases build, written from those cases: the book
 * cards of its duplicate list (kind 7), the per-book settings rows (kind 8), the readaloud matches'
 * sections (kind 3), the switch row (kind 5), the sleep timer's buttons (kind 9) and the table of
 * contents' rows (the default case). Each draws with material3's Text, Card and buttons.
 */

/** A remembered composable block (compose-runtime's rememberComposableLambda) as a plain composable. */
final class ComposeBlock implements Function2<Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    ComposeBlock(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed flags pass through unchanged, so the lambda can decide for itself whether to
        // skip.
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}

/**
 * A book card's title (kind 7): the title, "Duplicate" when the id occurs twice, and the book's
 * entry in the active map. Made with a server, it is a settings server row instead (SettingsServerRow).
 */
final class ItemLambda implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    private final BookItem book;
    private final boolean duplicate;
    private final Map active;
    private final int kind;
    private final SettingsServerRow serverRow;

    ItemLambda(BookItem book, boolean duplicate, Map active, int kind) {
        this.book = book;
        this.duplicate = duplicate;
        this.active = active;
        this.kind = kind;
        this.serverRow = null;
    }

    ItemLambda(androidx.compose.material3.SnackbarHostState host, ServerRecord server, tr6 versions, SettingsViewModel model, tr6 libraries, tr6 records) {
        this.book = null;
        this.duplicate = false;
        this.active = null;
        this.kind = -1;
        this.serverRow = new SettingsServerRow(host, server, versions, model, libraries, records);
    }

    /** The arity that Kotlin's casts check (the runtime's composable lambda casts its block by it): 3 for a server row, 2 for a title. */
    @Override
    public int getArity() {
        // Each constructor fills only one of book and serverRow. The arity must match the form
        // that was built, or the runtime's cast picks the wrong invoke.
        return serverRow != null ? 3 : 2;
    }

    /** The server row, as a swipe box's content (its row scope is not read). */
    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // This form works only for an instance built with a server, because serverRow is null
        // otherwise.
        serverRow.draw(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // (changed & 3) != 2 means the inputs may have changed or are unknown. For example,
        // changed 0 always runs, while changed 2 lets the composer skip when nothing is pending.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            s37.b(book.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (duplicate) {
                s37.b("Duplicate", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            }
            // The entry is looked up by book.id. A missing key or a null value draws no third
            // line.
            Object entry = active.get(book.id);
            if (entry != null) {
                // String.valueOf prints whatever object the map holds.
                s37.b(String.valueOf(entry), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** A book card's second line (kind 7): the author. */
final class ItemLabel implements Function2<Composer, Integer, Unit> {
    private final BookItem book;
    private final int kind;

    ItemLabel(BookItem book, int kind) {
        this.book = book;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            s37.b(book.author, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** A book card's click (kind 7): hands the book to the callback. */
final class ItemClick implements Flow {
    private final Function1 onClick;
    private final BookItem book;
    private final Object labels;
    private final int kind;

    ItemClick(Function1 onClick, BookItem book, Object labels, int kind) {
        this.onClick = onClick;
        this.book = book;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // labels and kind are not read. Every click hands over the same book.
        onClick.invoke(book);
        return Unit.INSTANCE;
    }
}

/** A clickable material3 Card with a title block and a label block below it (kind 7). */
final class ItemCard {
    private ItemCard() {
    }

    public static void Card(ComposeBlock title, Flow onClick, Modifier modifier, ComposeBlock labels, boolean selected, Object colors, Object border,
            Composer composer, int changed, int defaults) {
        // The card's column scope and flags are ignored. The title is always drawn above the
        // labels.
        Function3 content = (scope, c, flags) -> {
            // Passing 0 makes (changed & 3) != 2 true, so both blocks always run their bodies.
            title.invoke((Composer) c, 0);
            labels.invoke((Composer) c, 0);
            return Unit.INSTANCE;
        };
        // The card is always enabled. modifier, selected, colors, border, changed and defaults are
        // not passed on.
        CardKt.Card(onClick, Dimensions.fillWidth(Modifier.Companion, 1.0F), true, null, null, null, null, null, content, composer, 0, 0xFE);
    }
}

/**
 * The actions of a settings view model on a book (kind 8) and of the readaloud matches' label
 * (kind 3): kind 9 marks the book's entry in the view model's page cache as forced; kind 6 draws
 * the current value of the sync state.
 */
final class BindAction implements Function2 {
    private final int kind;
    private final Object first;
    private final Object second;

    BindAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // For kind 9, b is stored under the book's key and a is not read.
        if (kind == 9) {
            ((SettingsViewModel) first).getPageCache().put(((BookItem) second).key, b);
            return Unit.INSTANCE;
        }
        // Every kind other than 9 draws, so a must be the composer and second must be a StateFlow.
        Composer composer = (Composer) a;
        Object value = ((kotlinx.coroutines.flow.StateFlow) second).getValue();
        // A null value draws an empty string, not "null".
        s37.b(value == null ? "" : String.valueOf(value), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

/** A settings row's clear action (kind 8): drops the book's entry from the view model's page cache. */
final class SettingsBinder implements Function1 {
    private final SettingsViewModel viewModel;
    private final BookItem book;
    private final int kind;

    SettingsBinder(SettingsViewModel viewModel, BookItem book, int kind) {
        this.viewModel = viewModel;
        this.book = book;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value passed in is not read. The book's key is always removed.
        viewModel.getPageCache().remove(book.key);
        return Unit.INSTANCE;
    }
}

/**
 * Click actions: kind 13 refreshes a settings row (its cached entry dropped, kind 8); kind 17
 * cancels the sleep timer and closes its panel; kind 18 turns the timer off (0 minutes) and closes
 * the panel (kind 9).
 */
final class ActionBinder implements Flow {
    private final int kind;
    private final Object first;
    private final Object second;

    ActionBinder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Any kind other than 13 and 17 takes the timer-off path.
        switch (kind) {
            case 13:
                ((SettingsViewModel) first).getPageCache().remove(((BookItem) second).key);
                break;
            case 17:
                ((Function0) first).invoke();
                ((Function0) second).invoke();
                break;
            default:
                ((Function1) first).invoke(0);
                ((Function0) second).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}

/** A per-book settings row (kind 8): the title, its restored entries, its state and three text buttons. */
final class ItemRow {
    private ItemRow() {
    }

    public static void Render(BookItem book, List restored, BookState state, Function2 force, Function1 clear, Flow refresh, Composer composer, int changed) {
        s37.b(book.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        // An empty list, such as Collections2.EMPTY, draws no lines.
        for (Object entry : restored) {
            s37.b(String.valueOf(entry), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        // A null state leaves out the status line.
        if (state != null) {
            s37.b(state.status, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        ButtonKt.TextButton(() -> {
            // force receives the key and TRUE. BindAction kind 9 stores that value under the same
            // key.
            force.invoke(book.key, Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, null, null, new ButtonLabel("Force"), composer, 0, 0x1FE);
        ButtonKt.TextButton(() -> {
            // clear receives the book itself, not its key.
            clear.invoke(book);
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, null, null, new ButtonLabel("Clear"), composer, 0, 0x1FE);
        ButtonKt.TextButton(refresh, null, false, null, null, null, null, null, null, new ButtonLabel("Refresh"), composer, 0, 0x1FE);
    }
}

/** The readaloud matches' list (kind 3): a header with the label, then the matched and the unmatched links by name. */
final class SyncBinder implements Function1<LazyListScope, Unit> {
    private final List matched;
    private final List unmatched;

    SyncBinder(List matched, List unmatched, Object state, Function2 label, Object selection, BookSyncViewModel viewModel) {
        this.matched = matched;
        this.unmatched = unmatched;
        // state, selection and viewModel are accepted but not kept.
        this.label = label;
    }

    private final Function2 label;

    @Override
    public Unit invoke(LazyListScope scope) {
        // The keys "label", "Matched" and "Unmatched" must stay distinct, because a lazy list
        // rejects duplicate keys.
        scope.item("label", null, (Function3) (s, c, f) -> label.invoke(c, 0));
        section(scope, "Matched", matched);
        section(scope, "Unmatched", unmatched);
        return Unit.INSTANCE;
    }

    private static void section(LazyListScope scope, String title, List links) {
        scope.item(title, null, (Function3) (s, c, f) -> {
            // For example, three matched links give the header "Matched (3)".
            s37.b(title + " (" + links.size() + ")", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        });
        for (Object link : links) {
            // Link rows have null keys, so they are keyed by position, and links with the same
            // name do not clash.
            scope.item(null, null, (Function3) (s, c, f) -> {
                // Every element must be a MergedLink. Any other type fails this cast when the row
                // is drawn.
                s37.b(((MergedLink) link).name, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 262142);
                return Unit.INSTANCE;
            });
        }
    }
}

/** A row with a title and a switch-like content, clickable as a whole (kind 5). */
final class SwitchRow {
    public void row(String title, Boolean enabled, ItemState state, Function3 content, Flow onClick, Composer composer, int changed) {
        // enabled is unboxed here, so a null Boolean throws.
        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, (Function3) (scope, c, f) -> {
            s37.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 262142);
            // The content receives the row's state as its first argument.
            content.invoke(state, c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0x1F8);
    }
}

/** A full-width outlined button with an icon content (the sleep timer's close tile, kind 9). */
final class IconFactory {
    private IconFactory() {
    }

    public static void Tile(Flow onClick, Modifier modifier, boolean selected, Shape shape, Object colors, Object elevation, Object border,
            Function2 icon, Composer composer, int changed, int defaults) {
        // The button is always enabled. selected, colors, elevation, border and defaults are not
        // passed on.
        ButtonKt.OutlinedButton(onClick, modifier, true, shape, null, null, null, null, null, (Function3) (scope, c, f) -> icon.invoke(c, 0), composer, 0, 0x1F0);
    }
}

/** The shape of the sleep timer's tiles: fully rounded ends. */
final class ShapeFactory {
    private ShapeFactory() {
    }

    public static Shape defaultShape() {
        // 50 percent of the shorter side rounds each end into a half circle.
        return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);
    }
}

/** The sleep timer's minute buttons (kind 9). */
final class Bars {
    private Bars() {
    }

    /**
     * The buttons are drawn in this order. Arrays.asList is fixed-size: entries can be set but not
     * added or removed.
     */
    public static final List bars = java.util.Arrays.asList(5, 10, 15, 30, 45, 60);

    /** An outlined "N min" button: sets the timer to its minutes and closes the panel. */
    public static void drawBar(int minutes, Function1 onSelect, Flow close, Modifier modifier, Composer composer, int changed) {
        ButtonKt.OutlinedButton(() -> {
            // The minutes are set first, then the panel closes.
            onSelect.invoke(minutes);
            close.invoke();
            return Unit.INSTANCE;
        }, modifier, true, null, null, null, null, null, null, new ButtonLabel(minutes + " min"), composer, 0, 0x1FC);
    }
}

/** The table of contents' rows (the default case): each top node drawn by AppHelpers.renderTreeNode. */
final class TocLambda implements Function1<LazyListScope, Unit> {
    private final List items;
    private final String query;
    private final Function1 onClick;
    private final int kind;

    TocLambda(List items, String query, Function1 onClick, int kind) {
        this.items = items;
        this.query = query;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        for (Object node : items) {
            scope.item(null, null, (Function3) (s, c, f) -> {
                // Rows are unkeyed, so their positions key them. Every node gets the same query
                // and onClick.
                AppHelpers.renderTreeNode((TreeNode) node, 0, query, onClick, (Composer) c, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

/** The lazy host's prefetch effect (kind 2): keyed on its source, binding, snapshot and scheduler; it holds nothing, so disposing undoes nothing. */
final class CandidateSyncAction implements Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> {
    private final PrefetchSource prefetch;
    private final StateBinding binding;
    private final Snapshot snapshot;
    private final PrefetchScheduler scheduler;

    CandidateSyncAction(PrefetchSource prefetch, StateBinding binding, Snapshot snapshot, PrefetchScheduler scheduler, int kind) {
        this.prefetch = prefetch;
        this.binding = binding;
        this.snapshot = snapshot;
        this.scheduler = scheduler;
    }

    @Override
    public androidx.compose.runtime.DisposableEffectResult invoke(androidx.compose.runtime.DisposableEffectScope scope) {
        return () -> {
        };
    }
}

/** A lazy host: a SubcomposeLayout with the host's measure step. */
final class LazyHost {
    private LazyHost() {
    }

    public static void Render(Snapshot snapshot, Modifier modifier, Function2 measure, Composer composer, int changed) {
        // snapshot, changed and the caller's flags are not read. Only modifier and measure reach
        // the layout.
        androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(modifier, measure, composer, 0, 0);
    }
}

/** An icon button's content drawn as its word (the sleep timer's Cancel and Close). */
final class TextGlyph implements Function2<Composer, Integer, Unit> {
    private final String label;

    TextGlyph(String label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            s37.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
