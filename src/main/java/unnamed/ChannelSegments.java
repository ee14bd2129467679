package unnamed;

import java.lang.reflect.Field;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

/**
 * Renamed kotlinx.coroutines BufferedChannelKt (CreateSegmentFunction names it as the owner of
 * createSegment): a is the channel's NULL_SEGMENT, which the library keeps private, read by
 * reflection.
 */
public final class ChannelSegments {
    /**
     * Read once, at class initialization; a reflection failure there surfaces on first use of the
     * class as an initialization error.
     */
    public static final ChannelSegment a = nullSegment();

    private ChannelSegments() {
    }

    private static ChannelSegment nullSegment() {
        try {
            Field field = BufferedChannelKt.class.getDeclaredField("NULL_SEGMENT");
            // Needed because the field is private; without it get throws IllegalAccessException.
            field.setAccessible(true);
            // A static field, so no instance is passed.
            return (ChannelSegment) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
