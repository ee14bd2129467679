package unnamed;

/**
 * What hands out the audio output that an AudioRouteConfig describes; the config only keeps it
 * and passes it on to its copies, so no member is called yet.
 */
public interface OutputProvider {
}
