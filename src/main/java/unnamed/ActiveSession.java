package unnamed;

import androidx.media3.session.MediaController;

/**
 * The readaloud player's connected controller, held while it is connected (written from
 * ChapterNavigator's reset, which clears it).
 */
public final class ActiveSession {
    /**
     * null while no controller is connected; one controller for the whole process.
     */
    public static MediaController current;

    private ActiveSession() {}
}
