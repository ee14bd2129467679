package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Kotlin's stream helpers (kotlin.io.ByteStreamsKt) under the name the decompiled code calls them by. */
public final class StreamUtils {
    private StreamUtils() {}

    /** InputStream.copyTo with the default buffer; returns the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) {
        // 8192 is Kotlin's default buffer size; neither stream is closed here.
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** InputStream.readBytes: the rest of the stream. */
    public static byte[] readBytes(InputStream input) {
        // Reads to the end of the stream and holds the whole rest in memory at once.
        return ByteStreamsKt.readBytes(input);
    }
}
