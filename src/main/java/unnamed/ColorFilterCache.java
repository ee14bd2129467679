/*
 * Adds nothing to LruCacheBase beyond handing its maximum size to the base constructor.
 */
package unnamed;

/**
 * AppCompat's ColorFilterLruCache (ResourceManagerInternal's cache of colour filters by colour and
 * mode) under the shrunk name DrawableManager builds it by.
 */
public final class ColorFilterCache extends LruCacheBase {
    public ColorFilterCache(int maxSize) {
        super(maxSize);
    }
}
