package unnamed;

import androidx.navigation.NavOptions;

/**
 * navigation's NavOptions in the form AppHelpers.buildNavOptions makes them: single top, restore
 * state, the destination to pop up to (an id, or a route hashed to one, kept in {@code popUpRoute}),
 * inclusive, save state, and the enter and exit animations.
 */
public final class NavigationOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final int enterAnim;
    public final int exitAnim;
    /**
     * Not final, so it is set after construction. When it is non-null it wins over popUpToId.
     */
    public String popUpRoute;

    public NavigationOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState,
            int enterAnim, int exitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    /** The same options as navigation's NavOptions. */
    public NavOptions toNavOptions() {
        // The enter and exit animations are always set; the pop animations keep the builder's
        // defaults.
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim);
        if (popUpRoute != null) {
            builder.setPopUpTo(popUpRoute, popUpToInclusive, popUpToSaveState);
        } else {
            // Used only when no route is set.
            builder.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState);
        }
        return builder.build();
    }
}
