package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle-viewmodel's CreationExtras.Empty under the files' name `y51.b`. */
public final class y51 {
    private y51() {
    }

    /**
     * An empty extras object, so any key looked up in it is absent.
     */
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
