package unnamed;

import androidx.media3.common.util.Consumer;

/** media3's Consumer under the name its callers implement. */
public interface ResultConsumer extends Consumer {
}
