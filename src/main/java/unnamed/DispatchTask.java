/*
 * Deferred dispatch of a key-event request. The owner's registry must first accept the request
 * through R, then U (with the setting) or T (with the command code) must pass, and only then is
 * the action run with the handler, request and sequence. When R rejects the request the run ends
 * quietly, with no result sent.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final DispatchOwner owner;
    public final KeyEventRequest request;
    public final SettingEntry setting;
    public final KeyEventHandler handler;
    public final int sequence;
    public final int commandCode;
    public final DispatchAction action;

    public DispatchTask(DispatchOwner owner, KeyEventRequest request, SettingEntry setting, KeyEventHandler handler, int sequence, int commandCode, DispatchAction action) {
        this.owner = owner;
        this.request = request;
        this.setting = setting;
        this.handler = handler;
        this.sequence = sequence;
        this.commandCode = commandCode;
        this.action = action;
    }

    @Override
    public final void run() {
        ControllerRegistry registry = owner.e;
        KeyEventRequest request = this.request;
        if (!registry.R(request)) {
            return;
        }
        SettingEntry setting = this.setting;
        KeyEventHandler handler = this.handler;
        int sequence = this.sequence;
        // Without the required command the request is answered with result code -4.
        if (setting != null) {
            // A non-null setting is checked with U and commandCode is then ignored; only a null
            // setting falls back to T with commandCode.
            if (!registry.U(request, setting)) {
                DispatchOwner.N0(handler, request, sequence, new DispatchResult(-4));
                return;
            }
        } else if (!registry.T(request, commandCode)) {
            DispatchOwner.N0(handler, request, sequence, new DispatchResult(-4));
            return;
        }
        action.j(handler, request, sequence);
    }
}
