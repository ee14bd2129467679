package unnamed;

import androidx.media3.session.DefaultMediaNotificationProvider;

/**
 * The shared holder entries, written from their one caller: only `h`, which GestureHelper reads,
 * media3-session's default notification channel id.
 */
public final class ResultHolders {
    private ResultHolders() {
    }

    /**
     * Created once when the class loads; every reader shares this entry.
     */
    public static final HolderEntry h = new HolderEntry(DefaultMediaNotificationProvider.DEFAULT_CHANNEL_ID);
}
