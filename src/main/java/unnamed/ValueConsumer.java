package unnamed;

/** media3's Consumer (a callback taking one value), under the name PlayerEventForwarder implements. */
public interface ValueConsumer extends androidx.media3.common.util.Consumer<Object> {
    /** accept under the name LambdaSwitch case 6 calls. */
    default void consume(Object value) {
        // Hands the value to accept unchanged, so both names behave alike.
        accept(value);
    }
}
