package unnamed;

/**
 * Stand-in written from ScrollAnimator.animateHandle: shows or hides the scroll handle. No file
 * holds the body; it records the visibility and refreshes the handle.
 */
public final class VisibilityChange implements Runnable {
    public final ScrollAnimator owner;
    public final boolean animate;
    public final boolean visible;

    public VisibilityChange(ScrollAnimator owner, boolean animate, boolean visible) {
        this.owner = owner;
        this.animate = animate;
        this.visible = visible;
    }

    @Override
    public void run() {
        // Set before refreshHandle so that the refresh draws the handle in its new visibility.
        this.owner.handleVisible = this.visible;
        this.owner.refreshHandle();
    }
}
