package unnamed;

import java.util.ArrayList;

/** Stand-in written from its caller (SwitchLambda case 8): keeps the requests started until their Disposer stops them. */
public final class RequestRunner {
    public final ArrayList<Request> running = new ArrayList<>();

    public void start(Request request) {
        running.add(request);
    }

    public void stop(Request request) {
        // Removes one matching entry only, so a request started twice stays listed until it is
        // stopped twice.
        running.remove(request);
    }
}
