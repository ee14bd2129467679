package unnamed;

/** A session task (SessionCommandHandler) under the name DispatchTask runs it by. */
public interface DispatchAction extends SessionCommandHandler {
    default Object j(KeyEventHandler handler, KeyEventRequest request, int sequence) {
        // This hands its three arguments to onCommand unchanged and in the same order.
        return onCommand(handler, request, sequence);
    }
}
