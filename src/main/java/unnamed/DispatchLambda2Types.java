/*
 * Small holders and helpers for effect, layout, database and navigation steps. ScopedAction and
 * SimpleResult go back to the composition and undo work in dispose, chosen by a kind number.
 * Processor buffers sink values until kind 6 sets closed. Layout.slice groups items into grid
 * lines whose cells Measurer turns into width constraints, and TableWriter prepares and runs one
 * INSERT OR REPLACE per row. Offsets and Placer work on offsets packed into longs, while Sequences
 * and the destination types serve the navigation walk.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Types that DispatchLambda2's cases name, written from those cases (no other file names them):
 * the disposers its effect cases return (ScopedAction), kotlinx-datetime's date-time parts (case 1),
 * a lazy grid's line layout (cases 2 and 3), an event processor (cases 4, 5, 20), Room statements
 * (cases 6 to 8 and the default), a selection store (cases 15 and 16), navigation's graph walk
 * (cases 17 and 19), placement steps (cases 12, 21, 22) and the reader's lifecycle observer (24).
 */

/**
 * What an effect case returns: undoes what the case did when the effect leaves the composition.
 * Kind 5 removes a transition's animation, 6 closes a processor's source, 8 forgets the navigator,
 * 9 clears the input listener, 10 removes a lifecycle observer, 11 detaches a drag handle.
 */
final class ScopedAction implements DisposableEffectResult {
    /**
     * Selects the undo step in dispose; a kind with no case, such as 7, does nothing. first and
     * second are cast to the types that kind expects, so a mismatched pair fails with
     * ClassCastException only when disposed.
     */
    final int kind;
    final Object first;
    final Object second;

    ScopedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 5:
                ((ScrollDragState) first).items.remove((DragItem) second);
                break;
            // After this the sink drops every new value; values already buffered in the list stay.
            case 6:
                ((Processor) first).closed = true;
                break;
            case 8:
                ((ScreenNavigator) second).release((ValueHolder) first);
                break;
            case 9:
                ((en4) first).setValue(null);
                break;
            case 10:
                ((Lifecycle) first).removeObserver((ObserverAdapter) second);
                break;
            case 11:
                ((Drag) first).detach((Handle) second);
                break;
            default:
                break;
        }
    }
}

/** A time zone at a fixed offset (kotlinx-datetime's FixedOffsetTimeZone). */
final class TimeZoneHolder {
    final ZoneOffset offset;

    TimeZoneHolder(ZoneOffset offset) {
        this.offset = offset;
    }
}

/** kotlinx-datetime's DateTimeComponents: the parts a format reads and writes. */
final class DateTimeHolder {
    /**
     * Each holder builds its own parts, so two holders never share or overwrite each other's
     * fields.
     */
    final DateTimeParts parts = new DateTimeParts();
}

/** The date, time and offset parts of a DateTimeHolder. */
final class DateTimeParts {
    final DateFields date = new DateFields(new YearMonthFields());
    final TimeFields time = new TimeFields(0);
    final OffsetFields offset = new OffsetFields(0);
}

/** The year and month of a date being built (null until set). */
final class YearMonthFields {
    /**
     * Boxed so that an unset year or month is null rather than 0, which keeps "absent" apart from
     * a real value.
     */
    Integer year;
    Integer month;
}

/** java.time's LocalDateTime as kotlinx-datetime's LocalDateTime holds it. */
final class LocalDateTimeHolder {
    final LocalDateTime value;

    LocalDateTimeHolder(LocalDateTime value) {
        this.value = value;
    }
}

/** java.time's LocalDate as kotlinx-datetime's LocalDate holds it. */
final class LocalDateWrapper {
    final LocalDate date;

    LocalDateWrapper(LocalDate date) {
        this.date = date;
    }

    /**
     * java.time numbers Monday 1 to Sunday 7, and WeekDay has the same order from index 0, so one
     * is subtracted: Sunday 7 gives index 6, SUNDAY.
     */
    WeekDay dayOfWeek() {
        return WeekDay.values()[date.getDayOfWeek().getValue() - 1];
    }
}

