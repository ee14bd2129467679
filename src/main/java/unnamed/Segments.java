package unnamed;

/** A date/time format's structure as the format builders hand it to PathBuilder.addItems: one point or a group of them. */
public interface Segments {
}
