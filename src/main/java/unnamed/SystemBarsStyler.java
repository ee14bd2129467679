/*
 * Puts a window into edge-to-edge mode. It stops the decor view from fitting system windows, makes
 * both bar colors transparent and enforces navigation bar contrast. It then picks an insets
 * controller by SDK level and sets light or dark bar icons from the two boolean flags. Before
 * that, the children of a ViewGroup root are searched for one tagged with a specific four-item
 * list.
 */
package unnamed;

import androidx.activity.SystemBarStyle;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowCompat;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarsStyler extends SystemBarsStylerBase {

    @Override
    public void setUp(SystemBarStyle primaryStyle, SystemBarStyle secondaryStyle, Window window, View view,
        boolean inactive, boolean untoggled) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // A color value of 0 is fully transparent in ARGB, so the content shows through both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup group;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        } else {
            group = null;
        }

        if (group != null) {
            int index = 0;

            // Only direct children of the root are searched, and only when the root is a
            // ViewGroup.
            while (index < group.getChildCount()) {
                View child = group.getChildAt(index);
                if (child == null) {
                    // A null child at an index below getChildCount is treated as out of bounds.
                    throw new IndexOutOfBoundsException();
                }

                Object tag = child.getTag();
                if (tag instanceof List) {
                    List<?> list = (List<?>) tag;
                    // A tag matches only if it is a List of exactly four items whose first item is
                    // a SpacerTag.
                    if (list.size() == 4 && list.get(0) instanceof SpacerTag) {
                        // The tagged list is walked without using its items, then the search stops.
                        for (Object item : (Iterable<?>) tag) {
                        }
                        break;
                    }
                }

                ++index;
            }
        }

        window.setNavigationBarContrastEnforced(true);

        SoftwareKeyboardControllerCompat holder = new SoftwareKeyboardControllerCompat(view);
        int sdk = Build.VERSION.SDK_INT;
        InsetsControllerImpl controller;
        // The newest matching controller is chosen: 35 and up, 30 to 34, 26 to 29, then the base
        // controller below 26.
        if (sdk >= 35) {
            controller = new SystemBarsControllerApi35(window, holder);
        } else if (sdk >= 30) {
            controller = new SystemBarsControllerApi30(window, holder);
        } else if (sdk >= 26) {
            controller = new SystemBarsControllerApi26(window, holder);
        } else {
            controller = new SystemBarsController(window, holder);
        }

        // The flags are inverted: inactive true gives dark status bar icons, and untoggled true
        // gives dark navigation bar icons.
        controller.setLightStatusBars(!inactive);
        controller.setLightNavigationBars(!untoggled);
    }
}