/** java.time's LocalTime as kotlinx-datetime's LocalTime holds it. */
final class LocalTimeHolder {
    final LocalTime time;

    LocalTimeHolder(LocalTime time) {
        this.time = time;
    }
}

/** kotlinx-datetime's Month, in calendar order. */
enum MonthEnum {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    /**
     * A fixed-size list over the enum's values, where index 0 is JANUARY and index 11 is DECEMBER.
     */
    static final List MONTHS = Arrays.asList(values());
}

/** kotlinx-datetime's DayOfWeek, Monday first. */
enum WeekDay {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}

/** The half of the day of a 12-hour clock. */
enum AmPm {
    AM, PM
}

/** The cells of one line of a lazy grid: the index of its first item and each item's span. */
final class LayoutSlice {
    final int start;
    final List sizes;

    LayoutSlice(int start, List sizes) {
        this.start = start;
        this.sizes = sizes;
    }
}

/** The span of one grid item. */
final class SpanEntry {
    final long span;

    SpanEntry(long span) {
        this.span = span;
    }
}

/** A lazy grid's line layout: which items share a line and how many cells each takes. */
final class Layout {
    final int size;
    final int spans;
    /**
     * spanOf receives the item index boxed and must return a Number; spanCount clamps whatever it
     * gives.
     */
    final Function1 spanOf;

    Layout(int size, int spans, Function1 spanOf) {
        this.size = size;
        this.spans = spans;
        this.spanOf = spanOf;
    }

    /**
     * Clamps the item's span into 1..spans, so every item fits on one line. With spans 4, a
     * requested 0 becomes 1 and a requested 6 becomes 4.
     */
    int spanCount(int index) {
        return Math.min(spans, Math.max(1, ((Number) spanOf.invoke(index)).intValue()));
    }

    /** The items of the line that starts at item index: as many as fit in the line's cells. */
    LayoutSlice slice(int index) {
        List sizes = new ArrayList();
        int used = 0;
        for (int i = index; i < size; i++) {
            int span = spanCount(i);
            if (used + span > spans && !sizes.isEmpty()) {
                break;
            }
            sizes.add(new SpanEntry(span));
            used += span;
        }
        // The next line starts at index plus the number of sizes collected here.
        return new LayoutSlice(index, sizes);
    }
}

/** Measures grid cells: the constraints of span cells starting at cell offset, as packed constraints. */
final class Measurer {
    final Object layout;
    final int[] cellSizes;

    Measurer(Object layout, int[] cellSizes) {
        this.layout = layout;
        this.cellSizes = cellSizes;
    }

    /**
     * Sums the widths of cells offset to offset + span - 1 and stops at the end of the array. With
     * cell sizes 100, 120, 80, offset 1 and span 2 give width 200.
     */
    long measure(int offset, int span) {
        int width = 0;
        for (int i = offset; i < offset + span && i < cellSizes.length; i++) {
            width += cellSizes[i];
        }
        // Exact width (min equals max), with a minimum height of 0 and an unbounded maximum
        // height.
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(width, width, 0, Integer.MAX_VALUE);
    }
}


/** Where a processor's events come from: its name. */
final class SourceDesc {
    final String name;

    SourceDesc(String name) {
        this.name = name;
    }
}

/** A source's processor (case 5): the values emitted while it is active go to its sink (case 4). */
final class Processor {
    final SourceDesc source;
    final Map info;
    final Target target;
    /**
     * Values collect in emission order. Nulls are dropped, and so is everything that arrives once
     * closed is set.
     */
    final List values = new ArrayList();
    boolean closed;
    final Sink sink = value -> {
        if (value != null && !closed) {
            values.add(value);
        }
    };

    Processor(SourceDesc source, Map info, Target target) {
        this.source = source;
        this.info = info;
        this.target = target;
    }
}

