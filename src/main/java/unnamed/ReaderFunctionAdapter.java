/*
 * Puts several unrelated two-argument callbacks behind one TwoArgFunction. callbackId picks the
 * body, and each body casts the bound receiver to a different type. The bodies cover reader link
 * and page-top events, focus-driven pinning of UI nodes, a serializer element check, database
 * queries, building an anchor map from parsed markup, and ordering comparisons. If the receiver's
 * runtime type does not match the id, invoke fails with ClassCastException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

import androidx.compose.ui.focus.FocusState;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.jsoup.nodes.Element;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;

public final class ReaderFunctionAdapter extends FunctionReferenceBase implements TwoArgFunction {
    // Selects which bound function invoke dispatches to.
    public final int callbackId;

    public ReaderFunctionAdapter(ReaderHost host, int callbackId) {
        // Arity is 2 and flags are 0. The name and JVM signature are onPageTopResolved for id 2
        // and followInternalLink for every other id.
        super(2, 0, ReaderHost.class, host,
                callbackId == 2 ? "onPageTopResolved" : "followInternalLink",
                callbackId == 2 ? "onPageTopResolved(Ljava/lang/String;Ljava/lang/String;)V" : "followInternalLink(Lorg/readium/r2/shared/publication/Link;Lorg/readium/r2/shared/publication/Locator;)V");
        this.callbackId = callbackId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (callbackId) {
            case 0: {
                // Id 0 passes the event and the continuation to EventCollector.handleEvent and
                // returns its result unchanged.
                return EventCollector.handleEvent((EventCollector) this.receiver, (CollectedEvent) p1, (Continuation) p2);
            }
            case 1: {
                Link link = (Link) p1;
                Locator locator = (Locator) p2;
                // These getClass calls throw NullPointerException for a null link, locator or
                // receiver before any state is touched.
                link.getClass();
                locator.getClass();
                ReaderHost receiver = (ReaderHost) this.receiver;
                receiver.getClass();
                MutableState2 mutableState2 = (MutableState2) receiver.locatorHolder.state;
                mutableState2.getClass();
                // The locator state is written before the link is posted to linkEvents, so the
                // order of these two steps is fixed here.
                mutableState2.updateState(null, locator);
                receiver.linkEvents.post(link);
                return NoResult.INSTANCE;
            }
            case 2: {
                String first = (String) p1;
                String second = (String) p2;
                // Only the first string is null-checked. The second may be null and is passed
                // through as it is.
                first.getClass();
                ReaderHost readerHost = (ReaderHost) this.receiver;
                readerHost.getClass();
                // Page-top results are dropped unless pageTopEnabled currently holds true.
                if (((Boolean) readerHost.pageTopEnabled.getValue()).booleanValue()) {
                    readerHost.pageTopListener.onPageTop(first, second);
                }
                return NoResult.INSTANCE;
            }
            case 3: {
                FocusState previous = (FocusState) p1;
                FocusState current = (FocusState) p2;
                FocusPinNode pinNode = (FocusPinNode) this.receiver;
                // Only a change in focus acts. Nothing happens while the node is detached, or when
                // previous and current report the same focused flag.
                if (pinNode.attached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        if (focused) {
                            MutableRef mutableRef = new MutableRef();
                            // On gaining focus, the observed action may fill mutableRef with a pin
                            // handle. That handle is acquired and kept; a null result leaves
                            // pinHandle null.
                            NodeReads.observe(pinNode, new IndexedAction(5, mutableRef, pinNode));
                            PinHandle handle = (PinHandle) mutableRef.value;
                            if (handle != null) {
                                handle.acquire();
                            }
                            pinNode.pinHandle = handle;
                        } else {
                            // On losing focus, the handle taken on gain is released and cleared.
                            PinHandle oldHandle = pinNode.pinHandle;
                            if (oldHandle != null) {
                                oldHandle.release();
                            }
                            pinNode.pinHandle = null;
                        }
                    }
                }
                return NoResult.INSTANCE;
            }
            case 4: {
                FocusState previous = (FocusState) p1;
                FocusState current = (FocusState) p2;
                FocusTrackingNode trackingNode = (FocusTrackingNode) this.receiver;
                if (trackingNode.attached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        // The listener hears the new focus value before pinning, bounds dispatch
                        // and interaction updates run.
                        OneArgFunction listener = trackingNode.focusListener;
                        if (listener != null) {
                            listener.invoke(Boolean.valueOf(focused));
                        }
                        NodeKey boundsKey = FocusKeys.BOUNDS;
                        if (focused) {
                            // Gaining focus launches a coroutine in the node's scope and then pins
                            // as in id 3. The bounds key is dispatched only if the layout handle
                            // exists and both its node and this node are attached.
                            CoroutineBuilders.launchDefault(trackingNode.scope(), null, null, new DispatchingSuspendLambda(6, null, trackingNode), 3);
                            MutableRef mutableRef2 = new MutableRef();
                            NodeReads.observe(trackingNode, new SelectorAction(19, mutableRef2, trackingNode));
                            PinHandle handle = (PinHandle) mutableRef2.value;
                            if (handle != null) {
                                handle.acquire();
                            }
                            trackingNode.pinHandle = handle;
                            LayoutHandle layout = trackingNode.layoutHandle;
                            if (layout != null && layout.node().attached && trackingNode.attached) {
                                NodeNotifier.dispatch(trackingNode, boundsKey);
                            }
                        } else {
                            // Losing focus releases the pin and dispatches the bounds key whenever
                            // this node is attached, with no layout check.
                            PinHandle oldHandle = trackingNode.pinHandle;
                            if (oldHandle != null) {
                                oldHandle.release();
                            }
                            trackingNode.pinHandle = null;
                            if (trackingNode.attached) {
                                NodeNotifier.dispatch(trackingNode, boundsKey);
                            }
                        }
                        TimeUtils.refresh(trackingNode);
                        InteractionSink interactions = trackingNode.interactions;
                        if (interactions != null) {
                            // activeHandler tracks the handler that was sent. Gaining focus first
                            // sends a release for any earlier handler, then sends and stores a new
                            // one. Losing focus releases it and clears it. If interactions is
                            // null, nothing is sent.
                            ErrorHandler errorHandler = trackingNode.activeHandler;
                            if (focused) {
                                if (errorHandler != null) {
                                    trackingNode.send(interactions, new HandlerRelease(errorHandler));
                                    trackingNode.activeHandler = null;
                                }
                                ErrorHandler errorHandler2 = new ErrorHandler();
                                trackingNode.send(interactions, errorHandler2);
                                trackingNode.activeHandler = errorHandler2;
                            } else if (errorHandler != null) {
                                trackingNode.send(interactions, new HandlerRelease(errorHandler));
                                trackingNode.activeHandler = null;
                            }
                        }
                    }
                }
                return NoResult.INSTANCE;
            }
            case 5: {
                SerialDescriptor descriptor = (SerialDescriptor) p1;
                int index = ((Number) p2).intValue();
                descriptor.getClass();
                ElementMarker marker = (ElementMarker) this.receiver;
                marker.getClass();
                // Returns true, and stores that in marker.nullableOptional, only for a required
                // element whose descriptor is nullable. An optional element gives false whatever
                // its nullability.
                boolean optional = descriptor.isElementOptional(index);
                boolean z = false;
                if (!optional && descriptor.getElementDescriptor(index).isNullable()) {
                    z = true;
                }
                marker.nullableOptional = z;
                return Boolean.valueOf(z);
            }
            case 6: {
                // Ids 6 and 7 make the same call, taking the function from p1 and the continuation
                // from p2.
                return QueryCalls.runQuery((Continuation) p2, (OneArgFunction) p1, (DatabaseQueryRunner) this.receiver);
            }
            case 7: {
                return QueryCalls.runQuery((Continuation) p2, (OneArgFunction) p1, (DatabaseQueryRunner) this.receiver);
            }
            case 8: {
                String source = (String) p1;
                Set keys = (Set) p2;
                source.getClass();
                keys.getClass();
                ((AnchorIndex) this.receiver).getClass();
                // An empty key set, or a base offset of 0, returns the shared EmptyLookup without
                // building a map.
                if (keys.isEmpty()) {
                    return EmptyLookup.INSTANCE;
                }
                Element node = BookmarkCache.parse(source).root();
                long base = AnchorIndex.baseOffset(node);
                if (base == 0) {
                    return EmptyLookup.INSTANCE;
                }
                // The map is presized to the number of keys. One PositionRef is shared by the
                // collect calls over every direct child of the root, in document order.
                HashMap map = new HashMap(keys.size());
                PositionRef position = new PositionRef();
                for (Element child : (Iterable<Element>) node.children()) {
                    child.getClass();
                    AnchorIndex.collect(position, keys, map, base, child);
                }
                return map;
            }
            case 9: {
                OrderedValue value = (OrderedValue) p1;
                OrderedValue value2 = (OrderedValue) p2;
                value.getClass();
                value2.getClass();
                ((OrderingOwner) this.receiver).getClass();
                OrderingProvider.Companion.getClass();
                // The receiver is only null-checked, and the standard ordering decides. The result
                // is true only when value precedes value2 and value2 does not precede value.
                ValueOrdering ordering = OrderingProviderCompanion.standard;
                return Boolean.valueOf(ordering.precedes(value, value2) && !ordering.precedes(value2, value));
            }
            default: {
                // Any other id, including negative ones and ids of 10 or more, treats the receiver
                // as the ordering and returns its accepts result.
                return Boolean.valueOf(((ValueOrdering) this.receiver).accepts((OrderedValue) p1, (OrderedValue) p2));
            }
        }
    }

    /**
     * The parameter order here differs from the superclass order: flags comes last here but second
     * in the super call.
     */
    public ReaderFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int callbackId) {
        super(arity, flags, owner, receiver, name, signature);
        this.callbackId = callbackId;
    }
}
