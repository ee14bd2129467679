package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * The file helpers that the files call, handing on to kotlin.io.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Writes text to the file as UTF-8, replacing what it held. */
    public static void writeString(File file, String text) {
        // Always UTF-8, whatever the platform's default charset, so whatever reads the file back
        // must decode it as UTF-8.
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static boolean deleteRecursively(File file) {
        // True only when everything under the file was removed; on failure some entries may
        // already be gone.
        return FilesKt.deleteRecursively(file);
    }

    public static File resolve(File parent, String relative) {
        return FilesKt.resolve(parent, relative);
    }

    /** The same as {@link #resolve}, under its short name. */
    public static File L(File parent, String relative) {
        return FilesKt.resolve(parent, relative);
    }

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }
}
