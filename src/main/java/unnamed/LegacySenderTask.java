package unnamed;

import android.content.Intent;
import android.os.Bundle;

import org.acra.config.CoreConfiguration;
import org.acra.sender.LegacySenderService;
import org.acra.sender.SendingConductor;

/**
 * The body of ACRA's LegacySenderService start (a private lambda of the library, WorkStartTask
 * kind 8): sends the stored reports with the served SendingConductor, then stops the service.
 */
public final class LegacySenderTask {
    private LegacySenderTask() {}

    public static void a(LegacySenderService service, CoreConfiguration config, Intent intent) {
        Bundle extras = intent.getExtras();
        // An intent may carry no extras; an empty Bundle keeps sendReports from receiving null.
        if (extras == null) {
            extras = new Bundle();
        }
        new SendingConductor(service, config).sendReports(false, extras);
        // Runs only after sendReports returns, so the service stops once sending is done.
        service.stopSelf();
    }
}
