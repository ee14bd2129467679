package unnamed;

/**
 * Runs scroll animation on the default dispatcher rather than the caller's context.
 */
public final class SeekController implements FlowCollector2 {

  public PlaybackSource source;
  public final SeekScope dispatcher;

  public SeekController(PlaybackSource source) {
    SeekScope defaultDispatcher = DispatcherHolder.defaultDispatcher;
    this.source = source;
    this.dispatcher = defaultDispatcher;
  }

  @Override
  public final Object animateScroll(FloatUnaryFunction scope, float velocity, SuspendLambda continuation) {
    var context = this.dispatcher;
    // A new coroutine is built per call, carrying the velocity and this controller.
    AnimateScrollCoroutine function = new AnimateScrollCoroutine(velocity, this, scope, null);
    return CoroutineBuilders.withContext(context, function, continuation);
  }
}
