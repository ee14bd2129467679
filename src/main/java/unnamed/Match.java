package unnamed;

/** A match that orders itself against another (stand-in: no file shows more of it). */
public interface Match extends Comparable<Match> {
}
