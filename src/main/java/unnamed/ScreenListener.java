package unnamed;

/**
 * What ScreenFragment (a modifier node) answers: an event of the screen, with the store it
 * concerns, and the start; written from ScreenFragment's two members.
 */
public interface ScreenListener {
    /**
     * Each event carries only the store it concerns.
     */
    void onScreenEvent(Store store);

    void onStart();
}
