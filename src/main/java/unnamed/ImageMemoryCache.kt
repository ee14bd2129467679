package unnamed

import android.graphics.Bitmap
import android.util.LruCache
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

/**
 * Coil's strong and weak memory caches (internal to Coil), written from ValueHolder2's kind 8
 * (Coil's `RealStrongMemoryCache`), which reads them under these names; keys and values are
 * Coil's public `MemoryCache.Key` and `MemoryCache.Value` (joined in ValueHolder2 by import).
 */
interface MemoryCacheStore {
    fun lookup(key: MemoryCache.Key): MemoryCache.Value?

    fun putInCache(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>?)

    fun onTrimMemory(level: Int)
}

/** A bitmap held by the strong cache with its extras and its size in bytes. */
class ImageCacheEntry(val bitmap: Bitmap, map: Map<*, *>?, val size: Int) {
    @Suppress("UNCHECKED_CAST")
    val extras: Map<String, Any> = (map ?: emptyMap<String, Any>()) as Map<String, Any>
}

/**
 * The strong cache: an LRU of at most [maxSize] bytes; an entry it evicts moves to the weak cache
 * in [owner]'s head, as Coil's does. Android's LruCache locks on itself, hence [lock].
 */
class StrongCache(maxSize: Int, private val owner: ValueHolder2) : LruCache<MemoryCache.Key, ImageCacheEntry>(maxSize) {
    /**
     * Locking on lock locks the LruCache itself, the same monitor its own methods use.
     */
    val lock: Any get() = this

    val size: Int get() = size()

    val maxSize: Int get() = maxSize()

    /**
     * Entries are weighed by their byte size, so maxSize is a byte budget: two 4 MB bitmaps fill
     * an 8 MB cache.
     */
    override fun sizeOf(key: MemoryCache.Key, value: ImageCacheEntry): Int = value.size

    /**
     * evicted is not checked, so removed and replaced entries also move to the weak cache.
     * owner.head must be a WeakImageCache, or the cast throws.
     */
    override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: ImageCacheEntry, newValue: ImageCacheEntry?) {
        (owner.head as WeakImageCache).store(key, oldValue.bitmap, oldValue.extras, oldValue.size)
    }
}

/** The weak cache: bitmaps that left the strong cache, kept while something else holds them. */
class WeakImageCache {
    private val entries = LinkedHashMap<MemoryCache.Key, WeakReference<Bitmap>>()
    private val extras = LinkedHashMap<MemoryCache.Key, Map<*, *>?>()

    /**
     * This locks on the instance, so both maps change together.
     */
    @Synchronized
    fun store(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>?, size: Int) {
        // The bitmap stays collectable once nothing else holds it. size is not kept.
        entries[key] = WeakReference(bitmap)
        extras[key] = map
    }
}

object BitmapUtils {
    /** The bytes that [bitmap] occupies (Coil's `allocationByteCountCompat`). */
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** The configs that a drawable is drawn into (Coil's VALID_TRANSFORMATION_CONFIGS). */
    @JvmField
    val CONFIGS: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    /** Coil's Dimension.toPx: pixels as given; an undefined side is the smallest or largest size for the scale. */
    @JvmStatic
    fun toPx(dimension: coil.size.Dimension, scale: coil.size.Scale): Int = when (dimension) {
        is coil.size.Dimension.Pixels -> dimension.px
        else -> if (scale == coil.size.Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
