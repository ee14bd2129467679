/*
 * Adapts one command, chosen by kind, to both the player-task and media-items-task callbacks. Each
 * method resolves positions through the bridge's J0 using the stored index, then calls the
 * matching method on the player. The kind, the source and the index are fixed when the adapter is
 * created.
 */
package unnamed;

import java.util.List;

public final class CommandAdapter implements ControllerPlayerTask, MediaItemsTask {
    public final int kind;
    public final SessionStubBridge source;
    public final int index;

    public CommandAdapter(SessionStubBridge source, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public void a(SessionPlaylistPlayer sink, SessionControllerInfo decoder, List params) {
        int localIndex = this.index;
        SessionStubBridge bridge = this.source;
        // Kind 0 and any unlisted kind take the same path as kind 1 here.
        switch (this.kind) {
            case 1:
                sink.I0(params, bridge.J0(decoder, sink, localIndex));
                break;
            case 2:
                // A single item goes to u0 with one resolved position. Otherwise J receives the
                // positions resolved at index and index + 1; for index 3, those are J0(…, 3) and
                // J0(…, 4).
                if (params.size() == 1) {
                    sink.u0(bridge.J0(decoder, sink, localIndex), (MediaItemRef) params.get(0));
                } else {
                    sink.J(
                            bridge.J0(decoder, sink, localIndex),
                            bridge.J0(decoder, sink, localIndex + 1),
                            params);
                }
                break;
            default:
                sink.I0(params, bridge.J0(decoder, sink, localIndex));
                break;
        }
    }

    @Override
    public void onEvent(SessionPlaylistPlayer recipient, SessionControllerInfo token) {
        int localIndex = this.index;
        SessionStubBridge bridge = this.source;
        // Kind 0 calls U; every other kind, including 1 and 2, calls L.
        switch (this.kind) {
            case 0:
                recipient.U(bridge.J0(token, recipient, localIndex));
                break;
            default:
                recipient.L(bridge.J0(token, recipient, localIndex));
                break;
        }
    }
}