/** A row's column values, bound into an UPDATE statement (case 8). */
final class RowWriter {
    final Object[] values;

    RowWriter(Object... values) {
        this.values = values;
    }
}

/** One row of a table (the default case). */
final class Row {
    final Object[] values;

    Row(Object... values) {
        this.values = values;
    }
}

/** An INSERT of whole rows into a table (the default case's writer). */
final class TableSpec {
    final TableWriter writer;

    TableSpec(String table, int columns) {
        this.writer = new TableWriter(table, columns);
    }
}

/** Writes one row with INSERT OR REPLACE. */
final class TableWriter {
    final String table;
    final int columns;

    TableWriter(String table, int columns) {
        this.table = table;
        this.columns = columns;
    }

    void write(androidx.sqlite.SQLiteConnection connection, Row row) {
        // Writes one placeholder per column, so a table of 3 columns gives VALUES (?,?,?); the
        // table name is quoted in backticks. The SQL is rebuilt and prepared on every write.
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO `").append(table).append("` VALUES (");
        for (int i = 0; i < columns; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql.append(")").toString());
        // The finally closes the statement even when binding or stepping throws, so no prepared
        // statement outlives the call.
        try {
            StatementSpec.bindAll(statement, row.values);
            statement.step();
        } finally {
            statement.close();
        }
    }
}

/** Finds the nodes of a text range (case 9): the annotations over start..end with the tag. */
interface Lookup {
    /** The properties that resolution results are read under (DeclarationChecker kind 6). */
    Object[] resolutionResults = new Object[1];

    List find(int start, int end, String tag);
}

/** A text field's text (case 10). */
interface TextState {
    Object value();
}

/** A playback slider (case 11). */
interface Slider {
    void setProgress(float progress);
}

/** A view model that keeps the job of its latest progress change (case 11). */
abstract class ItemOwner extends androidx.lifecycle.ViewModel {
    kotlinx.coroutines.Job job;

    /** Acts on a progress value chosen on the slider. */
    abstract Object applyProgress(float progress, kotlin.coroutines.Continuation continuation);
}



/** A pending selection entry for a key (case 15). */
final class PendingEntry {
    final Object key;
    final Entry entry;

    PendingEntry(Object key, Entry entry) {
        this.key = key;
        this.entry = entry;
    }
}

/** One entry of a Store. */
final class Entry {
    final Object key;

    Entry(Object key) {
        this.key = key;
    }
}

/** The entries of a key in a Store when there are more than one (a scatter set: elements and metadata). */
final class KeyedSet {
    Object[] elements = new Object[0];
    long[] metadata = {-9187201950435737345L, -1L};
    final androidx.collection.MutableScatterSet set = new androidx.collection.MutableScatterSet(6);

    /**
     * Adds to the backing set, then re-reads its elements and metadata arrays, which the set may
     * replace as it grows. It returns false when the same Entry object is already present, since
     * Entry compares by identity.
     */
    boolean add(Entry entry) {
        boolean added = set.add(entry);
        elements = set.elements;
        metadata = set.metadata;
        return added;
    }
}


/**
 * The observed-state store of DispatchLambda2 cases 15 and 16 and SwitchedComposeLambda case 22:
 * pending entries, the entries by key, the entries collected for a change (target); the lock (n),
 * the observed keys (o) and the waiters resumed after each change (q).
 */
final class Store {
    final List pending = new ArrayList();
    final KeyedMap map = new KeyedMap();
    final KeyedSet target = new KeyedSet();
    final Object n = new Object();
    final ObjectSet3 o = new ObjectSet3();
    final ObjectSet q = new ObjectSet();
}

/** The placement of a layer (case 21): its offset, and whether it is placed with a layer. */
final class Layer {
    final Function1 offsetProvider;
    final boolean useLayer;

    Layer(Function1 offsetProvider, boolean useLayer) {
        this.offsetProvider = offsetProvider;
        this.useLayer = useLayer;
    }
}

/** An offset packed into a long (x in the high 32 bits, y in the low). */
final class PackedOffset {
    final long packed;

