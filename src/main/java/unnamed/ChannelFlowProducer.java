/*
 * A drag node that launches coroutines on its own scope to emit velocity events and delayed
 * events. It does so only while attached, and only when the matching handler differs from its
 * no-op default. Both launches use UNDISPATCHED start, so each block runs on the caller's thread
 * until its first suspension. collectWithTransform runs the producer with a state machine over the
 * collector.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.Velocity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

public final class ChannelFlowProducer extends DragNode {

  public Producer producer;
  public Orientation orientation;
  public boolean started;
  public KeyHandler collectKey;
  public boolean distinct;
  public KeyHandler emitKey;

  public ChannelFlowProducer(
      Function1 block,
      boolean distinct,
      EventChannel channel,
      Orientation context) {
    super(block, distinct, channel, context);
  }

  @Override
  public void emitBuffered(Velocity channel) {
    if (this.isAttached && !Objects2.areEqual(this.emitKey, NoOpHandlers.EMIT)) {
      CoroutineBuilders.launch(
          this.getCoroutineScope(),
          null,
          CoroutineStart.UNDISPATCHED,
          new SuspendStateMachine2(this, channel, null, 18),
          1);
    }
  }

  @Override
  public void emitDelayed(long logTag) {
    if (this.isAttached && !Objects2.areEqual(this.collectKey, NoOpHandlers.COLLECT)) {
      CoroutineBuilders.launch(
          this.getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new DelayedEmitBlock(this, logTag, null), 1);
    }
  }

  @Override
  public boolean isDistinct() {
    return this.distinct;
  }

  @Override
  public Object collectWithTransform(StoreEventCollector collector, StoreEventCollector key) {
    Object result =
        this.producer.run(new SuspendStateMachine2(collector, this, null, 17), key);
    // The suspension marker is passed up unchanged so the caller also suspends; any other outcome
    // returns Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
