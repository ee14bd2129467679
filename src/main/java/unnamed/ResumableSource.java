package unnamed;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelResult;

/**
 * kotlinx.coroutines' BufferedChannel under the name ResumeContinuation gives it. awaitNext is the
 * channel's receiveCatching, which ResumeContinuation re-enters; the library's own body of it is
 * package-private, so it goes through the public receiveCatching (its JVM name carries the
 * value-class suffix, so it is reached by reflection).
 */
public class ResumableSource extends BufferedChannel {
    public ResumableSource(int capacity) {
        // null means no handler for undelivered elements; capacity is passed as BufferedChannel's
        // constructor takes it.
        super(capacity, null);
    }

    private static Method receiveCatching;
    private static Method unbox;

    /**
     * Receives the next element or the channel's close as a ChannelResult's value: on a call that
     * resumes (the sign bit of the frame's label), the result the frame was resumed with; on a
     * first call, the channel's receiveCatching with the frame as its continuation (it returns the
     * value at once, or COROUTINE_SUSPENDED and resumes the frame later).
     */
    public static Object awaitNext(ResumableSource owner, Continuation continuation) {
        try {
            if (continuation instanceof ResumeContinuation) {
                ResumeContinuation frame = (ResumeContinuation) continuation;
                // The sign bit is set only on a frame that is being resumed. Clearing it first
                // means a later call with the same frame goes to receiveCatching again instead of
                // reusing the old result.
                if ((frame.label & Integer.MIN_VALUE) != 0) {
                    frame.label &= Integer.MAX_VALUE;
                    Object result = frame.result;
                    // A resume that carries a failure, such as cancellation, throws here before
                    // anything is unboxed.
                    kotlin.ResultKt.throwOnFailure(result);
                    if (unbox == null) {
                        // ChannelResult is a value class, so the frame holds it boxed; unbox-impl
                        // gives back the inner value, either the element or the closed marker.
                        unbox = ChannelResult.class.getMethod("unbox-impl");
                    }
                    return ReflectiveCalls.invoke(unbox, result);
                }
            }
            if (receiveCatching == null) {
                // Only the library's compiled name with the value-class suffix finds the method; a
                // different suffix throws NoSuchMethodException, which is wrapped below.
                receiveCatching = BufferedChannel.class.getMethod("receiveCatching-JP2dKIU", Continuation.class);
            }
            return ReflectiveCalls.invoke(receiveCatching, owner, continuation);
        } catch (ReflectiveOperationException e) {
            // Lookup and reflective call failures surface as IllegalStateException with the cause
            // attached.
            throw new IllegalStateException(e);
        }
    }
}
