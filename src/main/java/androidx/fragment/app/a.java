package androidx.fragment.app;

import unnamed.FragmentManagerRef;

/**
 * BackStackRecord (final and package-private in androidx) under the name that
 * NavigatorFragmentDismisser and PdfNavigatorInitializer give it, handing on to a BackStackRecord
 * of the manager: e removes a fragment, b adds a fragment of a class to a container, i() commits
 * the transaction at once (PdfNavigatorInitializer looks the fragment up right after); the field
 * i tells whether the transaction goes to the back stack (FragmentTransaction's mAddToBackStack;
 * nothing here adds it), s is the manager it runs on.
 */
public final class a {
    private final BackStackRecord record;
    public final FragmentManagerRef s;
    public boolean i;

    /**
     * Copies the record's back-stack flag once. Later changes to i do not reach the record, and
     * nothing here sets the record's flag.
     */
    public a(FragmentManagerRef manager) {
        this.record = new BackStackRecord(manager.manager);
        this.s = manager;
        this.i = record.mAddToBackStack;
    }

    public a(FragmentManager manager) {
        this(new FragmentManagerRef(manager));
    }

    public final a e(Fragment fragment) {
        record.remove(fragment);
        return this;
    }

    public final a b(int containerViewId, Class<? extends Fragment> fragmentClass) {
        record.add(containerViewId, fragmentClass, null);
        return this;
    }

    /**
     * Runs the transaction synchronously, so the added fragment can be looked up as soon as this
     * returns. Like commitNow, it throws IllegalStateException once the manager's state is saved.
     */
    public final void i() {
        record.commitNow();
    }

    public final void commitNow() {
        record.commitNow();
    }

    public final void commitNowAllowingStateLoss() {
        record.commitNowAllowingStateLoss();
    }
}
