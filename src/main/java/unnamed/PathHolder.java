package unnamed;

import android.graphics.Path;

/** compose-ui's AndroidPath as ReadAloudUi's path replay draws on it: the platform path it holds. */
public final class PathHolder {
    public final Path path;

    /**
     * The given path is held, not copied, so drawing through this changes the caller's path.
     */
    public PathHolder(Path path) {
        this.path = path;
    }
}
