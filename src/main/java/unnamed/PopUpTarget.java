package unnamed;

/** Where a navigation pops up to, as the options builder keeps it: a route or an id, inclusive, save state, and the animations. */
public final class PopUpTarget {
    public String route;
    /**
     * -1 is the unset default here and for both animations.
     */
    public int id = -1;
    public boolean inclusive;
    public boolean saveState;
    public int enterAnim = -1;
    public int exitAnim = -1;
}
