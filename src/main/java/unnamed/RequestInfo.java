package unnamed;

import android.os.Bundle;

/**
 * Stand-in written from its callers: the request that RequestBundle holds; MediaNotificationCallback
 * sends its arguments to the session as a bundle.
 */
public class RequestInfo {
    private final Bundle arguments = new Bundle();

    public Bundle getArguments() {
        // Returns the same mutable Bundle each time, so callers' changes persist.
        return arguments;
    }
}
