package unnamed;

public final class EmitContinuation extends o31 {
  public Object result;

  public int label;

  public final Collector collector;

  public EmitContinuation(Collector collector, n31 continuation) {
      super(continuation);
      this.collector = collector;
  }

  /**
   * The sign bit marks a resumed call; emit then ignores its null value.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
