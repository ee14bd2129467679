package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands a background font load's outcome on to EmojiCompat's callback and then shuts the load's
 * executor down (emoji2's EmojiCompatInitializer BackgroundDefaultLoader).
 */
public final class FontLoadListener extends EmojiCompat.MetadataRepoLoaderCallback {
    /**
     * One load per listener: after either callback, the executor takes no new work.
     */
    private final EmojiLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public FontLoadListener(EmojiLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo repo) {
        try {
            // finally shuts the executor down even when the callback throws, so the loader's
            // thread ends after either outcome.
            callback.loaded(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable t) {
        try {
            callback.fail(t);
        } finally {
            executor.shutdown();
        }
    }
}