    PackedOffset(long packed) {
        this.packed = packed;
    }
}

/** A drag protocol (case 28): handles attach while in the composition. */
final class Drag {
    final List handles = new ArrayList();

    /**
     * Handles are kept in attach order. The same handle can be added twice, and detach removes
     * only its first occurrence.
     */
    void attach(Handle handle) {
        handles.add(handle);
    }

    void detach(Handle handle) {
        handles.remove(handle);
    }
}

/** A drag handle. */
final class Handle {
}

/** A navigator that shows a screen's holder (case 18) and forgets it when the screen leaves. */
final class ScreenNavigator {
    /**
     * Starts null and goes back to null when the shown holder is released; release compares by
     * identity, so an equal but distinct holder changes nothing.
     */
    ValueHolder shown;

    void release(ValueHolder holder) {
        if (shown == holder) {
            shown = null;
        }
    }
}

/** A returned value of an effect case with nothing to undo (case 19). */
final class SimpleResult implements DisposableEffectResult {
    final int kind;

    SimpleResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}

/** A job that can be cancelled (case 20's trigger). */
final class JobHandleImpl extends JobHandle {
    JobHandleImpl() {
        // Backed by a SupervisorJob with no parent, so a failing child cancels neither this job
        // nor its other children.
        super(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }
}

/**
 * The lifecycle observers by kind: 3 starts the reader view model's position sync while the screen
 * is started and stops it when it stops (case 24).
 */
final class ObserverAdapter implements LifecycleEventObserver {
    final int kind;
    final Object target;

    ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only kind 3 reacts. Other kinds, such as the kind-0 observer that NavControllerState
        // creates, ignore every event.
        if (kind == 3) {
            ReaderViewModel vm = (ReaderViewModel) target;
            // Start pairs with ON_START and stop with ON_STOP; ON_CREATE, ON_RESUME, ON_PAUSE and
            // ON_DESTROY are ignored.
            if (event == Lifecycle.Event.ON_START) {
                vm.start();
            } else if (event == Lifecycle.Event.ON_STOP) {
                vm.stop();
            }
        }
    }
}



/** kotlinx-datetime's Instant arithmetic: an instant from seconds and nanoseconds. */
final class AndroidDateFormatKt {
    private AndroidDateFormatKt() {
    }

    /**
     * The argument order is nanoseconds first, then seconds, while Timestamp takes seconds first;
     * the values are swapped here.
     */
    static Timestamp millisToTimestamp(int nanos, long seconds) {
        return new Timestamp(seconds, nanos);
    }
}


/** Room's transaction steps after a write (case 8). */
final class TransactionHelper {
    private TransactionHelper() {
    }

    /** The number of rows the last statement changed (Room's getTotalChangedRows). */
    static int finish(androidx.sqlite.SQLiteConnection connection) {
        // Reads the change count of the connection's most recent statement, so it must run on the
        // same connection right after the write.
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}

/** The coroutine scope of a view model (lifecycle-viewmodel's viewModelScope). */
final class ScopeProvider {
    private ScopeProvider() {
    }

    static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        // The returned scope is cancelled when the view model is cleared, so work launched in it
        // stops with the view model.
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}

/** The progress change of case 11: hands the value to its owner. */
final class ProgressLambda implements kotlin.jvm.functions.Function2 {
    final ItemOwner owner;
    final float progress;
    final int kind;

    ProgressLambda(ItemOwner owner, float progress, kotlin.coroutines.Continuation continuation, int kind) {
        this.owner = owner;
        this.progress = progress;
        this.kind = kind;
    }

