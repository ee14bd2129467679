package unnamed;

import androidx.media3.session.SessionResult;

/** A session command's result with its code (media3's SessionResult, which is final), as DispatchTask sends it. */
public final class DispatchResult {
    public final SessionResult result;

    public DispatchResult(int resultCode) {
        // Only the code is given, and the library fills in the rest of the result.
        this.result = new SessionResult(resultCode);
    }
}
