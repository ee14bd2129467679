package unnamed;

/** media3's Consumer (a callback taking one value), under the name PlayerEventForwarder implements. */
public interface ValueConsumer extends androidx.media3.common.util.Consumer<Object> {
}
