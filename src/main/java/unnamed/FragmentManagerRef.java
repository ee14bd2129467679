package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * An activity's FragmentManager under the name that NavigatorFragmentDismisser gives it
 * (androidx.fragment.app.o.s()). executeSingle runs one transaction at once, as
 * FragmentManager's package-private execSingleAction does, through the transaction's public
 * commitNow and commitNowAllowingStateLoss.
 */
public final class FragmentManagerRef {
    public final FragmentManager manager;

    public FragmentManagerRef(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Runs synchronously; commitNow does not accept a transaction added to the back stack.
     */
    public final void executeSingle(androidx.fragment.app.a transaction, boolean allowStateLoss) {
        // Only the state-loss variant commits after state is saved; commitNow throws then.
        if (allowStateLoss) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitNow();
        }
    }
}
