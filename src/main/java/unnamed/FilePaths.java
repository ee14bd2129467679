/*
 * Gives the path-joining step a second name by forwarding to FileOps, so the two always agree.
 */
package unnamed;

import java.io.File;

/** kotlin.io's File.resolve under ProviderFactory's name (the same step as FileOps.L). */
public final class FilePaths {
    private FilePaths() {}

    public static File resolve(File file, String relative) {
        return FileOps.L(file, relative);
    }
}
