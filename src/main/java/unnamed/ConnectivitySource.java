package unnamed;

import android.net.ConnectivityManager;
import androidx.work.impl.constraints.NetworkRequestConstraintController;

/** PathBuilder's network rule from API 28 (WorkManager's NetworkRequestConstraintController, its default timeout of 1000 ms). */
public final class ConnectivitySource extends ConstraintSource {
    public ConnectivitySource(ConnectivityManager connectivityManager) {
        // Each source builds its own controller around the given ConnectivityManager. matches and
        // resolve both go through it.
        super(new NetworkRequestConstraintController(connectivityManager, 1000L));
    }
}
