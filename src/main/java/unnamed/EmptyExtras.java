/*
 * Exposes CreationExtras.Empty as the static field b, for creating view models with no extra
 * arguments.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle-viewmodel's CreationExtras.Empty under the files' name `EmptyExtras.b`. */
public final class EmptyExtras {
    private EmptyExtras() {
    }

    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
