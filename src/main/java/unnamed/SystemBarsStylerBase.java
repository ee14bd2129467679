package unnamed;

import android.view.View;
import android.view.Window;
import androidx.activity.SystemBarStyle;

/**
 * androidx.activity's edge-to-edge base (EdgeToEdgeBase, internal there), as SystemBarsStyler
 * extends it: setUp draws the window behind the system bars in the given styles.
 */
public abstract class SystemBarsStylerBase {
    /**
     * statusBarIsDark and navigationBarIsDark choose, for each bar, the dark side of its style.
     */
    public abstract void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
