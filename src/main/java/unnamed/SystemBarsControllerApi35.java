package unnamed;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The insets controller that SystemBarsStyler picks from API 35 on (androidx.core's
 * WindowInsetsControllerCompat.Impl35, package-private there): hands the light-bar settings on to
 * WindowInsetsControllerCompat, which picks that implementation itself.
 */
public final class SystemBarsControllerApi35 extends InsetsControllerImpl {
    public final WindowInsetsControllerCompat controller;

    /**
     * callback is not kept. WindowInsetsControllerCompat picks its implementation from the running
     * API level, not from this class.
     */
    public SystemBarsControllerApi35(Window window, SoftwareKeyboardControllerCompat callback) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // Passing true asks for dark status-bar icons, meant for a light background behind them.
        controller.setAppearanceLightStatusBars(light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        // Passing true asks for dark navigation-bar icons.
        controller.setAppearanceLightNavigationBars(light);
    }
}
