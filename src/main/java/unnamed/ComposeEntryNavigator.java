package unnamed;

import androidx.navigation.compose.ComposeNavigator;

/** navigation-compose's ComposeNavigator as an {@link EntryNavigator}: it hands on to the library's navigator. */
public final class ComposeEntryNavigator extends EntryNavigator {
    private final EntryNavigatorState state;

    public ComposeEntryNavigator(ComposeNavigator navigator) {
        // One state per navigator, made at construction, and getState always returns it.
        this.state = new EntryNavigatorState(navigator);
    }

    @Override
    public EntryNavigatorState getState() {
        return this.state;
    }
}
