package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Velocity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for foundation's drag gesture node (DragGestureNode, internal to the library, whose
 * callbacks Java cannot override: mangled names), written from its subclasses' calls
 * (ChannelFlowProducer, the draggable node; FlingContinuation, the anchored one): the values it
 * is built with, whether it is attached, and the callbacks a drag runs. It detects no gesture of
 * its own: no file builds one.
 */
public abstract class DragNode extends Modifier.Node implements DragAxisNode {
    public Function1 canDrag;
    public boolean enabled;
    public EventChannel interactionSource;
    public Orientation orientationLock;
    /** Kept in step with the node's attachment, read by the subclasses as a field. */
    public boolean isAttached;
    /** The anchored subclass's fling (FlingContinuation): a decay fling. */
    public FlingBehavior resolvedFlingBehavior = new DecayFling();
    /** The anchored subclass's state that its fling drags; none until one is set. */
    public AnchoredDraggableState anchoredState;

    /**
     * Nothing is checked here: a null orientationLock is allowed and is read as Vertical.
     */
    public DragNode(Function1 canDrag, boolean enabled, EventChannel interactionSource, Orientation orientationLock) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientationLock = orientationLock;
    }

    @Override
    public void onAttach() {
        this.isAttached = true;
    }

    @Override
    public void onDetach() {
        // Cleared on detach so subclasses can tell that the node has left the tree.
        this.isAttached = false;
    }

    /** The drag ended with this velocity (onDragStopped). */
    public abstract void emitBuffered(Velocity velocity);

    /** A drag started at this packed position (onDragStarted). */
    public abstract void emitDelayed(long startedPosition);

    /** Whether a drag starts without waiting for touch slop (startDragImmediately). */
    public abstract boolean isDistinct();

    /** Runs the drag: the loop over the deltas, and the continuation (drag). */
    public abstract Object collectWithTransform(StoreEventCollector forEachDelta, StoreEventCollector continuation);

    @Override
    public Orientation dragOrientation() {
        // A null lock falls back to Vertical, so every node has an axis.
        return this.orientationLock == null ? Orientation.Vertical : this.orientationLock;
    }

    /**
     * Only the draggable subclass can reverse; every other node drags in the natural direction.
     */
    @Override
    public boolean reverseDirection() {
        // The draggable subclass keeps its reverse-direction flag in its `started` field.
        return this instanceof ChannelFlowProducer && ((ChannelFlowProducer) this).started;
    }

    /**
     * The stop callback of the subclasses is held as a session-command KeyHandler (the type their
     * field is given), which takes no scope or velocity: nothing further runs.
     */
    @Override
    public Object onDragStopped(CoroutineScope scope, float velocity, Continuation<? super Unit> continuation) {
        // Returns at once without suspending, so the continuation is never resumed later.
        return Unit.INSTANCE;
    }
}
