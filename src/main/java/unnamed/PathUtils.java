package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Path helpers for reading entries of an EPUB zip.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** okio's path of a file (Path.get(File)), under the name SwitchedCallable calls. */
    public static Path toPath(java.io.File file) {
        return new Path(okio.Path.get(file));
    }

    /** Whether a classpath resource is kept (okio's ResourceFileSystem keeps all but .class files). */
    public static boolean keepPath(Path path) {
        // Locale.ROOT keeps ".CLASS" matching whatever the device language, so it is dropped too.
        return !path.path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }

    /**
     * Turns a spine path (the OPF folder joined with a manifest href) into the name of its zip
     * entry: "." segments and empty segments are dropped, ".." removes the segment before it, and
     * percent-escapes of the href are decoded. The result has no leading slash.
     */
    public static String normalizeZipPath(String path) {
        ArrayDeque<String> segments = new ArrayDeque<>();
        for (String segment : path.split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                // pollLast on an empty deque returns null, so ".." above the root is ignored:
                // "../a" gives "a".
                segments.pollLast();
            } else {
                // Decoding after the split keeps an escaped "%2F" inside its segment instead of
                // making a new one.
                segments.addLast(percentDecode(segment));
            }
        }
        // The result is never longer than path, since segments are only dropped or shortened.
        StringBuilder builder = new StringBuilder(path.length());
        Iterator<String> it = segments.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append('/');
            }
        }
        return builder.toString();
    }

    /** Decodes %XX escapes as UTF-8; a malformed escape is kept as it is. */
    private static String percentDecode(String segment) {
        if (segment.indexOf('%') < 0) {
            return segment;
        }
        try {
            // "+" is escaped first because URLDecoder turns it into a space. For example,
            // "a+b%20c" becomes "a+b c".
            return java.net.URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            // The whole segment stays undecoded, valid escapes included: "a%20%zz" is returned
            // unchanged.
            return segment;
        }
    }
}
