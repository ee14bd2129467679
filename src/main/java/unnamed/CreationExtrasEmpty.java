/*
 * Exposes lifecycle's shared empty CreationExtras as a static field for Java callers.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle-viewmodel's CreationExtras.Empty. */
public final class CreationExtrasEmpty {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private CreationExtrasEmpty() {
    }
}
