package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/** EmojiCompat's metadata loader callback as WorkStartTask kind 7 calls it (fail is onFailed). */
public final class EmojiLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public EmojiLoaderCallback(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    /**
     * Both methods forward unchanged to EmojiCompat's own callback; nothing here catches, retries
     * or records a failure.
     */
    public void loaded(MetadataRepo repo) {
        callback.onLoaded(repo);
    }

    public void fail(Throwable t) {
        callback.onFailed(t);
    }
}
