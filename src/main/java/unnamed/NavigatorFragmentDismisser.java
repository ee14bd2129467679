/*
 * dismissNavigator takes the navigator fragment held in navigatorState and runs a fragment
 * transaction on it immediately through executeSingle, unless the activity is only changing
 * configuration. The variant code picks the fragment type: 0 for an EPUB navigator fragment, any
 * other value for a PDF one, and the two branches are otherwise identical. The fragment is read
 * from the state when dismissNavigator runs, so whichever instance the state holds at that moment
 * is the one handled.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import org.readium.r2.navigator.epub.EpubNavigatorFragment;
import org.readium.r2.navigator.pdf.PdfNavigatorFragment;

public final class NavigatorFragmentDismisser implements LifecycleDisposable {
    public final int variant;
    public final androidx.fragment.app.o activity;
    public final State navigatorState;

    public NavigatorFragmentDismisser(androidx.fragment.app.o activity, State stateFlow, DisposableEffectScope coroutineScope2, int i) {
        this.variant = i;
        this.activity = activity;
        this.navigatorState = stateFlow;
    }

    @Override
    public final void dismissNavigator() {
        State state = this.navigatorState;
        androidx.fragment.app.o activity = this.activity;
        switch (this.variant) {
            case 0:
                // Nothing happens during a configuration change, so the fragment is left in place
                // while the activity is recreated.
                if (!activity.isChangingConfigurations()) {
                    EpubNavigatorFragment epubNavigatorFragment = (EpubNavigatorFragment) state.getValue();
                    // A null state value means no fragment exists yet and there is nothing to do.
                    if (epubNavigatorFragment != null) {
                        try {
                            FragmentManagerRef manager = activity.s();
                            androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
                            transaction.e(epubNavigatorFragment);
                            // If flag i is already set, the IllegalStateException thrown here is
                            // caught by the surrounding catch, and the method still returns
                            // normally.
                            if (!transaction.i) {
                                // executeSingle runs this one transaction right away rather than
                                // queuing it.
                                transaction.s.executeSingle(transaction, true);
                            } else {
                                throw new IllegalStateException("This transaction is already being added to the back stack");
                            }
                        } catch (Throwable th) {
                            // Failures while removing the fragment are ignored.
                        }
                    }
                }
                return;
            default:
                // Same steps as case 0, applied to the PDF navigator fragment.
                if (!activity.isChangingConfigurations()) {
                    PdfNavigatorFragment pdfNavigatorFragment = (PdfNavigatorFragment) state.getValue();
                    if (pdfNavigatorFragment != null) {
                        try {
                            FragmentManagerRef manager2 = activity.s();
                            androidx.fragment.app.a transaction2 = new androidx.fragment.app.a(manager2);
                            transaction2.e(pdfNavigatorFragment);
                            if (!transaction2.i) {
                                transaction2.s.executeSingle(transaction2, true);
                            } else {
                                throw new IllegalStateException("This transaction is already being added to the back stack");
                            }
                        } catch (Throwable th2) {
                            // Failures while removing the fragment are ignored.
                        }
                    }
                }
                return;
        }
    }
}
