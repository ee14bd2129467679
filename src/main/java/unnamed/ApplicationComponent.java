package unnamed;

import com.tortemex.app.TortemexApplication;
import com.tortemex.app.sync.ProgressSyncWorker;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's singleton component as HiltApplicationBase reads it (Hilt's generated
 * TortemexApplication_HiltComponents.SingletonC): every entry point that a caller casts the
 * application's component to. AppComponent implements it.
 */
public interface ApplicationComponent extends GeneratedComponent, TortemexApplication.AppEntryPoint, ProgressSyncWorker.WorkerEntryPoint {
}
