/*
 * Forwards each consumed PlayerControl to the validator's handlePlayer. Session commands are
 * answered by releasing the request and returning an already-completed future holding
 * FailureResult2(-6).
 */
package unnamed;

public final class PlayerEventForwarder implements ValueConsumer, SessionCommandHandler {
    public final NameValidator player;

    public PlayerEventForwarder(NameValidator nameValidator) {
        this.player = nameValidator;
    }

    @Override // unnamed.ValueConsumer
    public void accept(final Object obj) {
        this.player.handlePlayer((PlayerControl) obj);
    }

    @Override // unnamed.SessionCommandHandler
    public final Object handle(KeyEventHandler keyEventHandler, KeyEventRequest keyEventRequest, int i) {
        Object obj = this.player.state;
        // Throws NullPointerException if state is null, and ClassCastException if it isn't a
        // ValidationState, before the request is released.
        obj.getClass();
        ((ValidationState) obj).getClass();
        SessionCallback sessionCallback = keyEventHandler.callback;
        keyEventHandler.releaseRequest(keyEventRequest);
        sessionCallback.getClass();
        return FutureUtils.immediateFuture(new FailureResult2(-6));
    }
}
