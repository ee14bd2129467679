/*
 * Holds two unrelated jobs: materializing Compose modifiers for a composer, and reading SMIL
 * timing out of a zip archive. readIndex opens the zip and parses each SMIL entry with one shared
 * DOM builder. It uses child to find each par's text and audio, converts clip times with
 * clockSeconds, and returns every segment in one TimelineIndex. floatSpec and floatConverter are
 * built once when the class initializes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * compose-ui's Composer.materializeModifier under the name MainActivityComposable calls, and the
 * readaloud bundle reader that DownloadCoroutine (kind 6) calls by this class's name.
 */
public final class LayoutUtils {
    private LayoutUtils() {}

    /** Float's converter to and from its animation vector (compose-animation's Float.VectorConverter). */
    public static final AnimationSpec floatSpec = new AnimationSpec(
            value -> new ValueVector(((Number) value).floatValue()), vector -> ((ValueVector) vector).value);

    /** Float's TwoWayConverter (compose-animation's Float.VectorConverter), as ThemedContentLambda reads it. */
    public static final androidx.compose.animation.core.TwoWayConverter floatConverter =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** Composer.materializeModifier for a plain Modifier (ThemedContentLambda's box). */
    public static androidx.compose.ui.Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Unwraps the LayoutModifier's own modifier first and wraps the result, so callers keep the
     * ResolvedModifier type.
     */
    public static ResolvedModifier materializeModifier(Composer composer, LayoutModifier modifier) {
        return new ResolvedModifier(ComposedModifierKt.materializeModifier(composer, modifier.modifier));
    }

    /**
     * Reads a readaloud bundle (an EPUB whose media overlays pair each text fragment with a clip
     * of its audio) into its timeline index: the ".smil" entries in the order the zip holds them,
     * and in each every "par" with a "text" and an "audio" child that both have a src, as one
     * Segment (text src, audio src, clipBegin, clipEnd). The app's own SMIL reader
     * (AppHelpers.parseAudioClips) waits in src/pending; this takes the same steps.
     */
    public static TimelineIndex readIndex(File file) throws Exception {
        ArrayList segments = new ArrayList();
        // The zip closes even when a parse throws; any I/O or parse error ends the whole read
        // rather than skipping that entry.
        try (ZipFile zip = new ZipFile(file)) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Without namespaces, tag names match as written, so a prefixed tag such as smil:par
            // is not found as par.
            factory.setNamespaceAware(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Every external entity or DTD request gets an empty document, so parsing never
            // fetches a referenced DTD.
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Only files whose lower-cased name ends in .smil count, so CH1.SMIL qualifies
                // too.
                if (entry.isDirectory() || !entry.getName().toLowerCase().endsWith(".smil")) {
                    continue;
                }
                NodeList pars;
                // The entry stream closes right after parsing; the NodeList belongs to the parsed
                // document, so it stays usable afterwards.
                try (InputStream input = zip.getInputStream(entry)) {
                    pars = builder.parse(input).getElementsByTagName("par");
                }
                for (int i = 0; i < pars.getLength(); i++) {
                    // Only direct element children count, and the first match wins when a par
                    // holds several.
                    Element text = child(pars.item(i), "text");
                    Element audio = child(pars.item(i), "audio");
                    // getAttribute returns an empty string for an absent attribute, so a par
                    // lacking either src is dropped.
                    if (text == null || audio == null || text.getAttribute("src").isEmpty() || audio.getAttribute("src").isEmpty()) {
                        continue;
                    }
                    // An absent clipBegin or clipEnd reads as an empty string and so becomes 0
                    // seconds.
                    segments.add(new Segment(text.getAttribute("src"), audio.getAttribute("src"),
                            clockSeconds(audio.getAttribute("clipBegin")), clockSeconds(audio.getAttribute("clipEnd"))));
                }
            }
        }
        return new TimelineIndex(segments);
    }

    private static Element child(Node parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getNodeName())) {
                return (Element) node;
            }
        }
        return null;
    }

    /** SMIL clock values: "h:mm:ss.s", or a number with an "h", "min", "s" or "ms" suffix; 0 when unreadable. */
    private static double clockSeconds(String clock) {
        String value = clock.trim();
        try {
            // Each colon part multiplies the running total by 60 before adding: 1:02:03.5 gives
            // (1×60+2)×60+3.5 = 3723.5, and 02:03 gives 123.
            if (value.contains(":")) {
                double total = 0.0;
                for (String part : value.split(":")) {
                    total = total * 60.0 + Double.parseDouble(part);
                }
                return total;
            }
            // ms must be tested before s, since 500ms also ends in s; 500ms gives 0.5.
            if (value.endsWith("ms")) {
                return Double.parseDouble(value.substring(0, value.length() - 2)) / 1000.0;
            }
            // 1.5min gives 90; further down, 2h gives 7200 and 12.5s gives 12.5.
            if (value.endsWith("min")) {
                return Double.parseDouble(value.substring(0, value.length() - 3)) * 60.0;
            }
            if (value.endsWith("h")) {
                return Double.parseDouble(value.substring(0, value.length() - 1)) * 3600.0;
            }
            if (value.endsWith("s")) {
                return Double.parseDouble(value.substring(0, value.length() - 1));
            }
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            // Any unreadable number, including an empty value, yields 0 instead of an exception,
            // so one bad clock never stops the read.
            return 0.0;
        }
    }
}