    /**
     * The continuation given at invoke time, not the constructor's, is handed on; applyProgress
     * may suspend, and its result is returned as is.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return owner.applyProgress(progress, (kotlin.coroutines.Continuation) continuation);
    }
}

/** foundation's OffsetNode as case 22 places by it: x and y in dp, mirrored in right-to-left layouts when rtl. */
final class OffsetNode {
    float startPadding;
    float endPadding;
    boolean rtl = true;
}

/** The lifecycle binding and graph of a navigation controller (cases 17 and 19). */
final class NavControllerState {
    final ObserverAdapter observer = new ObserverAdapter(0, this);
    LifecycleOwner owner;
    DestinationGraph graph;
    Destination current;

    Destination currentDestination() {
        return current;
    }
}

/** The target of a destination: its id. */
final class DestinationTarget {
    final int id;

    DestinationTarget(int id) {
        this.id = id;
    }
}

/** A navigation destination: its route, its target and its parent graph. */
class Destination {
    static final int ID = 0;
    final String route;
    final DestinationTarget target;
    DestinationGraph parent;

    Destination(String route, int id) {
        this.route = route;
        this.target = new DestinationTarget(id);
    }
}

/** A graph of destinations, iterated in order. */
final class DestinationGraph extends Destination implements Iterable {
    static final int START_DESTINATION = 0;
    final List nodes = new ArrayList();

    DestinationGraph(String route, int id) {
        super(route, id);
    }

    @Override
    public java.util.Iterator iterator() {
        return nodes.iterator();
    }
}

/** The pop-up-to step of a navigation's options (case 17). */
final class NavBuilder {
    final TraversalState stack = new TraversalState();
    int startId;
    boolean hasStart;
    boolean found;
}

/** Where a walk of the back stack stands. */
final class TraversalState {
    int depth;
    int cursor;
}

/** Kotlin's sequence steps as case 17 uses them. */
final class Sequences {
    private Sequences() {
    }

    /** The sequence's elements in a list (kotlin's Sequence.toList). */
    static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    /**
     * Collects matches eagerly into a new list, in input order. The predicate must return a
     * non-null Boolean, because the result is unboxed.
     */
    static Iterable filter(Iterable items, Function1 predicate) {
        List result = new ArrayList();
        for (Object item : items) {
            if ((Boolean) predicate.invoke(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Throws NoSuchElementException with the message "Sequence is empty." for an empty input,
     * rather than returning null.
     */
    static Object firstOf(Iterable items) {
        java.util.Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException("Sequence is empty.");
        }
        return iterator.next();
    }
}

/** A measured child (Compose's Placeable as the placement cases hand it on). */
final class Placeable {
    final androidx.compose.ui.layout.Placeable placeable;

    Placeable(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
    }
}

/** The placement scope of a layout (Compose's Placeable.PlacementScope) with the steps the cases call. */
final class Placer {
    final androidx.compose.ui.layout.Placeable.PlacementScope scope;
    /**
     * Pixels per dp, used by toPx.
     */
    final float density;

    Placer(androidx.compose.ui.layout.Placeable.PlacementScope scope, float density) {
        this.scope = scope;
        this.density = density;
    }

    /** Places the child relative to the layout direction at an offset packed as x (high) and y (low). */
    static void placeWithPackedOffset(Placer placer, Placeable child, long offset) {
        placeWithOffset(placer, child, (int) (offset >> 32), (int) (offset & 0xffffffffL));
    }

    static void placeWithOffset(Placer placer, Placeable child, int x, int y) {
        placer.scope.placeRelative(child.placeable, x, y, 0f);
    }

    /** Places the child in its own graphics layer (defaults: no layer block, z 0). */
    static void placeWithLayer$default(Placer placer, Placeable child, int x, int y, kotlin.jvm.functions.Function1 layerBlock, int defaults) {
        // A null layer block is replaced by one that changes nothing, so the child is still placed
        // in its own layer; z is always 0.
        placer.scope.placeRelativeWithLayer(child.placeable, x, y, 0f, layerBlock != null ? layerBlock : l -> Unit.INSTANCE);
    }

    /** Places the child mirrored in right-to-left layouts. */
    static void placeRect(Placer placer, Placeable child, int x, int y) {
        placer.scope.placeRelative(child.placeable, x, y, 0f);
    }

    /**
     * Rounds to the nearest pixel: 4.5 dp at density 2 gives 9, and 4.3 dp at density 2.625 gives
     * 11.2875, which rounds to 11.
     */
    int toPx(float dp) {
        return Math.round(dp * density);
    }

    /** Places the child at x, y whatever the layout direction. */
    void placeAtPadding(Placeable child, int x, int y, float zIndex) {
        scope.place(child.placeable, x, y, zIndex);
    }
}

/** A graphics layer's scope (case 14): the size packed as width (high) and height (low) bits, and what it sets. */
final class MeasureScope {
    /**
     * The halves are float bit patterns: width in the high 32 bits and height in the low 32;
     * offsetY reads only the low half.
     */
    long extraBits;
    float x;
    float y;
    /**
     * Starts unscaled at 1 with no translation; the setters only record the values.
     */
    float scale = 1f;

    void setX(float x) {
        this.x = x;
    }

    void setY(float y) {
        this.y = y;
    }

    void setScale(float scale) {
        this.scale = scale;
    }
}

/** The translation of a layer toward its place as progress goes from 0 to 1 (case 14). */
final class Offsets {
    private Offsets() {
    }

    /** Offset arithmetic on packed offsets (x high, y low), as Compose's Offset (LambdaSwitch cases 10 and 20). */
    static long times(float factor, long offset) {
        return pack(Float.intBitsToFloat((int) (offset >> 32)) * factor, Float.intBitsToFloat((int) offset) * factor);
    }

    /** The offset with y (which 1) or x (which 2) set to value. */
    static long copy(long offset, float value, int which) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return which == 1 ? pack(x, value) : pack(value, y);
    }

    /**
     * Adds component by component: (1, 2) plus (3, -1) is (4, 1).
     */
    static long plus(long a, long b) {
        return pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)), Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }

