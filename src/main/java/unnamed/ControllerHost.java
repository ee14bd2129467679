package unnamed;

/** A media controller as its commands read it: the callback stub that its session answers (media3's controllerStub). */
public final class ControllerHost {
    /**
     * sourceId holds the callback stub itself, not a number.
     */
    public final IMediaSessionCallback sourceId;

    public ControllerHost(IMediaSessionCallback sourceId) {
        this.sourceId = sourceId;
    }
}
