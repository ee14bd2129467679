package unnamed;

import android.view.WindowInsets;

/** The platform's consumed insets (WindowInsets.CONSUMED, API 30), as WindowInsetsApi30 reads them. */
public final class InsetsConstants {
    private InsetsConstants() {
    }

    public static WindowInsets consumed() {
        // WindowInsets.CONSUMED exists only from API 30 on.
        return WindowInsets.CONSUMED;
    }
}
