package unnamed;

/** a45 under the name CommandBuffer and ThreadStateSerializer give it. */
public interface ErrorContext extends a45 {
}
