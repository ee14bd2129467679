package unnamed;

import android.graphics.Rect;

/**
 * compose-ui-graphics' Rect.toComposeRect() under the name MainActivityComposable calls: the window
 * bounds as a float rectangle whose getSize() is the packed pixel size.
 */
public final class Search {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    private Search(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** A horizontal placement for the request (ComposeSlotLambda's Box cut-out alignment). */
    public static SearchHandle create(SearchRequest request) {
        return new HorizontalAlignment(new androidx.compose.ui.BiasAlignment.Horizontal(request.bias));
    }

    /** compose-runtime's updateChangedFlags (the changed bits a restarted composable is called with). */
    public static int r(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Search toRect(Rect rect) {
        return new Search(rect.left, rect.top, rect.right, rect.bottom);
    }

    public long getSize() {
        return DpSizes.pack(right - left, bottom - top);
    }

    /** material-icons' Filled.Search (ComposableLambdaSwitch's search button). */
    public static androidx.compose.ui.graphics.vector.ImageVector searchIcon() {
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
