package unnamed;

/** A vector image given as an image's data, which Coil's AsyncImage refuses (use Image instead). */
public interface ImageVectorHolder {
}
