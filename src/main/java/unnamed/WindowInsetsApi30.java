/*
 * Insets layer over WindowInsetsApi29 that answers type queries straight from the platform
 * WindowInsets: each query maps the compat type mask through InsetsTypes.toPlatform and wraps
 * returned platform insets with CompatInsets.fromPlatform. onAttachedToView is overridden to do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsApi29 {
    /**
     * Shared instance built once at class load by wrapping InsetsConstants.consumed().
     */
    public static final CompatWindowInsets CONSUMED = CompatWindowInsets.wrap(InsetsConstants.consumed(), null);

    public WindowInsetsApi30(CompatWindowInsets compatWindowInsets, WindowInsets windowInsets) {
        super(compatWindowInsets, windowInsets);
    }

    public WindowInsetsApi30(CompatWindowInsets compatWindowInsets, WindowInsetsApi30 windowInsetsApi30) {
        super(compatWindowInsets, windowInsetsApi30);
    }

    @Override
    public final void onAttachedToView(View view) {
    }

    @Override
    public CompatInsets getInsets(int i) {
        return CompatInsets.fromPlatform(this.platformInsets.getInsets(InsetsTypes.toPlatform(i)));
    }

    @Override
    public CompatInsets getInsetsIgnoringVisibility(int i) {
        return CompatInsets.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatform(i));
    }
}
