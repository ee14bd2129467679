/*
 * Packs many small callbacks into one Callback1. caseId picks a branch of invoke, which casts the
 * captured receiver and argument, plus the call-time obj, to the types that branch needs. A wrong
 * pairing of caseId and captured objects only shows up as a ClassCastException when invoke runs.
 * Some branches create further LambdaSwitch instances, so one hands work to another: 13 builds a
 * 14 for drawing, and 22 builds a 25 that runs blocks on the capturing thread. Cases 15, 21 to 24
 * and 26 return a disposal object instead of UnitResult. Any caseId not listed falls through to
 * the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.sqlite.SQLiteConnection;

import org.readium.r2.navigator.epub.WebViewServer;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.data.ReadError;

public final class LambdaSwitch implements Callback1 {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    /**
     * General constructor: the caller must pair caseId with a receiver and an argument of the
     * types that case casts them to.
     */
    public LambdaSwitch(int i,Object receiver, Object argument) {
        this.caseId=i;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Case 19: the first list becomes argument, holding the fixed-offset pairs, and the second
     * becomes receiver, holding the pairs whose offset comes from a provider. Either list may be
     * null.
     */
    public LambdaSwitch(ArrayList arrayList, ArrayList arrayList2) {
        this.caseId=19;
        this.argument = arrayList;
        this.receiver=arrayList2;
    }

    /**
     * Case 17 takes the span node as receiver and the holder as argument.
     */
    public LambdaSwitch(LinkController controller, TextSpanNode textSpanNode, InteractionHolder holder) {
        this.caseId=17;
        this.receiver = textSpanNode;
        this.argument = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            // Cases 0, 1, 2, 4, 5, 11 and 12 all insert the captured row through the DAO's
            // insertAdapter on the connection passed in as obj. Case 0 inserts a whole list with
            // insertAll.
            case 0: {
                CandidateDao_Impl dao = (CandidateDao_Impl) this.receiver;
                List rows = (List) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                dao.insertAdapter.insertAll(connection, rows);
                return UnitResult.INSTANCE;
            }
            case 1: {
                ReadingPositionDao_Impl dao = (ReadingPositionDao_Impl) this.receiver;
                ReadingPositionRow record = (ReadingPositionRow) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                dao.insertAdapter.insert(connection, record);
                return UnitResult.INSTANCE;
            }
            case 2: {
                ReadaloudDismissalDao_Impl dao = (ReadaloudDismissalDao_Impl) this.receiver;
                SyncTarget entry = (SyncTarget) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                dao.insertAdapter.insert(connection, entry);
                return UnitResult.INSTANCE;
            }
            case 3: {
                ScreenViewModel viewModel = (ScreenViewModel) this.receiver;
                String text = (String) this.argument;
                UiAction action = (UiAction) obj;
                // Does no work inline: it starts a SuspendTask in the view model's scope, carrying
                // the text and the incoming action.
                Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendTask(viewModel, text, action, null, 5), 3);
                return UnitResult.INSTANCE;
            }
            case 4: {
                ItemDao dao = (ItemDao) this.receiver;
                Item item = (Item) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                dao.insertAdapter.insert(connection, item);
                return UnitResult.INSTANCE;
            }
            case 5: {
                ReadaloudDao_Impl dao = (ReadaloudDao_Impl) this.receiver;
                BookLink row = (BookLink) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                dao.insertAdapter.insert(connection, row);
                return UnitResult.INSTANCE;
            }
            case 6: {
                ValueConsumer consumer = (ValueConsumer) this.receiver;
                ValueObserver observer = (ValueObserver) this.argument;
                // The consumer always gets the value first; the observer is optional and sees the
                // value only afterwards.
                consumer.consume(obj);
                if (observer != null) {
                    observer.observe(obj);
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                RecomposeCoordinator coordinator = (RecomposeCoordinator) this.receiver;
                Throwable cause = (Throwable) this.argument;
                Throwable error = (Throwable) obj;
                // Everything runs under stateLock, so closeCause and the ShutDown state change
                // together. With a cause and a non-cancellation error, the error is attached to
                // the cause as suppressed, and a CancellationException is dropped. With no cause,
                // closeCause ends up null whatever the error.
                synchronized (coordinator.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                Throwables.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    coordinator.closeCause = cause;
                    MutableStateCell stateFlow = coordinator.stateFlow;
                    CoordinatorState shutDown = CoordinatorState.ShutDown;
                    stateFlow.update(null, shutDown);
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                Callback2 callback = (Callback2) this.receiver;
                ToggleItem toggle = (ToggleItem) this.argument;
                Boolean checked = (Boolean) obj;
                // Reports the toggled item's key with the new checked value, rather than the
                // ToggleItem itself.
                callback.invoke(toggle.item.key, checked);
                return UnitResult.INSTANCE;
            }
            case 9: {
                PairState pairState = (PairState) this.receiver;
                ValueModel previous = (ValueModel) this.argument;
                ValueModel current = (ValueModel) obj;
                // The value captured at construction becomes the previous half of the pair, and
                // the incoming value becomes the current half.
                ValuePair pair = new ValuePair(previous, current);
                pairState.state.setValue(pair);
                return UnitResult.INSTANCE;
            }
            case 10: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.receiver;
                ScrollConfig config = (ScrollConfig) this.argument;
                ScrollDelta delta = (ScrollDelta) obj;
                // A reversed delta flips the sign of the whole offset. Before dispatch with 1, the
                // offset goes through Offsets.copy with 0 and selector 1 for Horizontal
                // orientation, or selector 2 otherwise.
                float sign = delta.reversed ? -1.0F : 1.0F;
                long offset = delta.offset;
                dispatcher.dispatch(1, Offsets.times(sign, config.orientation == ScrollAxis.Horizontal ? Offsets.copy(offset, 0.0F, 1) : Offsets.copy(offset, 0.0F, 2)));
                return UnitResult.INSTANCE;
            }
            case 11: {
                DownloadSession dao = (DownloadSession) this.receiver;
                ServerRecord element = (ServerRecord) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                dao.insertAdapter.insert(connection, element);
                return UnitResult.INSTANCE;
            }
            case 12: {
                ReadaloudDao_Impl dao = (ReadaloudDao_Impl) this.receiver;
                BookLink entityRow = (BookLink) this.argument;
                SQLiteConnection connection = (SQLiteConnection) obj;
                dao.insertAdapter.insert(connection, entityRow);
                return UnitResult.INSTANCE;
            }
            case 13:
                DrawCache drawCache = (DrawCache) obj;
                ColorSource constraints = (ColorSource) this.argument;
                // The outline is built once here from the cache's size and layout direction. The
                // case 14 callback it hands to drawBehind reads the colour from the ColorSource on
                // every draw, so a colour change needs no rebuild.
                OutlineSpec outlineSpec = ((ShapeSpec) this.receiver).outlineFor(drawCache.params.size(), drawCache.params.getLayoutDirection(), drawCache);
                return drawCache.drawBehind(new DrawBlock(0, new LambdaSwitch(14, outlineSpec, constraints)));
            case 14:
                    UiUtils.drawOutline((DrawingScope) obj, (OutlineSpec) this.receiver , ((ColorSource) this.argument).color());
                return UnitResult.INSTANCE;
            case 15:
                EffectTarget store = (EffectTarget) this.receiver;
                EffectListener listener = (EffectListener) this.argument;
                // Returns a disposal object for the store and listener, without doing anything
                // now.
                return new DisposeAction(12, store, listener);
            case 16:
                Callback0 action = (Callback0) this.receiver;
                Callback0 condition = (Callback0) this.argument;
                CloseTarget target = (CloseTarget) obj;
                Boolean shouldClose;
                // action always runs first. target is closed when condition is absent or returns
                // true, and stays open when it returns false.
                action.invoke();
                if(condition!=null){
                    shouldClose = (Boolean) condition.invoke();
                }
                else{
                    shouldClose=Boolean.TRUE;
                }
                if(shouldClose){
                    target.close();
                }
                return UnitResult.INSTANCE;
            case 17:
                TextSpanNode span = (TextSpanNode) this.receiver;
                InteractionFlags interactionFlags = ((InteractionHolder) this.argument).flags;
                ObservedHandle handle = (ObservedHandle) obj;
                SpanSource spanSource = (SpanSource)span.item;
                SpanData spanData = spanSource.styles();
                SpanStyling fromSpan = spanData!=null?spanData.style : null;
                // Styles are layered in a fixed order: base, then focused when flag value 1 is
                // set, hovered for 2 and pressed for 4, each merged onto what came before. While
                // the running result is still null it simply takes the next style. For flags 5,
                // the focused and pressed styles are fetched and the hovered one stays null.
                SpanData fromSpan3 = (interactionFlags.bits() & 1)!=0 ? spanSource.styles() : null;
                SpanStyling fromSpan2 = fromSpan3 == null?null: fromSpan3.focused;
                SpanStyling span2 =  (fromSpan==null)?fromSpan2: fromSpan.merge(fromSpan2);
                SpanData fromSpan5 = (2 & interactionFlags.bits())!=0 ? spanSource.styles() : null;
                SpanStyling fromSpan4 = fromSpan5 == null ? null : fromSpan5.hovered;
                SpanStyling byteFinal2 =  (span2==null)?fromSpan4: span2.merge(fromSpan4);
                SpanData fromSpan7 = (interactionFlags.bits() & 4)!=0 ? spanSource.styles() : null;
                SpanStyling fromSpan6 = fromSpan7==null? null : fromSpan7.pressed;
                SpanStyling byteEnd =  (byteFinal2==null)?fromSpan6: byteFinal2.merge(fromSpan6);
                Flag flag = new Flag();
                final DispatchLambda dispatch = new DispatchLambda(flag, span, byteEnd, 28);
                // The registration returned by observe is stored on the handle, replacing whatever
                // registration the handle held before.
                handle.registration = handle.observer.observe(dispatch);
                return UnitResult.INSTANCE;
            case 18:
                LinkController controller = (LinkController) this.receiver;
                TextSpanNode next = (TextSpanNode) this.argument;
                GraphicsLayerScope layerScope = (GraphicsLayerScope)obj;
                AnnotatedText annotatedText = controller.text;
                MutableState layoutState = controller.layoutState;
                TextLayout layout = (TextLayout) layoutState.getValue();
                LayoutInput input = (layout==null)?null: layout.input;
                ShapePath path = null;
                // A clip shape is built only when the controller's text is the text the current
                // layout was made from and a range is found for next. Otherwise the layer is left
                // untouched.
                if(Objects2.equal(annotatedText, input!=null ? input.text : null)){
                    TextLayout current = (TextLayout) layoutState.getValue();
                    if(current!=null){
                        LineLayout lines = current.lines;
                        TextSpanNode range = LinkController.rangeFor(next, current);
                        if(range!=null) {
                            int rangeEnd = range.end;
                            int rangeStart = range.start;
                            ShapePath rangePath = current.pathForRange(rangeStart, rangeEnd);
                            BoxBounds firstBox = current.boundingBox(rangeStart);
                            int lastIndex = rangeEnd - 1;
                            BoxBounds lastBox = current.boundingBox(lastIndex);
                            // When the range starts and ends on one line, left is the smaller of
                            // the two box lefts. Across lines it is 0, so the path keeps its x
                            // positions.
                            float left = lines.lineOf(rangeStart) == lines.lineOf(lastIndex) ? Math.min(lastBox.left, firstBox.left) : 0.0F;
                            // XOR with 0x8000000080000000 below flips the sign bit of both packed
                            // floats, so left 12.5 and top 40 become a translation by -12.5 and
                            // -40.
                            float top = firstBox.top;
                            // Shift the path so the range's top-left corner becomes the origin
                            rangePath.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                            path=rangePath;
                        }
                    }
                }
                if (path != null) {
                    PathOutlineShape shape = new PathOutlineShape(path);
                    layerScope.setShape(shape);
                    layerScope.setClip(true);
                }
                return UnitResult.INSTANCE;
            case 19:
                List offsets = (List) this.argument;
                List providers = (List) this.receiver;
                PlacementContext context = (PlacementContext) obj;
                // Fixed offsets are placed first, then provider-driven ones. An item whose
                // provider is null is placed at packed offset 0L.
                if (offsets != null) {
                    int size = offsets.size();
                    for (int i = 0; i < size; i++) {
                        Pair2 pair = (Pair2) offsets.get(i);
                        PlacementContext.placeAtOffset(context, (PlaceableItem) pair.first, ((PackedOffset) pair.second).packed);
                    }
                }
                if (providers != null) {
                    int size2 = providers.size();
                    for (int j = 0; j < size2; j++) {
                        Pair2 pair2 = (Pair2) providers.get(j);
                        Callback0 provider = (Callback0) pair2.second;
                        PlacementContext.placeAtOffset(context, (PlaceableItem) pair2.first, provider!=null?((PackedOffset)provider.invoke()).packed : 0L);
                    }
                    return UnitResult.INSTANCE;
                }
                return UnitResult.INSTANCE;
            case 20:
                DialState dial = (DialState) this.receiver;
                DialColors colors = (DialColors) this.argument;
                NodeDrawScope scope = (NodeDrawScope) obj;
                // centerOffset packs x in the high 32 bits and y in the low 32 bits. Both are
                // converted to pixels and repacked the same way.
                float posX = scope.toPx(Float.intBitsToFloat((int) (DialMath.centerOffset(dial) >> 32)));
                float posY = scope.toPx(Float.intBitsToFloat((int) (DialMath.centerOffset(dial) & 0xffffffffL)));
                long center2 = (long) Float.floatToRawIntBits(posX) << 32 | (long) Float.floatToRawIntBits(posY) & 4294967295L;
                // The radius is half the outer diameter, scaled by the dial's size over the base
                // size; at twice the base size the radius doubles.
                float radius = scope.toPx(DialDimens.outerDiameter) / 2.0f;
                radius = (radius * scope.canvasScope.dpToPx(dial.size())) / scope.canvasScope.dpToPx(DialDimens.baseSize);
                long outline = colors.lineColor;
                // Draw order matters: the backdrop circle goes beneath the content. After the
                // content come the outline ring, the line from the canvas centre to the tip, the
                // centre dot, and last a dotColor circle at center2.
                DrawingScope.drawCircle(scope, BaseColors.backdrop, radius, center2, 0, 56);
                scope.drawContent();
                DrawingScope.drawCircle(scope, outline, radius, center2, 11, 56);
                float outlineThickness = scope.toPx(DialDimens.lineWidth);
                // The angle is used in radians; the tip lies one radius back from the selector
                // centre, against that angle, at the handle's near edge.
                float dxVector = (float) Math.cos(((Number) dial.angle.value()).floatValue()) * radius;
                float dyVector = (float) Math.sin(((Number) dial.angle.value()).floatValue()) * radius;
                long vector = (long) Float.floatToRawIntBits(dxVector) << 32 | (long) Float.floatToRawIntBits(dyVector) & 4294967295L;
                // tip = center2 - vector. With radius 20 and angle 0, the tip lies 20 px left of
                // center2.
                long tip = Offsets.plus(center2, Offsets.times(-1.0F, vector));
                long center = Sizes.center(scope.canvasScope.size());
                DrawingScope.drawLine(scope, outline, center, tip, outlineThickness, 0, 240);
                outlineThickness = scope.toPx(DialDimens.dotDiameter) / 2.0f;
                long center3 = Sizes.center(scope.canvasScope.size());
                DrawingScope.drawCircle(scope, outline, outlineThickness, center3, 0, 120);
                DrawingScope.drawCircle(scope, colors.dotColor, radius, center2, 4, 56);
                return UnitResult.INSTANCE;
            case 21: {
                TaskScope taskScope = (TaskScope) this.receiver;
                HandlerRegistry registry = (HandlerRegistry) this.argument;
                // Starts RegistryTask with StartMode.UNDISPATCHED and returns NoOpDisposable(4)
                // rather than UnitResult.
                Launcher.launch(taskScope, null, StartMode.UNDISPATCHED, new RegistryTask(registry, null), 1);
                return new NoOpDisposable(4);
            }
            case 22: {
                ActiveTask task = (ActiveTask) this.receiver;
                TaskScope taskScope = (TaskScope) this.argument;
                // Captures the thread that runs this case. The case 25 callback later runs blocks
                // inline only on that same thread, and launches them in taskScope from any other
                // thread.
                Thread thread = Thread.currentThread();
                ThreadBoundCallback callback = new ThreadBoundCallback(new LambdaSwitch(25, thread, taskScope));
                ((TaskSupport) task).attach(callback);
                return new TaskDisposer(15, task);
            }
            case 23: {
                HandlerRegistry parent = (HandlerRegistry) this.receiver;
                HandlerRegistry child = (HandlerRegistry) this.argument;
                // The child is added now, and the returned DisposeAction carries parent and child
                // for later disposal. Case 26 does the same for handlers; case 24 adds nothing.
                parent.children.add(child);
                return new DisposeAction(14, parent, child);
            }
            case 24: {
                HandlerRegistry registry = (HandlerRegistry) this.receiver;
                HandlerSpec spec = (HandlerSpec) this.argument;
                return new DisposeAction(15, registry, spec);
            }
            case 25: {
                Object owner = this.receiver;
                TaskScope taskScope = (TaskScope) this.argument;
                Callback0 block = (Callback0) obj;
                // Run directly on the owning thread, otherwise hand the block to the scope
                if (owner == Thread.currentThread()) {
                    block.invoke();
                } else {
                    Launcher.launch(taskScope, null, null, new SuspendInvoker(8, null, block), 3);
                }
                return UnitResult.INSTANCE;
            }
            case 26: {
                HandlerRegistry registry = (HandlerRegistry) this.receiver;
                RegisteredHandler handler = (RegisteredHandler) this.argument;
                registry.handlers.add(handler);
                return new DisposeAction(16, registry, handler);
            }
            case 27: {
                KeyedStore keyedStore = (KeyedStore) this.receiver;
                EntryKey entryKey = (EntryKey) this.argument;
                StoreEntryValue entryValue = (StoreEntryValue) obj;
                StoreLock lock = (StoreLock) keyedStore.lock;
                // The put or remove happens under the store's lock, so, for other holders of that
                // lock, an entry's presence in entries matches the active flag read here.
                synchronized (lock) {
                    boolean active = entryValue.isActive();
                    EntryMap entries = (EntryMap) keyedStore.entries;
                    if (active) {
                        entries.put(entryKey, entryValue);
                    } else {
                        entries.remove(entryKey);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 28: {
                PendingDelta pendingDelta = (PendingDelta) this.receiver;
                Callback1 deltaCallback = (Callback1) this.argument;
                // The pending delta is read and zeroed before the callback runs, so each amount is
                // delivered once. For example, pending 3.5 is passed as 3.5 and leaves 0 behind;
                // anything the callback adds stays pending for the next run.
                float pending = pendingDelta.pending;
                pendingDelta.pending = 0.0F;
                deltaCallback.invoke(pending);
                return UnitResult.INSTANCE;
            }
            default:
                    // Every caseId not handled above, including 29 and negative ids, ends up here.
                    WebViewServer server = (WebViewServer) this.receiver;
                    return WebViewServer.a(server, (Url) this.argument, (ReadError) obj);
        }
    }
}
