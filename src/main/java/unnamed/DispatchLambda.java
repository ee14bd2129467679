/*
 * Implements one Function1 whose behaviour is chosen by an integer kind fixed at construction,
 * with up to three captured objects that each branch casts to the types it needs alongside the
 * call argument. Every invoke reads kind, runs that single branch and returns either Unit or a
 * value built in the branch. The branches cover text-edit updates, style-range rewriting, channel
 * shutdown, lazy-list item setup, clipped drawing, semantics labels, route navigation, lifecycle
 * observer registration, reader locator tracking, slide placement, menu building, swipe and scroll
 * feedback, text-field painting and weighted hit testing. A kind paired with captures of the wrong
 * types fails with a ClassCastException on the first call, not at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import org.readium.r2.shared.publication.Locator;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Kinds 0 through 28 each have their own case. Any other value, negative or larger, runs the
 * default branch, which applies text edit commands.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Read once at the top of invoke to pick the switch case. It is never changed after
     * construction.
     */
    public final int kind;

    /**
     * The runtime types of first, second and third depend on kind. The constructors fill them in
     * different parameter orders, so match each constructor's argument order to the fields before
     * adding a kind.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * The parameter order is kind, second, first, third, and this constructor types second as a
     * Function1. This differs from the four-argument constructor further down, which takes first,
     * second, third and then kind.
     */
    public DispatchLambda(int kind, final Function1 second, final Object first, final Object third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes kind 9. first holds the last swipe value seen, second turns a value delta into the
     * amount consumed, and third receives the latest velocity.
     */
    public DispatchLambda(MutableFloatRef first, FloatUnaryFunction second, MutableFloatRef third, DecaySpec spec) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object arg) {
        // URLEncoder.encode with a charset name declares a checked exception, and invoke cannot
        // declare it. Wrapping the whole switch lets rethrow pass any throwable through unchanged.
        try {
            final int kind = this.kind;
            // Hoisted once so the placement branches can compare orientations by identity.
            final Orientation vertical = Orientation.Vertical;
            final Orientation horizontal = Orientation.Horizontal;
            final Unit instance = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                default: {
                    // Default branch: the processor turns the list of edit commands into a new
                    // TextValue.
                    final EditProcessor processor = (EditProcessor) first;
                    final Function1 onValueChange = (Function1) second;
                    final ObjectRef sessionRef = (ObjectRef) third;
                    final List list = (List) arg;
                    // sessionRef is read at call time, so a session set or cleared elsewhere
                    // between calls is seen here. A null session skips the state push but still
                    // notifies the callback.
                    final InputSession session = (InputSession) sessionRef.value;
                    final TextValue newValue = processor.apply(list);
                    if (session != null) {
                        // The input session is brought in line before onValueChange runs, so the
                        // callback already sees a consistent session.
                        session.updateState(null, newValue);
                    }
                    onValueChange.invoke(newValue);
                    return instance;
                }
                case 28: {
                    // Called once per range in sequence. The flag carries whether the previous
                    // argument equalled `previous` into the next call.
                    final Flag flag = (Flag) first;
                    final StyleRange previous = (StyleRange) second;
                    final TextSpanStyle style = (TextSpanStyle) third;
                    final StyleRange range = (StyleRange) arg;
                    StyleRange value;
                    if (flag.value) {
                        final Object item = range.item;
                        final int end = range.end;
                        final int start = range.start;
                        // A range is replaced only when the range just before it equalled
                        // `previous`, its item is a TextSpanStyle, and its start and end match
                        // previous. Example: with previous = (0,5), the argument sequence (0,5,X)
                        // equal to previous, then (0,5,someSpanStyle) returns the first unchanged
                        // and the second as (0,5,style).
                        if (item instanceof TextSpanStyle && start == previous.start && end == previous.end) {
                            value = new StyleRange(start, end,
                                    style == null
                                    ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : style);
                        }
                        else {
                            value = range;
                        }
                    }
                    else {
                        value = range;
                    }
                    // The flag is written after the decision, so it only affects the following
                    // call.
                    flag.value = previous.equals(range);
                    return value;
                }
                case 27: {
                    final OverlayState state = (OverlayState) first;
                    final Function1 onShow = (Function1) second;
                    final Function1 onHide = (Function1) third;
                    final OverlayScope scope = (OverlayScope) arg;
                    // Only packs the overlay scope, state and both callbacks into the returned
                    // content. Nothing is shown or hidden here.
                    return new OverlayContent(scope, state, onShow, onHide);
                }
                case 26: {
                    final ErrorCallback onError = (ErrorCallback) first;
                    final ChannelHolder holder = (ChannelHolder) second;
                    final TwoArgFunction onUndelivered = (TwoArgFunction) third;
                    final Throwable error = (Throwable) arg;
                    // Order matters: the error callback runs first, then the channel is closed
                    // with the same error, and only then are the leftovers drained.
                    onError.invoke(error);
                    final BufferedChannel channel = (BufferedChannel) holder.channel;
                    channel.close(error);
                    // Hands every element still buffered in the closed channel to the undelivered callback.
                    while (true) {
                        // On the closed channel, tryReceive keeps yielding buffered elements.
                        // getOrNull returns null once none remain, which is the only loop exit, so
                        // each leftover element reaches onUndelivered paired with the closing
                        // error.
                        final Object element = ChannelResults.getOrNull(channel.tryReceive());
                        if (element == null) {
                            return instance;
                        }
                        onUndelivered.invoke(element, error);
                    }
                }
                case 25: {
                    final StateFlow listState = (StateFlow) first;
                    final FacetHandler handler = (FacetHandler) third;
                    final Function1 onSelect = (Function1) second;
                    final LazyListScope scope = (LazyListScope) arg;
                    // The list is read from the state once. The item count, keys, content types
                    // and item content all use this same snapshot, so they agree even if the flow
                    // emits during setup.
                    final List value = (List) listState.getValue();
                    final SelectorLambda keySelector = new SelectorLambda(3);
                    final int size = value.size();
                    final IndexedLambda keys = new IndexedLambda(3, keySelector, value);
                    final ContentTypeLambda contentType = new ContentTypeLambda(value, 19);
                    final ItemContentLambda content = new ItemContentLambda(value, handler, onSelect, 7);
                    // Registers one lazy item per list element. The key and content-type lambdas
                    // are indexed into the snapshot list.
                    scope.items(size, keys, contentType, new ComposableBlock(content, true, -1117249557));
                    return instance;
                }
                case 24: {
                    final Accumulator accumulator = (Accumulator) first;
                    final TaskExecutorHolder taskExecutorHolder = (TaskExecutorHolder) second;
                    final Flag flag2 = (Flag) third;
                    final ItemSnapshot itemSnapshot = (ItemSnapshot) arg;
                    final long position = itemSnapshot.position;
                    // The selection is updated only when the worker is enabled, its current text
                    // is non-empty, and its field state has a layout result. Otherwise the event
                    // is left unconsumed and the flag is untouched.
                    final SyncWorker syncWorker = (SyncWorker) accumulator.target;
                    int handled = 0;
                    if (syncWorker.isEnabled() && syncWorker.currentValue().annotated.text.length() != 0) {
                        final TextFieldState fieldState = syncWorker.fieldState;
                        if (fieldState != null && fieldState.layoutResult() != null) {
                            // The update uses the snapshot's position and the worker's current
                            // value. The trailing false and the executor holder are passed through
                            // as given.
                            accumulator.updateSelection(syncWorker.currentValue(), position, false, taskExecutorHolder);
                            handled = 1;
                        }
                    }
                    // handled acts as a boolean. Consuming the snapshot and raising the flag
                    // happen together, and only after a successful update.
                    if (handled != 0) {
                        itemSnapshot.consume();
                        flag2.value = true;
                    }
                    return instance;
                }
                case 23: {
                    final StateHolderRegistry registry = (StateHolderRegistry) first;
                    final RegistryEntry entry = (RegistryEntry) third;
                    final KeyedMap entries = registry.entries;
                    Tagged result = null;
                    // second is the key. A key that is already registered is reported through
                    // Errors.illegalArgument and no entry is replaced.
                    if (!entries.containsKey(second)) {
                        // The key is taken out of the pending-removal set before insertion, so a
                        // key that was queued for removal and then reused stays registered.
                        registry.pendingRemovals.remove(second);
                        entries.put(second, entry);
                        result = new Tagged(registry, second, entry, 4);
                    }
                    else {
                        Errors.illegalArgument("Key ", second, " was used multiple times ");
                    }
                    // This is null on the duplicate-key path if Errors.illegalArgument returns.
                    // Otherwise it is a Tagged linking the registry, key and entry.
                    return result;
                }
                case 22: {
                    final SizeProvider sizeProvider = (SizeProvider) first;
                    final Paddings paddings = (Paddings) second;
                    final HorizontalAlignment alignment = (HorizontalAlignment) third;
                    final DrawContentScope scope = (DrawContentScope) arg;
                    // The packed size holds the width float bits in the upper 32 bits and the
                    // height float bits in the lower 32. A width of zero or less skips clipping
                    // and draws the content as is.
                    final long packedSize = ((PackedSize) sizeProvider.get()).packed;
                    final float width = Float.intBitsToFloat((int) (packedSize >> 32));
                    if (width > 0.0f) {
                        final float margin = scope.toPx(4.0f);
                        final DrawContextImpl drawContext = scope.drawContext;
                        final float startPadding = scope.toPx(paddings.startPadding(scope.getLayoutDirection()));
                        final float endPadding = scope.toPx(paddings.endPadding(scope.getLayoutDirection()));
                        // The alignment places the measured width inside the drawing width minus
                        // both paddings, and the start padding is added back to get an absolute x
                        // offset.
                        final float offset = alignment.align(MathUtils.roundToInt(width),
                                MathUtils.roundToInt(Float.intBitsToFloat((int) (drawContext.size() >> 32)) - startPadding - endPadding),
                                scope.getLayoutDirection()) + startPadding;
                        final float halfWidth = width / 2.0f;
                        final float center = offset + halfWidth;
                        // The clip band is the aligned span widened by a 4 dp margin on each side
                        // and clamped to [0, total width]. Example: with offset 100, width 100,
                        // margin 8 px and a total width 300, the band runs from 92 to 208. With
                        // offset 2, the left edge is clamped to 0.
                        final float leftRaw = center - halfWidth - margin;
                        final float left = leftRaw < 0.0f ? 0.0f : leftRaw;
                        final float rightRaw = center + halfWidth + margin;
                        final float totalWidth = Float.intBitsToFloat((int) (drawContext.size() >> 32));
                        final float right = rightRaw > totalWidth ? totalWidth : rightRaw;
                        final float height = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
                        // Vertically the clip straddles y = 0, from minus half the height to plus
                        // half. A height of 20 gives -10 to 10.
                        final float top = -height / 2.0f;
                        final float bottom = height / 2.0f;
                        final DrawContextState state = drawContext.context;
                        // The size is captured before save so that restoreAfterTransform can reset
                        // both the canvas and the size, even if drawContent throws.
                        final long previousSize = state.size();
                        state.canvas().save();
                        try {
                            ((DrawContextState) ((DrawTransformImpl) state.transform).owner).canvas().clipRect(left, top, right, bottom, 0);
                            scope.drawContent();
                        }
                        finally {
                            DrawUtils.restoreAfterTransform(state, previousSize);
                        }
                    }
                    else {
                        scope.drawContent();
                    }
                    return instance;
                }
                case 21: {
                    final String label = (String) first;
                    final ExpandableState expandableState = (ExpandableState) second;
                    final CoroutineScope coroutineScope = (CoroutineScope) third;
                    final StateOwner owner = (StateOwner) arg;
                    // The label is always set. The extra action is added only while the state
                    // reports that it can toggle.
                    SemanticsHelpers.setLabel(owner, label);
                    if (expandableState.canToggle()) {
                        final ToggleAction action = new ToggleAction(expandableState, coroutineScope);
                        owner.set(SemanticsKeys.EXTRA_ACTION, new LabeledAction(null, action));
                    }
                    return instance;
                }
                case 20: {
                    final CoroutineScope coroutineScope = (CoroutineScope) first;
                    final ProgressAnimator animator = (ProgressAnimator) second;
                    final Function0 onFinished = (Function0) third;
                    final float floatValue = (Float) arg;
                    // The animation toward the argument value runs in the given scope. The
                    // completion callback is attached to the launched job, so it is tied to that
                    // job's end rather than running immediately.
                    CoroutineBuilders.launch(coroutineScope, null, null, new AnimateToBlock(animator, floatValue, null, 2), 3)
                            .invokeOnCompletion(new CompletionCallback(animator, onFinished, 1));
                    return instance;
                }
                case 19: {
                    final String name = (String) first;
                    final Navigator navigator = (Navigator) second;
                    final String sectionId = (String) third;
                    final LibraryShelf mode = (LibraryShelf) arg;
                    // Only the name is URL-encoded, so characters such as '/' or spaces cannot
                    // split the route. For example, "Sci Fi/Fantasy" becomes "Sci+Fi%2FFantasy".
                    // The section id and the mode's enum name are inserted as they are.
                    final String encodedName = URLEncoder.encode(name, "UTF-8");
                    final String modeName = mode.name();
                    // The resulting route is library_section/<sectionId>/<encodedName>/<mode
                    // name>.
                    Navigator.navigate(navigator,
                            Strings.builderOf("library_section/", sectionId, "/", encodedName, "/").append(modeName).toString());
                    return instance;
                }
                case 18: {
                    final LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                    final LifecycleTarget target = (LifecycleTarget) third;
                    final Function1 oneArgFunction2 = (Function1) second;
                    // A fresh ref is shared between the observer and the returned Tagged, so both
                    // see whatever the observer stores in it.
                    final ObjectRef ref = new ObjectRef();
                    final LifecycleEventCallback lifecycleObserver = new LifecycleEventCallback(target, ref, oneArgFunction2, 2);
                    lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
                    // Returns the owner, the observer and the shared ref together after the
                    // observer has been added.
                    return new Tagged(lifecycleOwner, lifecycleObserver, ref);
                }
                case 17: {
                    final StateFlow listState = (StateFlow) first;
                    final RowHandler handler = (RowHandler) third;
                    final Function1 onSelect = (Function1) second;
                    final LazyListScope scope = (LazyListScope) arg;
                    final List value = (List) listState.getValue();
                    final KeyFunction keyFunction = new KeyFunction(18);
                    final int size = value.size();
                    final IndexedLambda keys = new IndexedLambda(10, keyFunction, value);
                    final ContentTypeLambda contentType = new ContentTypeLambda(value, 3);
                    final ItemContentLambda content = new ItemContentLambda(value, handler, onSelect, 1);
                    scope.items(size, keys, contentType, new ComposableBlock(content, true, -1117249557));
                    return instance;
                }
                case 16: {
                    final MutableStateFlow mutableStateFlow = (MutableStateFlow) first;
                    final FloatValueState floatValueState = (FloatValueState) second;
                    final MutableStateFlow mutableStateFlow2 = (MutableStateFlow) third;
                    final Boolean checked = (Boolean) arg;
                    // Three writes in fixed order: the checked value, a reset of the float state
                    // to 0, then the second flow set to true.
                    mutableStateFlow.setValue(checked);
                    floatValueState.setFloat(0.0f);
                    mutableStateFlow2.setValue(Boolean.TRUE);
                    return instance;
                }
                case 15: {
                    final StateFlow titleState = (StateFlow) first;
                    final StateFlow themeState = (MutableStateFlow) second;
                    final StateFlow wakeLockState = (MutableStateFlow) third;
                    final StateOwner owner = (StateOwner) arg;
                    final StringBuilder builder = new StringBuilder();
                    final String title = (String) titleState.getValue();
                    // A null title becomes an empty string. For example, a null title, a theme
                    // mode named NIGHT and wake-lock false yield " theme:night wake-lock:off".
                    final StringBuilder withTheme = builder.append(title == null ? "" : title).append(" theme:");
                    final String themeName = ((ThemeSettings) themeState.getValue()).mode.name().toLowerCase(Locale.ROOT);
                    SemanticsHelpers.setDescription(owner,
                            withTheme.append(themeName).append(" wake-lock:")
                            .append(((Boolean) wakeLockState.getValue()).booleanValue() ? "on" : "off").toString());
                    return instance;
                }
                case 14: {
                    final Dismissable dismissable = (Dismissable) first;
                    final ReaderHost readerHost = (ReaderHost) second;
                    final StateFlow keepOpenState = (StateFlow) third;
                    final Locator locator = (Locator) arg;
                    // The dismissable is dismissed for every locator unless the keep-open flag is
                    // true.
                    if (!(Boolean) keepOpenState.getValue()) {
                        dismissable.dismiss();
                    }
                    readerHost.currentLocator = locator;
                    readerHost.currentHref.emitValue(locator.getHref().toString());
                    final MutableFlowValue chapterProgress = readerHost.chapterProgress;
                    final Double progression = locator.getLocations().getProgression();
                    // Chapter progress is emitted on every call and becomes null when the locator
                    // has no progression.
                    chapterProgress.emitValue(progression != null ? Float.valueOf((float) progression.doubleValue()) : null);
                    final Double totalProgression = locator.getLocations().getTotalProgression();
                    if (totalProgression != null) {
                        final float total = (float) totalProgression.doubleValue();
                        final MutableFlowValue totalProgress = readerHost.totalProgress;
                        final Float boxedTotal = total;
                        // Total progress is stored only while it is still null, so the first total
                        // progression seen stays until something else clears it.
                        totalProgress.compareAndSet(null, boxedTotal);
                    }
                    // A pending jump target is dropped once the reader has moved away from it.
                    if (readerHost.pendingTarget != null) {
                        // A pending jump target is kept only while the reader is still on its href
                        // and within 0.001 of its progression. Missing progressions count as 0.0.
                        // Example: pending 0.25 with current 0.2505 keeps it, and current 0.26
                        // clears all three fields.
                        if (StringUtils.areEqual(locator.getHref().toString(), readerHost.pendingHref)) {
                            final Double currentProgression = locator.getLocations().getProgression();
                            final double current = currentProgression != null ? currentProgression.doubleValue() : 0.0;
                            final Double pendingProgression = readerHost.pendingProgression;
                            if (Math.abs(current - (pendingProgression != null ? pendingProgression.doubleValue() : 0.0)) > 0.001) {
                                readerHost.pendingTarget = null;
                                readerHost.pendingHref = null;
                                readerHost.pendingProgression = null;
                            }
                        }
                        else {
                            readerHost.pendingTarget = null;
                            readerHost.pendingHref = null;
                            readerHost.pendingProgression = null;
                        }
                    }
                    // The first locator only marks the initial location as seen. Every later one
                    // takes the pending timestamp, which is reset to null before the launch so it
                    // is used once, and starts the update block.
                    if (!readerHost.initialLocationSeen) {
                        readerHost.initialLocationSeen = true;
                    }
                    else {
                        final Long timestamp = readerHost.pendingTimestamp;
                        readerHost.pendingTimestamp = null;
                        CoroutineBuilders.launch(ScopeUtils.scopeOf(readerHost), null, null,
                                new LaunchedBlock(readerHost, locator, timestamp, null, 19), 3);
                    }
                    // The jump request is cleared last, after the pending-target bookkeeping.
                    readerHost.jumpRequest.emitValue(null);
                    return instance;
                }
                case 13: {
                    final IntrinsicMeasureScope measureScope = (MeasureScope) first;
                    final DirectionalSlideNode node = (DirectionalSlideNode) second;
                    final Placeable placeable = (Placeable) third;
                    final PlacementScope placementScope = (PlacementScope) arg;
                    final boolean lookingAhead = measureScope.isLookingAhead();
                    final AnimatedOffset animatedOffset = node.offset;
                    float distance;
                    // During lookahead the node is placed at its animation target mapped to a
                    // position. Otherwise it is placed at the current animated value, so lookahead
                    // layout sees the final spot.
                    if (lookingAhead) {
                        distance = animatedOffset.reverseMapper().toPosition(node.offset.target.getValue());
                    }
                    else {
                        distance = animatedOffset.currentValue();
                    }
                    // In right-to-left layout a horizontal slide distance is negated. Vertical
                    // slides are never flipped.
                    final float sign = NodeUtils.layoutNodeOf(node).layoutDirection == LayoutDirection.Rtl
                            && node.orientation == horizontal ? -1.0f : 1.0f;
                    final Orientation orientation = node.orientation;
                    final float x = orientation == horizontal ? sign * distance : 0.0f;
                    final float y = orientation != vertical ? 0.0f : distance;
                    // inPlacement is raised only around the placeRelative call and lowered right
                    // after it.
                    placementScope.inPlacement = true;
                    placementScope.placeRelative(placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y), 0.0f);
                    placementScope.inPlacement = false;
                    return instance;
                }
                case 12: {
                    final IntrinsicMeasureScope measureScope2 = (MeasureScope) first;
                    final SlideNode node = (SlideNode) second;
                    final Placeable placeable2 = (Placeable) third;
                    final PlacementScope placementScope = (PlacementScope) arg;
                    final boolean lookingAhead = measureScope2.isLookingAhead();
                    final AnimatedOffset animatedOffset = node.offset;
                    float distance;
                    if (lookingAhead) {
                        // Same as the directional branch, except the target goes through the
                        // lookahead mapper's toOffset and there is no right-to-left sign flip.
                        distance = animatedOffset.lookaheadMapper().toOffset(node.offset.target.getValue());
                    }
                    else {
                        distance = animatedOffset.currentValue();
                    }
                    final Orientation orientation = node.orientation;
                    final float x = orientation == horizontal ? distance : 0.0f;
                    final float y = orientation != vertical ? 0.0f : distance;
                    placementScope.inPlacement = true;
                    placementScope.placeRelative(placeable2, MathUtils.roundToInt(x), MathUtils.roundToInt(y), 0.0f);
                    placementScope.inPlacement = false;
                    return instance;
                }
                case 11: {
                    final RegistryList list = (RegistryList) first;
                    final RegisteredEntry entry = (RegisteredEntry) second;
                    final EntryHandler handler = (EntryHandler) third;
                    // The entry is added to the list before the returned Tagged bundles the
                    // handler, the entry and the list.
                    list.add(entry);
                    return new Tagged(handler, entry, list, 2);
                }
                case 10: {
                    final MenuModel model = (MenuModel) first;
                    final Context context = (Context) second;
                    final MenuCallbacks callbacks = (MenuCallbacks) third;
                    final MenuBuilder menuBuilder = (MenuBuilder) arg;
                    final List entries = model.entries;
                    final int size = entries.size();
                    // Entries are visited in list order over the size read once. Entry types other
                    // than the three checked are skipped.
                    for (int index = 0; index < size; index++) {
                        final MenuEntry entry = (MenuEntry) entries.get(index);
                        if (entry instanceof MenuAction) {
                            final MenuAction action = (MenuAction) entry;
                            final LabelLambda label = new LabelLambda(6, action);
                            ComposableBlock icon;
                            // An iconRes of 0 means the item gets no icon. Any other value wraps
                            // an icon composable.
                            if (action.iconRes == 0) {
                                icon = null;
                            }
                            else {
                                final IconLambda iconContent = new IconLambda(0, action);
                                icon = new ComposableBlock(iconContent, true, -1930700965);
                            }
                            MenuBuilder.addItem(menuBuilder, label, icon, new DualLambda(15, action, callbacks), 6);
                        }
                        else if (entry instanceof SystemMenuEntry) {
                            // System menu entries are added only on API level 28 or higher. On
                            // older versions they are silently left out.
                            if (Build.VERSION.SDK_INT >= 28) {
                                MenuCompat.addSystemEntry(menuBuilder, context, (SystemMenuEntry) entry);
                            }
                        }
                        else if (entry instanceof MenuDivider) {
                            menuBuilder.items.add(StringUtils.DIVIDER);
                        }
                    }
                    return instance;
                }
                case 9: {
                    final MutableFloatRef mutableFloatRef = (MutableFloatRef) first;
                    final FloatUnaryFunction floatUnaryFunction = (FloatUnaryFunction) second;
                    final MutableFloatRef mutableFloatRef2 = (MutableFloatRef) third;
                    final SwipeState swipeState = (SwipeState) arg;
                    // The delta is the swipe value now minus the last value seen. The consumer
                    // reports how much of it was used.
                    final float delta = ((Number) swipeState.value.getValue()).floatValue() - mutableFloatRef.value;
                    final float consumed = floatUnaryFunction.apply(delta);
                    // The last value and the velocity are updated before the check, so a cancelled
                    // swipe still leaves them at the final frame.
                    mutableFloatRef.value = ((Number) swipeState.value.getValue()).floatValue();
                    mutableFloatRef2.value = ((Number) swipeState.velocity()).floatValue();
                    // The swipe is cancelled when more than 0.5 of the delta goes unused. Example:
                    // last 10 and now 25 gives a delta of 15. Consuming 14 leaves 1 and cancels,
                    // while consuming 14.6 continues.
                    if (Math.abs(delta - consumed) > 0.5f) {
                        swipeState.cancel();
                    }
                    return instance;
                }
                case 8: {
                    final TextFieldState fieldState = (TextFieldState) first;
                    final long selection = ((TextValue) second).selection;
                    final OffsetMapping offsetMapping = (OffsetMapping) third;
                    final DrawScope drawScope = (DrawScope) arg;
                    final TextLayoutHolder layoutHolder = fieldState.layoutResult();
                    // Nothing is drawn until the field has a layout result.
                    if (layoutHolder != null) {
                        final DrawCanvas canvas = drawScope.drawContext().canvas();
                        final long primaryRange = ((TextRange) fieldState.primaryRange.getValue()).packed;
                        final long secondaryRange = ((TextRange) fieldState.secondaryRange.getValue()).packed;
                        final TextLayoutResult layoutResult = layoutHolder.result;
                        final MultiParagraph paragraphs = layoutResult.paragraphs;
                        final LayoutInput layoutInput = layoutResult.input;
                        final PaintHolder paint = fieldState.highlightPaint;
                        final long highlightColor = fieldState.highlightColor;
                        // Only one highlight is drawn, chosen in this order: a non-collapsed
                        // primary range, then the secondary range, then the selection. Each range
                        // is mapped to transformed offsets, and the range is skipped if the mapped
                        // start and end coincide.
                        if (!TextRange.isCollapsed(primaryRange)) {
                            paint.setColor(highlightColor);
                            final int start = offsetMapping.toTransformed(TextRange.min(primaryRange));
                            final int end = offsetMapping.toTransformed(TextRange.max(primaryRange));
                            if (start != end) {
                                canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                            }
                        }
                        else if (!TextRange.isCollapsed(secondaryRange)) {
                            final long textColor = layoutInput.style.color();
                            ColorValue color = new ColorValue(textColor);
                            // 16 marks an unspecified text color.
                            if (textColor == 16L) {
                                color = null;
                            }
                            long baseColor;
                            if (color != null) {
                                baseColor = color.packed;
                            }
                            else {
                                baseColor = ColorValue.UNSPECIFIED;
                            }
                            // The secondary highlight uses the text colour with its alpha scaled
                            // by 0.2. Example: alpha 1.0 becomes 0.2, and alpha 0.5 becomes 0.1.
                            paint.setColor(ColorValue.copyWithAlpha(ColorValue.alphaOf(baseColor) * 0.2f, baseColor));
                            final int start = offsetMapping.toTransformed(TextRange.min(secondaryRange));
                            final int end = offsetMapping.toTransformed(TextRange.max(secondaryRange));
                            if (start != end) {
                                canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                            }
                        }
                        else if (!TextRange.isCollapsed(selection)) {
                            paint.setColor(highlightColor);
                            final int start = offsetMapping.toTransformed(TextRange.min(selection));
                            final int end = offsetMapping.toTransformed(TextRange.max(selection));
                            if (start != end) {
                                canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                            }
                        }
                        // Clipping to the layout size happens only when the text overflows and the
                        // overflow mode is not 3. save is called only in that case, so restore
                        // must be guarded by the same flag.
                        final boolean clip = layoutResult.hasOverflow() && layoutInput.overflow != 3;
                        if (clip) {
                            final long size = layoutResult.size;
                            final Bounds bounds = Rects.of(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
                            canvas.save();
                            DrawCanvas.clipToRect(canvas, bounds);
                        }
                        final TextSpanStyle spanStyle = layoutInput.style.spanStyle;
                        final Decoration spanDecoration = spanStyle.decoration;
                        final ForegroundStyle foreground = spanStyle.foreground;
                        // A missing decoration, shadow or draw style falls back to none, none and
                        // fill, so painting always receives non-null styling.
                        final Decoration decoration = spanDecoration == null ? Decoration.NONE : spanDecoration;
                        final TextShadow spanShadow = spanStyle.shadow;
                        final TextShadow shadow = spanShadow == null ? TextShadow.NONE : spanShadow;
                        final StrokeStyle spanDrawStyle = spanStyle.drawStyle;
                        final StrokeStyle drawStyle = spanDrawStyle == null ? FillStyle.INSTANCE : spanDrawStyle;
                        try {
                            final TextBrush brush = foreground.brush();
                            final UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                            // A brush takes priority over a colour. Its alpha comes from the
                            // foreground unless the foreground is the unspecified one, in which
                            // case 1.0 is used.
                            if (brush != null) {
                                MultiParagraph.paintWithBrush(paragraphs, canvas, brush,
                                        foreground != unspecified ? foreground.alpha() : 1.0f, shadow, decoration, drawStyle);
                            }
                            else {
                                long foregroundColor;
                                if (foreground != unspecified) {
                                    foregroundColor = foreground.color();
                                }
                                else {
                                    foregroundColor = ColorValue.UNSPECIFIED;
                                }
                                MultiParagraph.paintWithColor(paragraphs, canvas, foregroundColor, shadow, decoration, drawStyle);
                            }
                        }
                        finally {
                            // The restore sits in finally so a failed paint still leaves the
                            // canvas save stack balanced.
                            if (clip) {
                                canvas.restore();
                            }
                        }
                    }
                    return instance;
                }
                case 7: {
                    final ScrollNode node = (ScrollNode) first;
                    final CancellableJob job = (CancellableJob) second;
                    final ScrollScopeHolder scopeHolder = (ScrollScopeHolder) third;
                    final float floatValue = (Float) arg;
                    float direction;
                    // The sign converts the animation value into the scroll delta and is applied
                    // again to the consumed amount, so consumed and floatValue share one sign
                    // convention.
                    if (node.reverseDirection) {
                        direction = 1.0f;
                    }
                    else {
                        direction = -1.0f;
                    }
                    final float delta = direction * floatValue;
                    final ScrollLogic logic = node.scrollLogic;
                    final long offset = logic.reverseIfNeeded(logic.toOffset(delta));
                    final ScrollLogic scopeLogic = scopeHolder.logic;
                    final float consumed = logic.toFloat(logic.reverseIfNeeded(
                            scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))) * direction;
                    // The job is cancelled when the scroll consumed less than requested. Example:
                    // requested 30 with 12 consumed cancels with the message "(12.0 < 30.0)".
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        final String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        final CancellationException cancellation = new CancellationException(message);
                        cancellation.initCause(null);
                        job.cancel(cancellation);
                    }
                    return instance;
                }
                case 6: {
                    final StateFlow listState = (StateFlow) first;
                    final RowActions actions = (RowActions) third;
                    final Function1 onSelect = (Function1) second;
                    final LazyListScope scope = (LazyListScope) arg;
                    final List value = (List) listState.getValue();
                    final KeySelector keySelector = new KeySelector(3);
                    final int size = value.size();
                    final IndexedLambda keys = new IndexedLambda(3, keySelector, value);
                    final ContentTypeLambda contentType = new ContentTypeLambda(value, 0);
                    final ItemContentLambda content = new ItemContentLambda(value, actions, onSelect, 0);
                    scope.items(size, keys, contentType, new ComposableBlock(content, true, -1117249557));
                    return instance;
                }
                case 5: {
                    final List list4 = (List) first;
                    final FlowCollectorHolder flowCollectorHolder = (FlowCollectorHolder) third;
                    final Function1 oneArgFunction3 = (Function1) second;
                    // The touch x comes from the float bits in the upper 32 bits of the argument.
                    // The width comes from the upper 32 bits of the holder's size, read as an int.
                    final float x = Float.intBitsToFloat((int) (((DurationValue) arg).packed >> 32));
                    final float width = (int) (((SizedElement) flowCollectorHolder).size >> 32);
                    float sum = 0.0f;
                    int index;
                    if (!list4.isEmpty()) {
                        final float[] weights = Weights.toFloatArray(list4);
                        final float total = FloatArrays.sum(weights);
                        // Pick by cumulative weight: x is clamped to [0, width] and scaled to the
                        // weight total, and the first index whose running sum reaches it wins.
                        // Example: weights [1,2,1], width 200 and x 90 give a target of 1.8, which
                        // selects index 1. An x of 250 clamps to 200 and selects index 2.
                        final float target = Ranges.coerceIn(x, 0.0f, width) / width * total;
                        final int size = list4.size();
                        index = 0;
                        while (true) {
                            if (index >= size) {
                                // If no running sum reaches the target, for example when a width
                                // of 0 makes the target NaN, the last index is chosen.
                                index = list4.size() - 1;
                                break;
                            }
                            sum += weights[index];
                            if (target <= sum) {
                                break;
                            }
                            index++;
                        }
                    }
                    else {
                        // An empty list yields -1, so the callback is not invoked.
                        index = -1;
                    }
                    if (index >= 0 && index < list4.size()) {
                        oneArgFunction3.invoke(list4.get(index));
                    }
                    return instance;
                }
                case 4: {
                    final String label = (String) first;
                    final CoroutineScope coroutineScope = (CoroutineScope) second;
                    final Ripple ripple = (Ripple) third;
                    final StateOwner owner = (StateOwner) arg;
                    final DualLambda action = new DualLambda(9, coroutineScope, ripple);
                    final PropertyRef[] properties = SemanticsHelpers.PROPERTIES;
                    // The labelled primary action runs a DualLambda over the coroutine scope and
                    // the ripple.
                    owner.set(SemanticsKeys.PRIMARY_ACTION, new LabeledAction(label, action));
                    return instance;
                }
                case 3: {
                    final Function1 oneArgFunction4 = (Function1) second;
                    final MutableStateFlow mutableStateFlow4 = (MutableStateFlow) first;
                    final MutableStateFlow mutableStateFlow5 = (MutableStateFlow) third;
                    final TextValue textValue = (TextValue) arg;
                    mutableStateFlow4.setValue(textValue);
                    // The text is compared before the text flow is overwritten. Changes that leave
                    // the text the same, such as a selection move, update the value flow without
                    // calling the callback.
                    final boolean sameText = StringUtils.areEqual((String) mutableStateFlow5.getValue(), textValue.annotated.text);
                    final StyledText annotated = textValue.annotated;
                    mutableStateFlow5.setValue(annotated.text);
                    if (!sameText) {
                        oneArgFunction4.invoke(annotated.text);
                    }
                    return instance;
                }
                case 2: {
                    final MediaPlayerViewModel mediaPlayerViewModel = (MediaPlayerViewModel) first;
                    final PlayerItem item = (PlayerItem) second;
                    final MutableStateFlow mutableStateFlow6 = (MutableStateFlow) third;
                    final String input = (String) arg;
                    final String itemId = item.id;
                    // The update runs in the view model's scope with the item's id and the input.
                    // The third flow is cleared at once, without waiting for the coroutine.
                    CoroutineBuilders.launch(ScopeUtils.scopeOf(mediaPlayerViewModel), null, null,
                            new LaunchedBlock(mediaPlayerViewModel, itemId, input, null, 6), 3);
                    mutableStateFlow6.setValue(null);
                    return instance;
                }
                case 1: {
                    final ReadingState readingState = (ReadingState) first;
                    final AnimationState animationState = (AnimationState) second;
                    final Flag flag3 = (Flag) third;
                    final SwipeState swipeState2 = (SwipeState) arg;
                    // The frame is applied first, and the resulting value is then clamped by the
                    // reading state.
                    AnimationUpdates.applyFrame(swipeState2, readingState.state);
                    final FloatState current = swipeState2.value;
                    final Object clamped = ReadingState.clamp(readingState, current.getValue());
                    // When clamping changed the value, the clamped value is written to both
                    // states, the swipe is cancelled and the flag is raised, so callers can tell
                    // the animation hit a bound.
                    if (!StringUtils.areEqual(clamped, current.getValue())) {
                        readingState.state.valueState.setValue(clamped);
                        animationState.valueState.setValue(clamped);
                        swipeState2.cancel();
                        flag3.value = true;
                    }
                    return instance;
                }
                case 0: {
                    final LifecycleOwner lifecycleOwner2 = (LifecycleOwner) first;
                    final Function1 oneArgFunction5 = (Function1) second;
                    final Function0 onDispose = (Function0) third;
                    final CallbackLifecycleObserver lifecycleObserver2 = new CallbackLifecycleObserver(0, oneArgFunction5);
                    lifecycleOwner2.getLifecycle().addObserver(lifecycleObserver2);
                    // The returned Tagged holds the dispose callback, the owner and the observer
                    // that was just added.
                    return new Tagged(onDispose, lifecycleOwner2, lifecycleObserver2, 0);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw here only satisfies the compiler that the
            // branch ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Fixes kind 7: a scroll node, the job to cancel when scrolling stalls, and the holder of the
     * scroll logic to dispatch through.
     */
    public DispatchLambda(ScrollNode first, ScrollSpec spec, CancellableJob second, ScrollScopeHolder third) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3: the text-changed callback, the TextValue flow and the plain-text flow.
     */
    public DispatchLambda(Function1 second, MutableStateFlow first, MutableStateFlow third) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * General constructor with the captures in field order and the kind last.
     */
    public DispatchLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and T is inferred as RuntimeException at the call
        // site. The original throwable therefore propagates unchanged, with its own type and stack
        // trace.
        throw (T) thrown;
    }
}
