package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a declaration's source element; NONE when there is none (SourceElement.NO_SOURCE). */
public class SourceInfo {
    /**
     * There is one shared instance, so callers can test for NONE by identity.
     */
    public static final SourceInfo NONE = new SourceInfo();
}
