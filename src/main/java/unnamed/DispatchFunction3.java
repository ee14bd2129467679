/*
 * Implements one Function1 whose invoke runs one of seven unrelated bodies, chosen by kind. Each
 * body reads the same five captured slots (value, then first to fourth) through its own casts. The
 * bodies fill a Target from a captured range, launch coroutines on a media view model, register
 * navigation routes, track a drag with snapping, slice a render list up to a link item, emit lazy
 * list items, and draw a vertical line over content. The constructor fixes kind, and the two typed
 * constructors also fix which object goes into which slot. The argument passed to invoke must have
 * the type that its kind's body casts it to.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.DrawerState;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchFunction3 implements Function1 {

    /**
     * Selects the body in invoke. Kinds 0 to 4 come only from the general constructor, and 5 and 6
     * come from the typed ones. Any value other than 0 to 5 falls through to the drawing body.
     */
    public final int kind;
    /**
     * The meaning of this slot and the four after it depends entirely on kind; each case in invoke
     * recasts them.
     */
    public final Object value;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the lazy-list body. Here idC goes into third and callb into fourth, and invoke hands
     * them to ItemRenderer as fourth then third, so callb comes before idC there.
     */
    public DispatchFunction3(List values, Set pos, Map idE, Function1 callb, Function1 idC) {
        this.kind = 5;
        this.value = values;
        this.first = pos;
        this.second = idE;
        this.fourth = callb;
        this.third = idC;
    }

    /**
     * Builds the drawing body that the default branch runs, with the packed size kept in value
     * rather than first.
     */
    public DispatchFunction3(ToggleState toggleState, IndexMapper indexMapper, PackedSize packedSize, LayoutState layoutState, SolidColor solidColor) {
        this.kind = 6;
        this.first = toggleState;
        this.second = indexMapper;
        this.value = packedSize;
        this.third = layoutState;
        this.fourth = solidColor;
    }

    // Each kind is a separate lambda body sharing the captured fields.
    @Override
    public final Object invoke(Object obj) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final Object value = this.value;
        switch (kind) {
            // Copies the captured size, sink, dispatcher and callback onto the Target. lower,
            // upper and tag come from the wrapper's range and are all set to null when that range
            // is null.
            case 0: {
                final Wrapper wrapper = (Wrapper) first;
                final Range range = wrapper.range;
                final Target target = (Target) obj;
                target.size = (PackedSize) value;
                target.sink = (Sink) second;
                target.dispatch = (DispatchLambda) third;
                target.callback = (Function1) fourth;
                target.lower = ((range != null) ? range.lower : null);
                target.upper = ((range != null) ? range.upper : null);
                target.tag = ((range != null) ? ((ScopeTag) FutureUtils.lookup(range, Keys.TAG)) : null);
                return unit;
            }
            case 1: {
                final MediaPlayerViewModel mediaPlayerViewModel = (MediaPlayerViewModel) value;
                final ProgressValue progressValue = (ProgressValue) first;
                final CoroutineScope coroutineScope = (CoroutineScope) second;
                final MutableStateFlow stateFlow = (MutableStateFlow) third;
                final SnackbarQueue snackbarQueue = (SnackbarQueue) fourth;
                final String s = (String) obj;
                // getClass only forces a NullPointerException on a null string before any
                // coroutine is launched.
                s.getClass();
                final double value2 = progressValue.value;
                // The import coroutine is launched only when lastKey is non-empty. The state flow
                // is cleared and the snackbar coroutine is launched in every case.
                if (mediaPlayerViewModel.lastKey.length() != 0) {
                    CoroutineBuilders.launch$default(ViewModelScopes.getViewModelScope(mediaPlayerViewModel), null, null, new PublicationImportCoroutine(mediaPlayerViewModel, value2, s, null), 3);
                }
                stateFlow.setValue(null);
                CoroutineBuilders.launch$default(coroutineScope, null, null, new SuspendBlock(snackbarQueue, mediaPlayerViewModel, null, 9), 3);
                return unit;
            }
            case 2: {
                final NavController navState = (NavController) value;
                final DrawerState sessionState = (DrawerState) first;
                final WindowSizeInfo windowSizeInfo = (WindowSizeInfo) second;
                final ReadingLookup readingLookup = (ReadingLookup) third;
                final CoroutineScope coroutineScope2 = (CoroutineScope) fourth;
                final NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                navGraphBuilder.getClass();
                // Registers the home route. Each screen is wrapped in a ComposableLambda together
                // with the navigation objects it needs.
                NavGraph.composable$default(navGraphBuilder, "home", null, new ComposableLambda(new ScreenFactory2(navState, sessionState, 6), true, -1201363283), 254);
                // A nested builder on the same provider holds the add_server and select_libraries
                // screens. Its routes only join the graph through the node built from it and added
                // to the outer builder's nodes.
                final NavGraphBuilder navGraphBuilder2 = new NavGraphBuilder(navGraphBuilder.provider, "add_server", "server_setup");
                NavGraph.composable$default(navGraphBuilder2, "add_server", null, new ComposableLambda(new ScreenFactory2(windowSizeInfo, navState, 4), true, 1449891673), 254);
                NavGraph.composable$default(navGraphBuilder2, "select_libraries", null, new ComposableLambda(new ScreenFactory2(navState, windowSizeInfo, 5), true, 362974864), 254);
                final NavGraphNode build = navGraphBuilder2.build();
                navGraphBuilder.nodes.add(build);
                NavGraph.composable$default(navGraphBuilder, "settings", null, new ComposableLambda(new ScreenFactory2(windowSizeInfo, navState, 1), true, -1345822108), 254);
                // A {name} segment is a path argument and a ?name={name} part is an optional query
                // argument. The list declares each argument by name together with its builder.
                final List arguments = Lists.listOf(new NamedArgument[] { ComposeUtils.navArgument(new DispatchFunction2(3), "serverId"), ComposeUtils.navArgument(new DispatchFunction2(4), "pairBookId") });
                NavGraph.composable$default(navGraphBuilder, "readaloud_matches/{serverId}?pairBookId={pairBookId}", arguments, new ComposableLambda(new ScreenFactory(navState, 6), true, -419067355), 252);
                NavGraph.composable$default(navGraphBuilder, "downloads", null, new ComposableLambda(new ScreenFactory2(windowSizeInfo, navState, 3), true, 507687398), 254);
                final List arguments2 = Lists.listOf(new NamedArgument[] { ComposeUtils.navArgument(new DispatchFunction2(5), "libraryId"), ComposeUtils.navArgument(new DispatchFunction2(6), "libraryName") });
                // Unlike the other routes, the library items screen also captures the reading
                // lookup and the coroutine scope.
                NavGraph.composable$default(navGraphBuilder, "library_items/{libraryId}/{libraryName}", arguments2, new ComposableLambda(new LibraryItemsFactory(readingLookup, coroutineScope2, navState), true, 1434442151), 252);
                final List arguments3 = Lists.listOf(new NamedArgument[] { ComposeUtils.navArgument(new ActionDispatcher(15), "libraryId"), ComposeUtils.navArgument(new ActionDispatcher(16), "libraryName"), ComposeUtils.navArgument(new ActionDispatcher(17), "sectionType") });
                NavGraph.composable$default(navGraphBuilder, "library_section/{libraryId}/{libraryName}/{sectionType}", arguments3, new ComposableLambda(new ScreenFactory(navState, 0), true, -1933770392), 252);
                final List arguments4 = Lists.listOf(new NamedArgument[] { ComposeUtils.navArgument(new ActionDispatcher(18), "libraryId"), ComposeUtils.navArgument(new ActionDispatcher(19), "seriesId"), ComposeUtils.navArgument(new ActionDispatcher(20), "seriesName") });
                NavGraph.composable$default(navGraphBuilder, "series_detail/{libraryId}/{seriesId}/{seriesName}", arguments4, new ComposableLambda(new ScreenFactory(navState, 1), true, -1007015639), 252);
                final List arguments5 = Lists.listOf(new NamedArgument[] { ComposeUtils.navArgument(new ActionDispatcher(21), "libraryId"), ComposeUtils.navArgument(new ActionDispatcher(22), "collectionId"), ComposeUtils.navArgument(new ActionDispatcher(23), "collectionName") });
                NavGraph.composable$default(navGraphBuilder, "collection_detail/{libraryId}/{collectionId}/{collectionName}", arguments5, new ComposableLambda(new ScreenFactory(navState, 2), true, -80260886), 252);
                final List arguments6 = Lists.listOfSingle(ComposeUtils.navArgument(new ActionDispatcher(24), "itemId"));
                NavGraph.composable$default(navGraphBuilder, "library_item_detail/{itemId}", arguments6, new ComposableLambda(new ScreenFactory2(windowSizeInfo, navState, 0), true, 846493867), 252);
                final List arguments7 = Lists.listOf(new NamedArgument[] { ComposeUtils.navArgument(new ActionDispatcher(25), "libraryId"), ComposeUtils.navArgument(new ActionDispatcher(26), "facetType"), ComposeUtils.navArgument(new ActionDispatcher(27), "facetValue") });
                NavGraph.composable$default(navGraphBuilder, "filtered_books/{libraryId}/{facetType}/{facetValue}", arguments7, new ComposableLambda(new ScreenFactory(navState, 3), true, 1773248620), 252);
                final List arguments8 = Lists.listOf(new NamedArgument[] { ComposeUtils.navArgument(new ActionDispatcher(28), "itemId"), ComposeUtils.navArgument(new ActionDispatcher(29), "startReadaloudAtSec") });
                NavGraph.composable$default(navGraphBuilder, "epub_reader/{itemId}?startReadaloudAtSec={startReadaloudAtSec}", arguments8, new ComposableLambda(new ScreenFactory(navState, 4), true, -195484328), 252);
                final List arguments9 = Lists.listOfSingle(ComposeUtils.navArgument(new DispatchFunction2(0), "itemId"));
                NavGraph.composable$default(navGraphBuilder, "pdf_reader/{itemId}", arguments9, new ComposableLambda(new ScreenFactory(navState, 5), true, 731270425), 252);
                final List arguments10 = Lists.listOf(new NamedArgument[] { ComposeUtils.navArgument(new DispatchFunction2(1), "itemId"), ComposeUtils.navArgument(new DispatchFunction2(2), "startAtSec") });
                NavGraph.composable$default(navGraphBuilder, "audiobook_player/{itemId}?startAtSec={startAtSec}", arguments10, new ComposableLambda(new ScreenFactory2(windowSizeInfo, navState, 2), true, 1658025178), 252);
                return unit;
            }
            case 3: {
                // Returns a Boolean rather than Unit: true when the drag handle yields a range and
                // that range has been consumed, otherwise false with no state touched.
                final DragState dragState = (DragState) value;
                final MutableRef mutableRef = (MutableRef) first;
                final MutableFloatRef mutableFloatRef = (MutableFloatRef) second;
                final ChunkStream chunks = (ChunkStream) third;
                final Flag flag = (Flag) fourth;
                final float floatValue = (Float) obj;
                final AxisRange axisRange = DragState.findRange(dragState.handle);
                if (axisRange != null) {
                    final DelegateHolder2 delegateHolder2 = (DelegateHolder2) dragState.owner;
                    final long time = axisRange.time;
                    // The position packs two float bit patterns. The upper 32 bits go to the
                    // primary tracker and the lower 32 bits to the secondary one, both with the
                    // same time.
                    final long position = axisRange.position;
                    ((AxisTracker) delegateHolder2.primary).update(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((AxisTracker) delegateHolder2.secondary).update(Float.intBitsToFloat((int)(0xFFFFFFFFL & position)), time);
                    // Adds this step's range to the running total held in mutableRef.
                    final AxisRange value2 = ((AxisRange) mutableRef.value).plus(axisRange);
                    mutableRef.value = value2;
                    // Maps the running position to a chunk index and snaps it, storing the result
                    // in mutableFloatRef. flag is raised only when the snapped value differs from
                    // the incoming float by more than isNearZero tolerates.
                    flag.value = !TypeUtils.isNearZero((mutableFloatRef.value = chunks.snap(chunks.toIndex(value2.position))) - floatValue);
                }
                return axisRange != null;
            }
            case 4: {
                final Flag flag2 = (Flag) value;
                final ArrayList list = (ArrayList) first;
                final IntCursor intCursor = (IntCursor) second;
                final Renderer renderer = (Renderer) third;
                final Bundle bundle = (Bundle) fourth;
                final RenderItem linkItem = (RenderItem) obj;
                linkItem.getClass();
                // flag is set on every call, even when the item is not in the list.
                flag2.value = true;
                // Example: with the cursor at 2 and the item at index 4, the body renders the
                // items at 2, 3 and 4, and the cursor moves to 5 so the next call starts after
                // this item.
                final int index = list.indexOf(linkItem);
                List list2;
                if (index != -1) {
                    list2 = list.subList(intCursor.value, index + 1);
                    intCursor.value = index + 1;
                } else {
                    // An unknown item renders with no preceding items and leaves the cursor where
                    // it was.
                    list2 = EmptyLists.EMPTY;
                }
                renderer.render(linkItem.type, bundle, linkItem, list2);
                return unit;
            }
            case 5: {
                final List list3 = (List) value;
                final Set set = (Set) first;
                final Map map = (Map) second;
                final Function1 function1 = (Function1) fourth;
                final Function1 function2 = (Function1) third;
                final LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                final LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(9);
                final int size = list3.size();
                final LazyItemsBuilder lazyItemsBuilder = new LazyItemsBuilder(26, lambdaDispatcher, list3);
                final ItemTypeFactory itemTypeFactory = new ItemTypeFactory(list3, 14);
                final ItemRenderer itemRenderer = new ItemRenderer(list3, set, map, function1, function2, 1);
                // Emits one lazy item per list element, with a key builder, a content-type factory
                // and the renderer.
                lazyListScope.items(size, lazyItemsBuilder, itemTypeFactory, new ComposableLambda(itemRenderer, true, 802480018));
                return unit;
            }
            default: {
                final ToggleState toggleState = (ToggleState) first;
                final IndexMapper indexMapper = (IndexMapper) second;
                final PackedSize packedSize = (PackedSize) value;
                final LayoutState layoutState = (LayoutState) third;
                final SolidColor solidColor = (SolidColor) fourth;
                final DrawScope drawScope = (DrawScope) obj;
                // Content is drawn first so that the line lands on top of it. It is still drawn
                // when the ratio is zero and the line is skipped.
                drawScope.drawContent();
                final DrawNode drawNode = drawScope.node;
                final float value3 = toggleState.ratio.getFloatValue();
                if (value3 != 0.0f) {
                    final long i = packedSize.packed;
                    final int defaultInstance = TimeValue.DEFAULT_INSTANCE;
                    // The upper 32 bits of the packed size are mapped to an offset, and the bounds
                    // for that offset are looked up. Without an axis mapper, all-zero bounds put
                    // the line at the left edge with no height.
                    final int offset = indexMapper.mapOffset((int)(i >> 32));
                    final StationFilter stationFilter = layoutState.axisMapper();
                    Bounds bounds;
                    if (stationFilter != null) {
                        bounds = stationFilter.axis.lookup(offset);
                    }
                    else {
                        bounds = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Stroke width is toPx(2) rounded down with a floor of 1. For example, 2.75
                    // gives 2, and 0.5 gives 0 and is raised to 1.
                    final float n = (float)Math.floor((double)drawScope.toPx(2.0f));
                    float n2;
                    if (n < 1.0f) {
                        n2 = 1.0f;
                    }
                    else {
                        n2 = n;
                    }
                    // The centre starts half a stroke to the right of bounds.left. It is first
                    // capped at the node width minus half a stroke, then raised to at least half a
                    // stroke, so the lower bound wins when the node is narrower than the stroke.
                    final float n3 = bounds.left + n2 / 2.0f;
                    final float n4 = Float.intBitsToFloat((int)(drawNode.extent() >> 32)) - n2 / 2.0f;
                    float n5;
                    if (n3 > n4) {
                        n5 = n4;
                    }
                    else {
                        n5 = n3;
                    }
                    float n6;
                    if (n5 < n2 / 2.0f) {
                        n6 = n2 / 2.0f;
                    }
                    else {
                        n6 = n5;
                    }
                    // Odd stroke widths are centred on half pixels
                    float rint;
                    // Example: with a 3-pixel stroke a centre of 10.3 becomes 10.5, and with a
                    // 2-pixel stroke 10.6 rounds to 11.
                    if (((int)n2 & 0x1) == 0x1) {
                        rint = (float)Math.floor((double)n6) + 0.5f;
                    }
                    else {
                        rint = (float)Math.rint((double)n6);
                    }
                    // Each endpoint packs the shared x as float bits in the upper 32 bits and the
                    // y in the lower 32 bits. Because both ends share x, the line is vertical from
                    // bounds.top to bounds.bottom.
                    final long start = (long)Float.floatToRawIntBits(rint) << 32 | (long)Float.floatToRawIntBits(bounds.top) & 0xFFFFFFFFL;
                    final long end = (long)Float.floatToRawIntBits(rint) << 32 | (long)Float.floatToRawIntBits(bounds.bottom) & 0xFFFFFFFFL;
                    final Painter painter = drawNode.owner.painter;
                    PaintState paintState = drawNode.paintState;
                    // The paint state is created on the first draw with style 1 and cached on the
                    // draw node. Every later draw reuses it.
                    if (paintState == null) {
                        paintState = FutureUtils.newState();
                        paintState.setStyle(1);
                        drawNode.paintState = paintState;
                    }
                    final Paint paint = (Paint) paintState.paint;
                    // Applies the colour using the animated ratio and the node's extent.
                    solidColor.apply(value3, drawNode.extent(), paintState);
                    // The cached state keeps whatever was last set, so each property is reset to a
                    // fixed value on every draw. A property is written only when it differs, which
                    // avoids redundant paint updates.
                    if (!Objects2.isEqual(paintState.shader, null)) {
                        paintState.setShader(null);
                    }
                    if (paintState.cap != 3) {
                        paintState.setCap(3);
                    }
                    if (paint.getStrokeWidth() != n2) {
                        paintState.setStrokeWidth(n2);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintState.getBlend() != 0) {
                        paintState.setBlend(0);
                    }
                    if (paintState.getFlags() != 0) {
                        paintState.setFlags(0);
                    }
                    if (!Objects2.isEqual(paintState.colorFilter, null)) {
                        paintState.setColorFilter(null);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintState.setFilterQuality(1);
                    }
                    painter.draw(start, end, paintState);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor that stores every slot as given. The caller must order the slots to
     * match the casts of the chosen kind.
     */
    public DispatchFunction3(Object value, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