    /**
     * Masking y to 32 bits stops its sign bit from spreading into x's half; raw bits keep NaN
     * payloads as they are.
     */
    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * Always 0, so the layer moves only vertically.
     */
    static float offsetX(MeasureScope scope, float progress) {
        return 0f;
    }

    /**
     * Half the height, scaled by the progress still remaining: height 200 gives 100 at progress 0,
     * 50 at 0.5 and 0 at 1.
     */
    static float offsetY(MeasureScope scope, float progress) {
        return Float.intBitsToFloat((int) (scope.extraBits & 0xffffffffL)) * (1f - progress) / 2f;
    }
}

/** Measures content (case 14): its height. */
interface ContentMeasurer {
    float measure();
}

/** A node of case 14's pipeline: what measures its content. */
final class PipelineNode {
    final ContentMeasurer measurer;

    PipelineNode(ContentMeasurer measurer) {
        this.measurer = measurer;
    }
}

/**
 * A sheet's layout pipeline: case 14's content node; SwitchedComposeLambda case 21's flag that
 * skips the half-expanded stop (a) and the sheet state (d).
 */
final class Pipeline {
    PipelineNode node;
    boolean a;
    SheetStateHolder d;
}

/** A sheet state: its current value (f). */
final class SheetStateHolder {
    final MutableValueHolder f;

    SheetStateHolder(MutableValueHolder f) {
        this.f = f;
    }
}

/** A lazy list's key of the item at an index (kind 25: the items' keys by the matcher). */
final class KeyFn implements Function1 {
    final int kind;
    final Function1 key;
    final List items;

    KeyFn(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    /**
     * Looks up the item at the index and hands it to key. An index outside items throws
     * IndexOutOfBoundsException, and a non-Number index throws ClassCastException.
     */
    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}

/** A lazy list's content type of the item at an index (kinds 12 and 13: null, one type for all). */
final class Selector implements Function1 {
    final List items;
    final int kind;

    Selector(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    /**
     * The get throws for an index outside items; otherwise the result is always null, so every
     * item shares one content type.
     */
    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
