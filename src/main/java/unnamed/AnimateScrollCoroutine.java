package unnamed;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The fling body that SeekController runs in its motion-duration context (in no file): it hands on
 * to foundation's DefaultFlingBehavior with the controller's decay spec, scrolling through the
 * given step, and returns the velocity left over.
 */
public final class AnimateScrollCoroutine implements Function2<Object, Object, Object> {
    public final float velocity;
    public final SeekController owner;
    public final FloatUnaryFunction scope;

    public AnimateScrollCoroutine(float velocity, SeekController owner, FloatUnaryFunction scope, Continuation continuation) {
        this.velocity = velocity;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Each scroll step goes through the given mapping, which returns the pixels it consumed.
        ScrollScope scrollScope = pixels -> this.scope.map(pixels);
        // A new DefaultFlingBehavior is made for each run from the owner's decay spec. Called from
        // Java, this returns the leftover velocity or the coroutine suspension marker.
        return new DefaultFlingBehavior(this.owner.source, this.owner.dispatcher).performFling(scrollScope, this.velocity, (Continuation) continuation);
    }
}
