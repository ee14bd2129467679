package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The factory that ReadAloudUi's view model is made by (lifecycle's plain new-instance factory). */
public final class CpStore {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory(new ViewModelProvider.NewInstanceFactory());

    private CpStore() {
    }
}
