package unnamed;

public final class DefaultSpecFactory {
  public static final DefaultSpecFactory INSTANCE = new DefaultSpecFactory();
  
  public static ModifierChain createDefaultSpec() {
    // Each call returns a new element built with scale 1.0 and the flag set.
    return new FlagScaleElement(1.0F, true);
  }
}
