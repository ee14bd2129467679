package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

/** Suspend functions whose frames are in the files, written in the compiled form those frames resume. */
public final class SuspendCalls {
    private SuspendCalls() {
    }

    /**
     * foundation's horizontalDrag(pointerId, onDrag) (FlowCollectState is its frame): reads drag
     * events of the pointer, handing each horizontal move to onDrag, until the pointer is up (true)
     * or its change is consumed or lost (false). When the tracked pointer goes up while another is
     * down, the other one is tracked on. Which of the two axes the copy drags along is a guess: the
     * frame keeps the axis but no file says which.
     */
    public static Object invokeTimed(AwaitPointerEventScope scope, long pointerId, Callback1 onDrag, Continuation continuation) {
        FlowCollectState frame;
        // A set high bit in label marks a frame that is being resumed, so it is reused after the
        // bit is cleared. Any other continuation gets a new frame that wraps it.
        if (continuation instanceof FlowCollectState && (((FlowCollectState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowCollectState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowCollectState(continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Callback1 block;
        AwaitPointerEventScope outer;
        ScrollAxis axis;
        AwaitPointerEventScope inner;
        Ref.LongRef pointer;
        boolean resumed;
        switch (frame.label) {
            case 0: {
                // On first entry, a failure passed in is rethrown before any work is done.
                ResultKt.throwOnFailure(result);
                outer = scope;
                axis = ScrollAxis.Horizontal;
                // A pointer that is already up in the current event ends the drag at once with
                // false, before any event is awaited.
                if (DragSteps.isPointerUp(outer.getCurrentEvent(), pointerId)) {
                    return Boolean.FALSE;
                }
                block = onDrag;
                inner = outer;
                // The id is held in a Ref so the loop can switch to another pointer when this one
                // goes up.
                pointer = new Ref.LongRef();
                pointer.element = pointerId;
                resumed = false;
                break;
            }
            // This is the re-entry after awaitPointerEvent suspended: every local is restored from
            // the frame.
            case 1: {
                block = frame.block;
                outer = frame.stateA;
                axis = frame.config;
                inner = frame.stateB;
                pointer = frame.sink;
                ResultKt.throwOnFailure(result);
                // This makes the loop take the resumed result as its event instead of waiting for
                // another.
                resumed = true;
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            Object event;
            if (resumed) {
                event = result;
                resumed = false;
            } else {
                // The locals are stored before suspending because returning COROUTINE_SUSPENDED
                // loses them. Label 1 sends the resume to case 1.
                frame.block = block;
                frame.stateA = outer;
                frame.config = axis;
                frame.stateB = inner;
                frame.sink = pointer;
                frame.label = 1;
                // Reading in the Main pass lets children consume a change first, which the
                // isConsumed check below then sees.
                event = inner.awaitPointerEvent(PointerEventPass.Main, frame);
                // When the call suspends, the marker is passed up unchanged and the frame is
                // resumed later with the event.
                if (event == suspended) {
                    return suspended;
                }
            }
            PointerInputChange dragEvent = DragSteps.changeOf((PointerEvent) event, pointer.element);
            // The tracked pointer is missing from this event, so the drag ends with false.
            if (dragEvent == null) {
                return Boolean.FALSE;
            }
            PointerInputChange change;
            if (DragSteps.changedToUp(dragEvent)) {
                // If another pointer is still pressed, tracking moves to it without calling onDrag
                // for the lifted one.
                PointerInputChange otherDown = DragSteps.firstPressed((PointerEvent) event);
                if (otherDown != null) {
                    pointer.element = DragSteps.idOf(otherDown);
                    continue;
                }
                // The last pointer went up.
                change = dragEvent;
            } else if (DragSteps.axisChange(dragEvent, axis) != 0.0F) {
                change = dragEvent;
            } else {
                continue;
            }
            // A change already consumed by another handler ends the drag with false.
            if (change.isConsumed()) {
                return Boolean.FALSE;
            }
            // A lifted pointer ends the drag with true, and onDrag is not called for it.
            if (DragSteps.changedToUp(change)) {
                return Boolean.TRUE;
            }
            block.invoke(change);
            // A new Ref holds the handled change's id and is saved into the frame at the next
            // suspension.
            pointer = new Ref.LongRef();
            pointer.element = DragSteps.idOf(change);
        }
    }
}
