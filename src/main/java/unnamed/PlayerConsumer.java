package unnamed;

import androidx.media3.common.util.Consumer;

/** media3's Consumer as the session's player tasks take it (SwitchAdapter's accept kinds): it runs one action on a player. */
public interface PlayerConsumer extends Consumer<Object> {
}
