package unnamed;

import coil.size.SizeResolver;

/** Coil's SizeResolver under the shrunk name that DrawableTarget implements. */
public interface ImageSizeResolver extends SizeResolver {
}
