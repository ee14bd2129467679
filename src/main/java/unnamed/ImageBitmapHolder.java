package unnamed;

/** An image bitmap given as an image's data, which Coil's AsyncImage refuses (use Image instead). */
public interface ImageBitmapHolder {
}
