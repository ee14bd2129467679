package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * EmojiCompat's font request metadata loader (FontRequestEmojiCompatConfig's, package-private in
 * emoji2): the executor it loads on, set under its lock, and the load, handed on to the served
 * config's loader.
 */
public final class FontProviderState {
    public final Object lock = new Object();
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;

    public FontProviderState(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    public void load(EmojiCompat.MetadataRepoLoaderCallback listener) {
        // The executor is read under the same lock its setter uses, and applied before the
        // loader's load starts.
        synchronized (lock) {
            // A null executor leaves the config's own loading executor as it is.
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        try {
            // mMetadataLoader is private to EmojiCompat.Config, so reflection is the only way to
            // reach the loader the config was built with.
            Field field = EmojiCompat.Config.class.getDeclaredField("mMetadataLoader");
            field.setAccessible(true);
            ((EmojiCompat.MetadataRepoLoader) field.get(config)).load(listener);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field reaches the caller of load as an unchecked failure.
            throw new IllegalStateException(e);
        }
    }
}
