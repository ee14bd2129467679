package unnamed;

/** media3's MediaSession.Callback, under the name that KeyEventHandler's callback field has. */
public interface SessionCallback extends androidx.media3.session.MediaSession.Callback {
}
