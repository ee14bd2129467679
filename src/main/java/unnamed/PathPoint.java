package unnamed;

/** One unconcatenated part of a date/time format structure, kept as it is by PathBuilder.addItems. */
public interface PathPoint extends Segments {
}
