package unnamed;

/**
 * Outcome of applying a snapshot; apply() completes the outcome and throws when it is a failure.
 */
public abstract class ApplyResult implements Outcome {
   /**
    * Throws on failure rather than returning it. A caller that must not fail has to catch it.
    */
   public abstract void apply();
}
