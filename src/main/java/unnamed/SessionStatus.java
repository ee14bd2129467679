package unnamed;

import androidx.compose.material3.DrawerValue;

/** material3's DrawerValue under the name LaunchLambda asks the drawer's confirmation with (Java can alias no type). */
public final class SessionStatus {
    private SessionStatus() {}

    /**
     * The same enum constant, so it is == to DrawerValue.Closed.
     */
    public static final DrawerValue Closed = DrawerValue.Closed;
}
