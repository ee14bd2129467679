package unnamed;

import android.net.Network;
import android.net.Uri;

import java.util.List;

/** What a worker is started with beyond its request (WorkManager's WorkerParameters.RuntimeExtras). */
public final class StartParameters {
    /**
     * All three fields start null until whoever builds the instance sets them.
     */
    public List<String> triggeredContentAuthorities;
    public List<Uri> triggeredContentUris;
    public Network network;
}
