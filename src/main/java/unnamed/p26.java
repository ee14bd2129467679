package unnamed;

/**
 * AppCompat's ColorFilterLruCache (ResourceManagerInternal's cache of colour filters by colour and
 * mode) under the shrunk name DrawableManager builds it by.
 */
public final class p26 extends LruCacheBase {
    public p26(int maxSize) {
        super(maxSize);
    }
}
