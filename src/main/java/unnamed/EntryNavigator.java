package unnamed;

/**
 * A navigator as navigation-compose's NavHost reads it (its state: the back stack, and the step
 * that marks an entry's transition complete), under the files' name.
 */
public abstract class EntryNavigator {
    /**
     * NavHost reads the back stack and completes transitions through this state.
     */
    public abstract EntryNavigatorState getState();
}
