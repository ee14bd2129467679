/*
 * Static forms of three kotlin.io file steps, each forwarding its arguments unchanged.
 */
package unnamed;

import java.io.File;

import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

/** kotlin.io's file steps under their renamed class: I deleteRecursively, L resolve, K readText. */
public final class FileOps {
    private FileOps() {}

    public static boolean I(File file) {
        // Returns false when something could not be deleted; partial deletion may remain.
        return FilesKt.deleteRecursively(file);
    }

    public static File L(File file, String relative) {
        return FilesKt.resolve(file, relative);
    }

    public static String K(File file) {
        return FilesKt.readText(file, StandardCharsets.UTF_8);
    }
}
