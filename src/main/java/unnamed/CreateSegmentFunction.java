/*
 * Function reference that builds the next channel segment from an id and the previous segment,
 * linking the new ChannelSegment after it on the same channel; callers share the single INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.ChannelSegment;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        ChannelSegment channelSegment = (ChannelSegment) previous;
        ChannelSegment nullSegment = ChannelSegments.a;
        // previous must not be null, and Objects.requireNonNull throws if its channel is null; the
        // id arrives as a boxed Number and is unboxed to a long.
        return new ChannelSegment(longValue, channelSegment, Objects.requireNonNull(channelSegment.getChannel()), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
