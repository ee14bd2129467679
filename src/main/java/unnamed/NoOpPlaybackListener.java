/*
 * Abstract adapter that gives empty bodies to five PlaybackEvents callbacks, so subclasses
 * override only the events they handle.
 */
package unnamed;

public abstract class NoOpPlaybackListener implements PlaybackEvents {
    @Override
    public void onEnd() {
    }

    @Override
    public void onLoad(PlaybackItem mediaItem) {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onSeek(PlaybackItem mediaItem) {
    }

    @Override
    public void onUpdate(PlaybackItem mediaItem) {
    }
}
