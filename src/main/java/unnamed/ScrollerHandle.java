package unnamed;

/** Stand-in written from ScrollAnimator's constructor, which only keeps it. */
public interface ScrollerHandle {
}
