/*
 * Keeps one holder's creation extras. b is fixed when the holder is made, while c stays writable
 * so that later extras can replace the first ones.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Hilt's SavedStateHandleHolder under the name HiltComponentActivity gives it (Hilt keeps its
 * fields private): b is true when it was made for a ComponentActivity (made with extras), c the
 * creation extras, set again by the activity after a configuration change cleared them.
 */
public final class HiltSavedStateHolder {
    public final boolean b;
    public CreationExtras c;

    public HiltSavedStateHolder(CreationExtras extras) {
        // If extras is null, b stays false for the holder's whole life, even if c is set
        // afterwards.
        this.b = extras != null;
        this.c = extras;
    }
}
