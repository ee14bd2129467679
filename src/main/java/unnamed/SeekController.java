/*
 * Runs scroll animations under a motion duration scale. The default scroll scale is read once at
 * construction. Each animateScroll call wraps velocity, this controller and the scope in an
 * AnimateScrollCoroutine and runs it through withContext under that scale, returning its result.
 */
package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SeekController implements FlowCollector2 {

  /**
   * Decay spec kept in a mutable field, unlike the final scale beside it.
   */
  public DecayAnimationSpec source;
  public final MotionDurationScale dispatcher;

  public SeekController(DecayAnimationSpec source) {
    MotionDurationScale defaultDispatcher = ScrollableKt.getDefaultScrollMotionDurationScale();
    this.source = source;
    this.dispatcher = defaultDispatcher;
  }

  @Override
  public final Object animateScroll(FloatUnaryFunction scope, float velocity, SuspendLambda continuation) {
    var context = this.dispatcher;
    AnimateScrollCoroutine function = new AnimateScrollCoroutine(velocity, this, scope, null);
    return CoroutineBuilders.withContext(context, function, continuation);
  }
}
