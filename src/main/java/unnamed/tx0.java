package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Hilt's SavedStateHandleHolder under the name HiltComponentActivity gives it (Hilt keeps its
 * fields private): b is true when it was made for a ComponentActivity (made with extras), c the
 * creation extras, set again by the activity after a configuration change cleared them.
 */
public final class tx0 {
    public final boolean b;
    public CreationExtras c;

    public tx0(CreationExtras extras) {
        // b is fixed at construction; setting c again later does not change it.
        this.b = extras != null;
        this.c = extras;
    }
}
