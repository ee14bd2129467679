/*
 * Loads and tints drawables per Context, with caches weakly keyed by Context: ColorStateLists in
 * an IntSparseArray, and Drawable ConstantStates under a key built from the resource's asset
 * cookie and data. A static cache holds PorterDuffColorFilters. getDrawable runs
 * getDrawableInternal, which checks once that vector drawables load, tries loadDrawableFromCache,
 * falls back to Context.getDrawable, then passes the result to tintDrawable. tintDrawable asks
 * getTintList, which reads the cache or the delegate and stores hits through
 * addColorStateListToCache; without a tint list it colors layers or sets theme-colored filters.
 * Composite drawables, delegate tint lists and filters all require delegate to be set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.tortemex.app.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class DrawableManager {
    public static DrawableManager instance;
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    public DrawableTintHooks delegate;
    public static final ColorFilterCache CACHE = new ColorFilterCache(6);
    /**
     * Created lazily by addColorStateListToCache; getTintList treats a null map as an empty cache.
     */
    public WeakHashMap colorStateListCache;
    public TypedValue tmpTypedValue;
    /**
     * Keyed weakly by Context. Each value maps resource keys (see loadDrawableFromCache) to
     * WeakReferences of ConstantState, so this map keeps neither the context nor the cached state
     * alive.
     */
    public final WeakHashMap drawableCache = new WeakHashMap(0);
    /**
     * Set before the one-time vector check runs and reset when it fails; see getDrawableInternal.
     */
    public boolean vectorCheckDone;

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        LruCacheBase cache = CACHE;
        // Hash of color and mode. Color 0 gives 31 * 31 = 961 plus mode.hashCode(), and color 1
        // gives 992 plus it; int overflow wraps silently for large colors.
        int key = (mode.hashCode() + (31 * (color + 31)));
        // When cache.d returns null, a new filter is made and handed to cache.f under the same
        // key.
        PorterDuffColorFilter filter = (PorterDuffColorFilter) cache.d(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            cache.f(key, filter);
        }
        return filter;
    }

    /**
     * Creates the per-Context map and IntSparseArray on first use, then inserts the pair so that
     * keys stay ascending.
     */
    public final void addColorStateListToCache(Context context, int i, ColorStateList colorStateList) {
        if (this.colorStateListCache == null) {
            this.colorStateListCache = new WeakHashMap();
        }
        IntSparseArray sparseArrayCompat = (IntSparseArray) this.colorStateListCache.get(context);
        if (sparseArrayCompat == null) {
            sparseArrayCompat = new IntSparseArray(0);
            this.colorStateListCache.put(context, sparseArrayCompat);
        }
        int size = sparseArrayCompat.q;
        // Keys are kept sorted; a key that does not go past the last one takes the regular insert.
        if (size != 0 && i <= sparseArrayCompat.o[size - 1]) {
            sparseArrayCompat.d(i, colorStateList);
            return;
        }
        // When flag n is set and the arrays are full, SparseArrayCompaction.k runs before growth
        // is considered.
        if (sparseArrayCompat.n && size >= sparseArrayCompat.o.length) {
            SparseArrayCompaction.k(sparseArrayCompat);
        }
        // q is read again after the compaction call instead of reusing size.
        int index = sparseArrayCompat.q;
        if (index >= sparseArrayCompat.o.length) {
            // Growth picks the smallest (1 << shift) - 12 bytes that hold index + 1 four-byte
            // slots. Index 5 needs 24 bytes; 4 and 20 are too small and 52 fits, so capacity
            // becomes 13. Both arrays grow to the same length, so key and value slots stay paired.
            int bytes = (index + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int capacity = bytes / 4;
            sparseArrayCompat.o = Arrays.copyOf(sparseArrayCompat.o, capacity);
            sparseArrayCompat.p = Arrays.copyOf(sparseArrayCompat.p, capacity);
        }
        // The new key is larger than every stored key, so appending at q keeps the keys in
        // ascending order.
        sparseArrayCompat.o[index] = i;
        sparseArrayCompat.p[index] = colorStateList;
        sparseArrayCompat.q = index + 1;
    }

    /**
     * Returns a new Drawable from a cached ConstantState, or, when delegate is set, builds one of
     * four composite drawables and caches its state. For any other id it returns null, and
     * getDrawableInternal then falls back to Context.getDrawable.
     */
    public final Drawable loadDrawableFromCache(Context context, int i) {
        Drawable drawable = null;
        if (this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }
        TypedValue typedValue = this.tmpTypedValue;
        // The shared tmpTypedValue is filled with the resolved resource, following references
        // because the last argument is true.
        context.getResources().getValue(i, typedValue, true);
        // The key puts assetCookie in the high 32 bits and data in the low bits; for example,
        // cookie 2 and data 0x10 give 0x0000000200000010.
        long j = (((long) typedValue.assetCookie) << 32) | ((long) typedValue.data);
        synchronized (this) {
            LongKeySparseArray longSparseArrayCompat = (LongKeySparseArray) this.drawableCache.get(context);
            if (longSparseArrayCompat != null) {
                WeakReference weakReference = (WeakReference) longSparseArrayCompat.b(j);
                if (weakReference != null) {
                    // If the ConstantState has been collected, nothing is returned and
                    // longSparseArrayCompat.f is called with the key.
                    android.graphics.drawable.Drawable.ConstantState constantState = (android.graphics.drawable.Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        drawable = constantState.newDrawable(context.getResources());
                    } else {
                        longSparseArrayCompat.f(j);
                    }
                }
            }
        }
        if (drawable != null) {
            return drawable;
        }
        Drawable drawable2 = null;
        if (this.delegate != null) {
            if (i == R.drawable.abc_cab_background_top_material) {
                // Both layers come through getDrawable, so each goes through the full load, tint
                // and DrawableFixes path before being combined.
                drawable2 = new LayerDrawable(new Drawable[]{getDrawable(context, R.drawable.abc_cab_background_internal_bg), getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (i == R.drawable.abc_ratingbar_material) {
                // The three rating bar ids differ only in the dimension resource given to
                // DrawableTintHooks.u.
                drawable2 = DrawableTintHooks.u(this, context, R.dimen.abc_star_big);
            } else if (i == R.drawable.abc_ratingbar_indicator_material) {
                drawable2 = DrawableTintHooks.u(this, context, R.dimen.abc_star_medium);
            } else if (i == R.drawable.abc_ratingbar_small_material) {
                drawable2 = DrawableTintHooks.u(this, context, R.dimen.abc_star_small);
            }
        }
        if (drawable2 != null) {
            // Changing configurations come from the resource's TypedValue, and they are set before
            // the state is taken and cached.
            drawable2.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                android.graphics.drawable.Drawable.ConstantState constantState2 = drawable2.getConstantState();
                if (constantState2 != null) {
                    LongKeySparseArray longSparseArrayCompat2 = (LongKeySparseArray) this.drawableCache.get(context);
                    if (longSparseArrayCompat2 == null) {
                        longSparseArrayCompat2 = new LongKeySparseArray(null);
                        this.drawableCache.put(context, longSparseArrayCompat2);
                    }
                    // The state is held through a WeakReference, so a later lookup may find it
                    // cleared and take the stale-entry branch above.
                    longSparseArrayCompat2.e(j, new WeakReference(constantState2));
                }
            }
        }
        return drawable2;
    }

    /**
     * Lazily creates the single instance. The static synchronized method and the inner block both
     * lock DrawableManager.class, and that lock is reentrant.
     */
    public static synchronized DrawableManager getInstance() {
        DrawableManager cacheManager;
        synchronized (DrawableManager.class) {
            if (instance == null) {
                instance = new DrawableManager();
            }
            cacheManager = instance;
        }
        return cacheManager;
    }

    /**
     * Synchronized on the instance like getDrawableInternal, so the nested getDrawable calls made
     * while loading re-enter the same lock.
     */
    public final synchronized Drawable getDrawable(Context context, int i) {
        return getDrawableInternal(context, i);
    }

    /**
     * The order matters: a one-time vector check, then the cache, then context.getDrawable, then
     * tinting, then DrawableFixes.a on whatever resulted.
     */
    public final synchronized Drawable getDrawableInternal(Context context, int i) {
        Drawable tintDrawable;
        // The flag is set before the nested getDrawable so that call skips this check instead of
        // recursing. On failure it is reset, so every later call retries the check and throws
        // again.
        if (!this.vectorCheckDone) {
            this.vectorCheckDone = true;
            Drawable drawable = getDrawable(context, R.drawable.abc_vector_test);
            if (drawable == null || !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
                this.vectorCheckDone = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable loadDrawableFromCache = loadDrawableFromCache(context, i);
        if (loadDrawableFromCache == null) {
            loadDrawableFromCache = context.getDrawable(i);
        }
        // A null from tintDrawable keeps the untinted drawable rather than losing it.
        if (!(loadDrawableFromCache == null || (tintDrawable = tintDrawable(context, i, loadDrawableFromCache)) == null)) {
            loadDrawableFromCache = tintDrawable;
        }
        if (loadDrawableFromCache != null) {
            DrawableFixes.a(loadDrawableFromCache);
        }
        return loadDrawableFromCache;
    }

    /**
     * Looks in the Context's IntSparseArray first, then asks delegate.v. Only non-null results are
     * cached, so a miss asks the delegate again on every call.
     */
    public final synchronized ColorStateList getTintList(Context context, int i) {
        ColorStateList colorStateList;
        WeakHashMap weakHashMap = this.colorStateListCache;
        if (weakHashMap == null || ((IntSparseArray) weakHashMap.get(context)) == null) {
            colorStateList = null;
        } else {
            colorStateList = (ColorStateList) ((IntSparseArray) this.colorStateListCache.get(context)).b(i);
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        DrawableTintHooks hooks = this.delegate;
        ColorStateList loaded = hooks == null ? null : hooks.v(context, i);
        if (loaded != null) {
            addColorStateListToCache(context, i, loaded);
        }
        colorStateList = loaded;
        return colorStateList;
    }

    public final Drawable tintDrawable(Context context, int i, Drawable drawable) {
        PorterDuff.Mode mode;
        // A tint list wins: the drawable is mutated, tinted and returned, and the layer and filter
        // steps below are not reached.
        ColorStateList tintList = getTintList(context, i);
        if (tintList != null) {
            Drawable mutate = drawable.mutate();
            mutate.setTintList(tintList);
            DrawableTintHooks hooks = this.delegate;
            // MULTIPLY is set only for the switch thumb when a delegate is present; other
            // drawables keep their default tint mode.
            if (hooks == null || i != R.drawable.abc_switch_thumb_material) {
                mode = null;
            } else {
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            return mutate;
        }
        DrawableTintHooks hooks2 = this.delegate;
        if (hooks2 != null) {
            if (i == R.drawable.abc_seekbar_track_material) {
                // The drawable is cast to LayerDrawable, so this resource must be one. Its three
                // layers are tinted with the normal, normal and activated colors.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(16908288);
                int controlNormal = ThemeAttrColors.b(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode2 = jv.b;
                DrawableTintHooks.H(findDrawableByLayerId, controlNormal, mode2);
                DrawableTintHooks.H(layerDrawable.findDrawableByLayerId(16908303), ThemeAttrColors.b(context, R.attr.colorControlNormal), mode2);
                DrawableTintHooks.H(layerDrawable.findDrawableByLayerId(16908301), ThemeAttrColors.b(context, R.attr.colorControlActivated), mode2);
                return drawable;
            }
            if (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material) {
                LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
                Drawable findDrawableByLayerId2 = layerDrawable2.findDrawableByLayerId(16908288);
                // Unlike the seekbar, the first layer takes its color from ThemeAttrColors.a, and
                // the other two layers both use colorControlActivated.
                int disabledNormal = ThemeAttrColors.a(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode3 = jv.b;
                DrawableTintHooks.H(findDrawableByLayerId2, disabledNormal, mode3);
                DrawableTintHooks.H(layerDrawable2.findDrawableByLayerId(16908303), ThemeAttrColors.b(context, R.attr.colorControlActivated), mode3);
                DrawableTintHooks.H(layerDrawable2.findDrawableByLayerId(16908301), ThemeAttrColors.b(context, R.attr.colorControlActivated), mode3);
                return drawable;
            }
        }
        DrawableTintHooks hooks3 = this.delegate;
        if (hooks3 != null) {
            // Drawables in the hook's lists get a theme-colored filter instead of a tint list.
            PorterDuff.Mode filterMode = jv.b;
            int colorAttr = R.attr.colorControlNormal;
            boolean applyFilter = true;
            int alpha = -1;
            // The arrays o, q and r are tested in that order, and the first match decides the
            // color and mode. An id found in none of them that is also not one of the two named
            // drawables leaves applyFilter false.
            if (!DrawableTintHooks.e(i, (int[]) hooks3.o)) {
                if (DrawableTintHooks.e(i, (int[]) hooks3.q)) {
                    colorAttr = R.attr.colorControlActivated;
                } else if (DrawableTintHooks.e(i, (int[]) hooks3.r)) {
                    colorAttr = android.R.attr.colorBackground;
                    filterMode = PorterDuff.Mode.MULTIPLY;
                } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
                    colorAttr = android.R.attr.colorForeground;
                    // Math.round(40.8F) is 41, which setAlpha applies after the filter.
                    alpha = Math.round(40.8F);
                } else if (i == R.drawable.abc_dialog_material_background) {
                    colorAttr = android.R.attr.colorBackground;
                } else {
                    applyFilter = false;
                }
            }
            if (applyFilter) {
                Drawable mutate = drawable.mutate();
                int color = ThemeAttrColors.b(context, colorAttr);
                PorterDuffColorFilter porterDuffColorFilter;
                // Locks jv.class around a call that also takes the DrawableManager.class lock.
                synchronized (jv.class) {
                    porterDuffColorFilter = getPorterDuffColorFilter(color, filterMode);
                }
                mutate.setColorFilter(porterDuffColorFilter);
                if (alpha != -1) {
                    mutate.setAlpha(alpha);
                }
            }
        }
        // Returns the drawable it was given, including when a filter was set on its mutated form.
        return drawable;
    }
}
