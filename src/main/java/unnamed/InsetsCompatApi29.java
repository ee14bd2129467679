/*
 * Holds platform WindowInsets for a compat insets host and answers every query as if there were no
 * insets. i and j give NONE, u gives false, and p does nothing. The copy constructor wraps a new
 * WindowInsets built from the other's, so the two objects do not share one WindowInsets instance.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * androidx.core's WindowInsetsCompat.Impl29 under its shrunk name (package-private there),
 * written from its subclass InsetsCompatApi30: the compat insets it belongs to, the platform insets
 * (c), and the queries that the subclass overrides (i insets, j insets ignoring visibility, u
 * visible, p attached to a view), answered here as for no insets.
 */
public class InsetsCompatApi29 {
    public final CompatInsetsHolder host;
    public final WindowInsets c;

    public InsetsCompatApi29(CompatInsetsHolder host, WindowInsets insets) {
        this.host = host;
        this.c = insets;
    }

    public InsetsCompatApi29(CompatInsetsHolder host, InsetsCompatApi29 other) {
        this(host, new WindowInsets(other.c));
    }

    public InsetsHolder i(int typeMask) {
        return InsetsHolder.c(android.graphics.Insets.NONE);
    }

    public InsetsHolder j(int typeMask) {
        return InsetsHolder.c(android.graphics.Insets.NONE);
    }

    public boolean u(int typeMask) {
        return false;
    }

    public void p(View view) {
    }
}
