package unnamed;

import java.util.List;

/**
 * Stand-in written from its caller (SwitchLambda case 26): the fonts still to load for a request.
 * load tries them in order; the first that loads becomes the value, each result is cached, and
 * the handler is told the final value.
 */
public final class FontLoadState {
    public final List pending;
    /**
     * volatile, so a value set by load is seen by readers on other threads.
     */
    public volatile Object value;
    public final TypefaceRequest request;
    public final CacheHolder cache;
    public final UnaryFunction handler;
    public final FontLoader executor;

    public FontLoadState(List pending, Object value, TypefaceRequest request, CacheHolder cache, UnaryFunction handler, FontLoader executor) {
        this.pending = pending;
        this.value = value;
        this.request = request;
        this.cache = cache;
        this.handler = handler;
        this.executor = executor;
    }

    public void load() {
        for (int i = 0, count = pending.size(); i < count; i++) {
            FontSpec font = (FontSpec) pending.get(i);
            Object loaded;
            try {
                loaded = executor.load(font);
            } catch (Exception e) {
                loaded = null;
            }
            synchronized (cache.lock) {
                if (loaded == null) {
                    // Failures are recorded in permanent with a null entry and successes in
                    // recent, both under the cache's lock.
                    cache.permanent.put(new CacheKey(font), new CacheEntry(null));
                } else {
                    cache.recent.put(new CacheKey(font), new CacheEntry(loaded));
                }
            }
            if (loaded != null) {
                value = SynthesisHelper.synthesize(request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle);
                break;
            }
        }
        // Reached after the first success or once every font has failed; when all fail, value
        // keeps what the constructor gave.
        handler.invoke(new ImmutableResult(value, true));
    }
}
