package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io's file steps under their renamed class: I deleteRecursively, L resolve. */
public final class xa2 {
    private xa2() {}

    public static boolean I(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static File L(File file, String relative) {
        return FilesKt.resolve(file, relative);
    }
}
