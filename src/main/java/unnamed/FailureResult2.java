package unnamed;

import androidx.media3.session.SessionResult;

/** A session command's result with its code (media3's SessionResult, which is final), as PlayerEventForwarder answers it. */
public final class FailureResult2 {
    public final SessionResult result;

    public FailureResult2(int resultCode) {
        // Wrapped because SessionResult is final; resultCode is passed on unchanged.
        this.result = new SessionResult(resultCode);
    }
}
