/*
 * Packs many small callbacks into one UnaryFunction. The constructor captures a case number and
 * two objects. invoke switches on that number, casts the captures and its single argument to the
 * types that case needs, and runs that case's action. Cases cover disposable-effect setup that
 * returns a ScopedAction, splitting a timestamp into date, time and offset fields, grid measuring
 * and placement, SQLite writes through a passed connection, navigation and lifecycle observer
 * wiring, and reader state updates. A case number paired with captures of the wrong types fails
 * with ClassCastException when invoke runs, not at construction. The instance keeps no state of
 * its own between calls; cases only write into the captured objects.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlinx.coroutines.Job;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.datetime.DateTimeArithmeticException;

import org.readium.r2.shared.publication.Locator;

public final class DispatchLambda2 implements UnaryFunction {

    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, runs the
     * default table-write branch.
     */
    public final int caseIndex;
    /**
     * First captured object, cast differently per case, for example the drag state in case 0 or
     * the repository in cases 7 and 8.
     */
    public final Object capturedA;
    /**
     * Second captured object; in cases 4 and 15 it is used as a value or entry rather than as a
     * receiver.
     */
    public final Object capturedB;

    public DispatchLambda2(int caseIndex, Object capturedA, Object capturedB) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object arg) {
        final int caseIndex = this.caseIndex;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        final Object p2 = this.capturedB;
        final Object p1 = this.capturedA;
        switch (caseIndex) {
            // Registers the item with the drag state and marks that state active. It returns a
            // ScopedAction tagged 5 that holds the same state and item; the effect scope argument
            // is not read.
            case 0: {
                ScrollDragState dragState = (ScrollDragState) p1;
                final DragItem item = (DragItem) p2;
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                dragState.items.add(item);
                dragState.activeState.setValue(Boolean.TRUE);
                return new ScopedAction(5, dragState, item);
            }
            // Splits an instant into calendar fields in holder.parts, using the zone offset held
            // by tz. The year is computed for the instant shifted into one cycle and corrected at
            // the end of the case.
            case 1: {
                Timestamp timestamp = (Timestamp) p1;
                TimeZoneHolder tz = (TimeZoneHolder) p2;

                DateTimeHolder holder = (DateTimeHolder) arg;

                holder.getClass();
                DateTimeParts parts = holder.parts;

                timestamp.getClass();
                tz.getClass();

                Timestamp unusedDefault = Timestamp.DEFAULT;
                long sec = timestamp.seconds;
                // Work within one 10000-year cycle (315569520000 seconds); the years are added back below
                long secondsInCycle = sec % 315569520000L;
                Timestamp timeShifted = AndroidDateFormatKt.millisToTimestamp(timestamp.nanos, secondsInCycle);

                timeShifted.getClass();

                LocalDateTime ldt;
                try {
                    // Instant.ofEpochSecond and LocalDateTime.ofInstant throw DateTimeException
                    // for values outside their range; the catch rethrows it as
                    // DateTimeArithmeticException.
                    Instant instant = Instant.ofEpochSecond(timeShifted.seconds, timeShifted.nanos);
                    instant.getClass();
                    ldt = LocalDateTime.ofInstant(instant, tz.offset);
                    new LocalDateTimeHolder(ldt);
                } catch (DateTimeException e) {
                    throw new DateTimeArithmeticException(e);
                }

                // Date fields
                DateFields date = parts.date;
                LocalDateWrapper ldw = new LocalDateWrapper(Objects.requireNonNull(ldt.toLocalDate()));
                date.getClass();
                LocalDate d = ldw.date;
                Integer year = d.getYear();
                YearMonthFields ym = date.yearMonth;
                ym.year = year;
                Month month = d.getMonth();
                month.getClass();
                // MONTHS is indexed from zero, so Month value 3 reads entry 2, and the stored
                // month is that entry's ordinal plus one.
                MonthEnum mnew = (MonthEnum) MonthEnum.MONTHS.get(month.getValue() - 1);
                mnew.getClass();
                ym.month = mnew.ordinal() + 1;
                date.day = d.getDayOfMonth();
                WeekDay wd = ldw.dayOfWeek();
                wd.getClass();
                // The weekday is stored as its ordinal plus one, so it runs from 1 to 7 rather
                // than from 0.
                date.dayOfWeek = wd.ordinal() + 1;
                date.dayOfYear = d.getDayOfYear();
                ym = date.yearMonth;

                // Time fields
                TimeFields time = parts.time;
                LocalTimeHolder lth = new LocalTimeHolder(Objects.requireNonNull(ldt.toLocalTime()));
                time.getClass();
                LocalTime t = lth.time;
                time.hour = t.getHour();
                // Maps hours 0 to 23 onto 1 to 12: hour 0 gives (0 + 11) % 12 + 1 = 12, hour 12
                // gives 12, and hour 13 gives 1.
                time.hour12 = (t.getHour() + 11) % 12 + 1;
                time.amPm = t.getHour() >= 12 ? AmPm.PM : AmPm.AM;
                time.minute = t.getMinute();
                time.second = t.getSecond();
                time.nanosecond = t.getNano();

                // Offset fields
                OffsetFields off = parts.offset;
                off.getClass();
                tz.getClass();
                ZoneOffset offset = tz.offset;
                // Sign and magnitude are stored apart: an offset of -19800 seconds gives negative
                // true, hours 5, minutes 330 % 60 = 30 and seconds 0.
                off.negative = offset.getTotalSeconds() < 0;
                int totalSeconds = Math.abs(offset.getTotalSeconds());
                off.hours = totalSeconds / 3600;
                off.minutes = totalSeconds / 60 % 60;
                off.seconds = totalSeconds % 60;
                Integer cycleYear = ym.year;
                cycleYear.getClass();
                // Adds back the whole cycles removed earlier: for sec = 2 × 315569520000 + 5, the
                // year read from 5 seconds gains 20000. A cycle is 3652425 days, which is a whole
                // number of weeks, so the month, day, weekday and time read from the shifted
                // instant need no change. Java's % and / both truncate toward zero, so a negative
                // sec gives a negative remainder and a negative cycle count that still add up.
                ym.year = cycleYear.intValue() + (int) (sec / 315569520000L * 10000L);
                return unit;
            }
            // Builds one (cell index, Constraints) pair per span in the slice for the given index.
            // Cell numbers count up from slice.start and the measuring offset grows by each span,
            // so start 4 with spans 2 and 1 gives (4, measure(0, 2)) and (5, measure(2, 1)).
            case 2: {
                Layout layout = (Layout) p1;
                Measurer measurable = (Measurer) p2;
                Integer index = (Integer) arg;

                LayoutSlice slice = layout.slice(index);

                int cellIndex = slice.start;
                int offset = 0;
                List spans = slice.sizes;
                ArrayList result1 = new ArrayList<>(spans.size());
                for (int i = 0, size = spans.size(); i < size; i++) {
                    int span = (int) ((SpanEntry) spans.get(i)).span;
                    ArrayList array = result1;
                    ObjectPair pair = new ObjectPair(cellIndex, new Constraints(measurable.measure(offset, span)));
                    array.add(pair);
                    cellIndex += 1;
                    offset += span;
                }
                return result1;
            }
            // Measures from offset 0 across the span count the layout reports for this index, then
            // renders that index with the renderer's own options.
            case 3: {
                Measurer measurer = (Measurer) p1;
                Renderer renderer = (Renderer) p2;
                final int index = ((Integer) arg).intValue();

                Layout layout2 = (Layout) measurer.layout;
                int size = layout2.size;
                int span = layout2.spanCount(index);
                return renderer.renderAt(index, measurer.measure(0, span), 0, span, renderer.options);
            }
            // Clears the processor's closed flag before emitting the captured value, then returns
            // a ScopedAction tagged 6 that holds the processor and that value.
            case 4: {
                Processor processor = (Processor) p1;
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                processor.closed = false;
                processor.sink.emit(p2);
                return new ScopedAction(6, processor, p2);
            }
            // Builds a Processor from the captured source and target, with the argument map passed
            // between them; nothing else is touched.
            case 5: {
                SourceDesc source = (SourceDesc) p1;
                Target target = (Target) p2;
                Map info = (Map) arg;
                Processor processor = new Processor(source, info, target);
                return processor;
            }
            // Writes the captured list through the connection passed in, so the caller chooses the
            // connection the insert runs on.
            case 6: {
                DispatcherHolder dispatcherHolder = (DispatcherHolder) p1;
                final List bookmarks = (List) p2;
                SQLiteConnection conn = (SQLiteConnection) arg;

                conn.getClass();
                dispatcherHolder.writer.insertAll(conn, bookmarks);
                return unit;
            }
            // Same pattern as case 6, but the rows go through the repository's cache writer.
            case 7: {
                LibraryItemRepository repository = (LibraryItemRepository) p1;
                final List items = (List) p2;
                SQLiteConnection arg1 = (SQLiteConnection) arg;

                arg1.getClass();
                repository.cache.insertAll(arg1, items);
                return unit;
            }
            // Runs the repository's item statement once, with values bound from the captured
            // writer.
            case 8: {
                LibraryItemRepository repository = (LibraryItemRepository) p1;
                final RowWriter writer = (RowWriter) p2;
                SQLiteConnection db = (SQLiteConnection) arg;

                db.getClass();
                StatementSpec stmt = repository.itemQueries;
                db.getClass();
                SQLiteStatement statement = db.prepare(stmt.sql());
                try {
                    stmt.bind(statement, writer);
                    statement.step();
                } catch (Throwable th) {
                    // The finally block closes the statement, with the failure attached, before
                    // the exception leaves this case; TransactionHelper.finish is not reached on
                    // that path.
                    try {
                        throw th;
                    } finally {
                        CoroutineBuilders.closeSafely(statement, th);
                    }
                }
                // On success the statement is closed here exactly once, and finish runs on the
                // connection only after a completed step.
                CoroutineBuilders.closeSafely(statement, null);
                TransactionHelper.finish(db);
                return unit;
            }
            // Looks up results for the one-position range at position and passes the first
            // result's value to the callback; when there is no result, the callback is not called.
            case 9: {
                Lookup adapter = (Lookup) p1;
                UnaryFunction callback = (UnaryFunction) p2;
                int position = ((Integer) arg).intValue();

                List results = adapter.find(position, position, "token");
                TextSpanNode node = (TextSpanNode) ListUtils.firstOrNull(results);
                if (node != null) {
                    callback.invoke(node.value);
                }
                return unit;
            }
            // The output holder takes the new text value only while the flag holder reads false.
            case 10: {
                MutableValueHolder flag = (MutableValueHolder) p1;
                MutableValueHolder output = (MutableValueHolder) p2;
                TextState state = (TextState) arg;

                state.getClass();
                boolean flagged = ((Boolean) flag.getValue()).booleanValue();
                if (!flagged) {
                    output.setValue(state.value());
                }
                return unit;
            }
            case 11: {
                ItemOwner holder = (ItemOwner) p1;
                Slider slider = (Slider) p2;
                float progress = ((Float) arg).floatValue();

                slider.setProgress(progress);
                // Cancelling the earlier job before launching leaves only the job for the latest
                // progress running; holder.job then points at the new job.
                Job existingJob = holder.job;
                if (existingJob != null) {
                    existingJob.cancel(null);
                }
                holder.job = CoroutineBuilders.launch(ScopeProvider.scopeOf(holder), null, null, new ProgressLambda(holder, progress, null, 1), 3);
                return unit;
            }
            // Places each child matched against the item holder's source. A null match list places
            // nothing, and a child with no offset provider goes at packed offset 0.
            case 12: {
                List layoutsList = (List) p1;
                ItemHolder itemHolder1 = (ItemHolder) p2;
                final Placer placer = (Placer) arg;

                ArrayList matchedPairs = Lists.match(layoutsList, (ValueProvider) itemHolder1.source);
                if (matchedPairs != null) {
                    ArrayList list = matchedPairs;
                    for (int i = 0, size = matchedPairs.size(); i < size; i++) {
                        Object obj = list.get(i);
                        ObjectPair pair = (ObjectPair) obj;
                        Object p1item = pair.first;
                        Object p2item = pair.second;

                        Placeable child = (Placeable) p1item;
                        ValueProvider modifierFlow = (ValueProvider) p2item;
                        long offset = modifierFlow != null ? ((PackedOffset) modifierFlow.invoke()).packed : 0L;
                        Placer.placeWithPackedOffset(placer, child, offset);
                    }
                }
                return unit;
            }
            case 13: {
                SettingsHolder holder = (SettingsHolder) p1;
                Navigator navigator = (Navigator) p2;
                SettingsData settings = (SettingsData) arg;

                settings.getClass();
                // The settings are stored on the holder before navigation to select_libraries
                // starts.
                holder.settings = settings;
                Navigator.navigateTo(navigator, "select_libraries");
                return unit;
            }
            case 14: {
                Pipeline pipeline = (Pipeline) p1;
                ReadingState readingState = (ReadingState) p2;
                MeasureScope scope = (MeasureScope) arg;

                float contentHeight = pipeline.node.measurer.measure();
                // innerHeight is the float stored in the low 32 bits of extraBits.
                float innerHeight = Float.intBitsToFloat((int) (scope.extraBits & 0xffffffffL));

                // NaN heights, or a zero innerHeight (the divisor below), leave x, y and scale
                // untouched.
                if (!Float.isNaN(contentHeight) && !Float.isNaN(innerHeight) && innerHeight != 0.0f) {
                    float progress = ((Number) readingState.value()).floatValue();
                    scope.setX(Offsets.offsetX(scope, progress));
                    scope.setY(Offsets.offsetY(scope, progress));
                    // For content 300 and inner 100, the ratio passed on is (300 + 100) / 100 = 4.
                    float scale = MathUtils.scaleFactor(0.5f, (contentHeight + innerHeight) / innerHeight);
                    scope.setScale(scale);
                }
                return unit;
            }
            // Only queues the argument together with the captured entry; nothing is processed
            // here.
            case 15: {
                Store store = (Store) p1;
                Entry entry = (Entry) p2;
                store.pending.add(new PendingEntry(arg, entry));
                return unit;
            }
            // For a key in targetKeys, copies the entries stored under it in store.map into
            // store.target. A single Entry is added directly, a KeyedSet is walked slot by slot,
            // and a key with no value adds nothing.
            case 16: {
                Set targetKeys = (Set) p1;
                Store store = (Store) p2;
                final Object key = arg;

                if (targetKeys.contains(key)) {
                    KeyedMap map = store.map;
                    KeyedSet target = store.target;
                    Object value = map.get(key);
                    if (value == null) {
                        // nothing
                    } else if (value instanceof KeyedSet) {
                        KeyedSet setInMap = (KeyedSet) value;
                        Object[] values = setInMap.elements;
                        long[] metadata = setInMap.metadata;
                        // The walk ends at word length - 2; with fewer than two words the set is
                        // not read at all.
                        int lastMetadataIndex = metadata.length - 2;
                        if (lastMetadataIndex >= 0) {
                            int innerIndex = 0;
                            // Each metadata word describes 8 slots; a low byte below 128 marks an occupied slot
                            while (true) {
                                long currentMetadata = metadata[innerIndex];
                                // A word that fails this mask test is skipped without reading its
                                // slots.
                                if ((((~currentMetadata) << 7) & currentMetadata & -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 for every word before the last one visited and 7 for
                                    // that last one: (~(i - last)) >>> 31 is 0 while i < last and
                                    // 1 when i == last.
                                    int innerBound = 8 - ((~(innerIndex - lastMetadataIndex)) >>> 31);
                                    for (int i2 = 0; i2 < innerBound; i2++) {
                                        if (!(((currentMetadata) & 255) < 128)) {
                                        } else {
                                            // Slot i2 of word innerIndex is element innerIndex × 8
                                            // + i2, so word 2, slot 3 is element 19.
                                            int mapIndex = (innerIndex << 3) + i2;
                                            target.add((Entry) values[mapIndex]);
                                        }
                                        currentMetadata = currentMetadata >> 8;
                                    }
                                    // A bound below 8 marks the last word, so the loop ends after
                                    // it.
                                    if (innerBound != 8) {
                                        break;
                                    }
                                }

                                if (innerIndex != lastMetadataIndex) {
                                    innerIndex += 1;
                                } else {
                                    break;
                                }
                            }
                        }
                    } else {
                        Entry entry = (Entry) value;
                        target.add(entry);
                    }
                }
                return unit;
            }
            // Resets the builder's stack, then, for a DestinationGraph, walks the destination's
            // hierarchy looking for an element equal to the current destination's route. If one
            // matches, the loop ends and the builder is otherwise unchanged. If the hierarchy runs
            // out, the start id comes from the first graph entry kept by Matcher(4), and found is
            // set.
            case 17: {
                Destination destination = (Destination) p1;
                NavControllerState navController = ((Navigator) p2).state;

                NavBuilder builder = (NavBuilder) arg;

                builder.getClass();
                TraversalState traversalState = builder.stack;
                traversalState.depth = 0;
                traversalState.cursor = 0;
                if (destination instanceof DestinationGraph) {
                    int id = Destination.ID;

                    Iterator iterator = Failures.hierarchy(destination).iterator();

                    Destination next;
                    Destination current;
                    do {
                        if (!iterator.hasNext()) {
                            int startDestId = DestinationGraph.START_DESTINATION;
                            DestinationGraph graphObj = navController.graph;
                            if (graphObj != null) {
                                Destination first = (Destination) Sequences.firstOf(Sequences.filter(graphObj, new Matcher(4)));
                                builder.startId = first.target.id;
                                builder.hasStart = false;
                                builder.found = true;
                                break;
                            }
                            // With no graph set, Checks.fail is called and the case returns the
                            // still-null result instead of Unit.
                            Checks.fail("You must call setGraph() before calling getGraph()");
                            return result;
                        }
                        next = (Destination) iterator.next();
                        current = navController.currentDestination();
                    } while (!StatementSpec.areEqual(next, current != null ? current.route : null));
                }
                result = unit;
                return result;
            }
            // Builds a ScopedAction tagged 8 from the two captures and does no other work.
            case 18: {
                ValueHolder holder = (ValueHolder) p1;
                ScreenNavigator navigator = (ScreenNavigator) p2;
                DisposableEffectScope scope = (DisposableEffectScope) arg;

                return new ScopedAction(8, holder, navigator);
            }
            case 19: {
                Navigator navigator = (Navigator) p1;
                LifecycleOwner trailing = (LifecycleOwner) p2;

                DisposableEffectScope trailingLambda = (DisposableEffectScope) arg;

                navigator.getClass();
                trailing.getClass();
                NavControllerState state = navigator.state;
                ObserverAdapter observer = state.observer;
                // Moves the shared observer only when the owner changes: it is removed from the
                // previous owner's lifecycle, if there is one, and added to the new owner's.
                // Passing the same owner again changes nothing.
                if (!trailing.equals(state.owner)) {
                    LifecycleOwner prevOwner = state.owner;
                    if (prevOwner != null) {
                        Lifecycle lifecycle = prevOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    state.owner = trailing;
                    trailing.getLifecycle().addObserver(observer);
                }
                return new SimpleResult(3);
            }
            // The handle is cancelled before the event is passed to the sink.
            case 20: {
                JobHandle triggered = (JobHandleImpl) p1;
                Sink sink = (Sink) p2;
                final Event event = (Event) arg;

                triggered.cancel(null);
                sink.accept(event);
                return unit;
            }
            case 21: {
                Layer layer = (Layer) p1;
                Placeable placeable = (Placeable) p2;
                final Placer placer = (Placer) arg;

                // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                long offset = ((PackedOffset) layer.offsetProvider.invoke(placer)).packed;
                int offsetY = (int) (offset & 0xffffffffL);
                // useLayer chooses the layer placement call instead of the plain offset one; both
                // get the same x and y.
                if (!layer.useLayer) {
                    Placer.placeWithOffset(placer, placeable, (int) (offset >> 32), offsetY);
                } else {
                    Placer.placeWithLayer$default(placer, placeable, (int) (offset >> 32), offsetY, null, 12);
                }
                return unit;
            }
            case 22: {
                OffsetNode paddingNode = (OffsetNode) p1;
                Placeable placeable = (Placeable) p2;
                final Placer placer = (Placer) arg;

                float left = paddingNode.startPadding;
                float top = paddingNode.endPadding;
                // Both branches place at the start and end padding converted to pixels; rtl only
                // decides which placement call is used.
                if (paddingNode.rtl) {
                    Placer.placeRect(placer, placeable, placer.toPx(left), placer.toPx(top));
                } else {
                    placer.placeAtPadding(placeable, placer.toPx(left), placer.toPx(top), (float)0.0);
                }
                return unit;
            }
            case 23: {
                en4 rippleAnim = (en4) p1;
                InputListenerHolder holder = (InputListenerHolder) p2;
                DisposableEffectScope scope = (DisposableEffectScope) arg;

                // The scope is checked for null but otherwise unused; the result is a ScopedAction
                // tagged 9.
                scope.getClass();
                ScopedAction rippleAction = new ScopedAction(9, rippleAnim, holder);
                return rippleAction;
            }
            case 24: {
                Lifecycle lifecycle = (Lifecycle) p1;
                ReaderViewModel vm = (ReaderViewModel) p2;
                DisposableEffectScope trailingLambda = (DisposableEffectScope) arg;

                trailingLambda.getClass();
                ObserverAdapter observerAdapter = new ObserverAdapter(3, vm);
                lifecycle.addObserver(observerAdapter);
                // When the lifecycle is already STARTED or later, vm.start() runs right away,
                // after the observer has been added.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    vm.start();
                }
                // The returned action holds the lifecycle and the same observer instance that was
                // just added.
                return new ScopedAction(10, lifecycle, observerAdapter);
            }
            case 25: {
                ToggleHandler handler = (ToggleHandler) p1;
                ReaderViewModel vm = (ReaderViewModel) p2;
                Locator locator = (Locator) arg;

                locator.getClass();
                handler.reset();
                vm.currentLocator = locator;
                vm.positionFlow.setValue(locator.getLocations().getPosition());
                // The first locator only sets initialized; each later locator also launches a
                // coroutine in the view model's scope with that locator.
                if (!vm.initialized) {
                    vm.initialized = true;
                } else {
                    CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, null, new MultiSuspendLambda(vm, locator, null, 28), 3);
                }
                return unit;
            }
            case 26: {
                PairSelectionState viewBindings = (PairSelectionState) p1;
                ValueProvider onResult = (ValueProvider) p2;
                final ListScope listScope = (ListScope) arg;

                listScope.getClass();
                List items = viewBindings.items;
                Matcher matcher = new Matcher(19);
                int count = items.size();
                KeyFn renderLambda = new KeyFn(25, matcher, items);
                Selector slotLambda = new Selector(items, 12);
                ListItemContent lambda = new ListItemContent(items, viewBindings, onResult, 2);
                ContentWrapper span = new ContentWrapper(lambda, true, 802480018);
                // Gives the list scope the item count, a key function, a slot selector and the
                // wrapped item content, all built over the same items list.
                listScope.renderAll(count, renderLambda, slotLambda, span);
                return unit;
            }
            case 27: {
                ChapterListState viewBindings = (ChapterListState) p1;
                ValueProvider onResult = (ValueProvider) p2;
                final ListScope listScope = (ListScope) arg;

                listScope.getClass();
                List items = viewBindings.items;
                int count = items.size();
                Selector slotLambda = new Selector(items, 13);
                ListItemContent lambda = new ListItemContent(items, viewBindings, onResult, 3);
                ContentWrapper span = new ContentWrapper(lambda, true, 802480018);
                // Unlike case 26, no key function is passed.
                listScope.renderAll(count, null, slotLambda, span);
                return unit;
            }
            case 28: {
                Drag protocol = (Drag) p1;
                Handle handle = (Handle) p2;
                DisposableEffectScope scope = (DisposableEffectScope) arg;

                // The handle is attached before the ScopedAction tagged 11 is returned.
                protocol.attach(handle);
                ScopedAction action = new ScopedAction(11, protocol, handle);
                return action;
            }
            // Taken for every index other than 0 to 28, negatives included: writes one row through
            // the table's writer on the passed connection.
            default: {
                TableSpec tableSpec = (TableSpec) p1;
                Row row = (Row) p2;
                SQLiteConnection connection = (SQLiteConnection) arg;

                connection.getClass();
                tableSpec.writer.write(connection, row);
                return unit;
            }
        }
    }
}
