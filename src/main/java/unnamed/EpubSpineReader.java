/*
 * Two unrelated uses share one holder, and the constructor chooses which. Built from an EPUB file,
 * it reads container.xml to find the OPF package, maps manifest ids to hrefs, and lists the
 * spine's itemrefs as zip paths in reading order. getSpine caches that list, and readResource
 * loads one spine entry's text as UTF-8 and caches it by index. Built from a class, it lazily
 * creates a Logger named after that class. Both caches use double-checked reads of the volatile
 * cached field, so only the first successful call does the work.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import kotlin.io.TextStreamsKt;

/**
 * Reads the spine order of an EPUB by opening the zip and parsing:
 * META-INF/container.xml → rootfile (OPF path)
 * OPF manifest + spine order.
 *
 * Returns a list of zip-internal paths in reading order.
 *
 * The same holder also serves as a lazily created named logger.
 */
public final class EpubSpineReader {
    // Cached spine (List) or logger (Logger)
    public volatile Object cached;

    // EPUB file, or the lock guarding the logger
    public final Object source;

    // Resource cache by index, or the logger name
    public final Serializable store;

    /**
     * Logger mode: source becomes a private lock object and store holds the class name, so only
     * getLogger applies to an instance built this way.
     */
    public EpubSpineReader(Class type) {
        source = new Object();
        store = type.getName();
    }

    /**
     * Spine mode: getSpine and readResource cast source to File and store to the index cache, so
     * they need an instance built here.
     */
    public EpubSpineReader(File epubFile) {
        this.source = epubFile;
        store = new LinkedHashMap<Integer, String>();
    }

    /**
     * Returns the spine as zip-internal paths in reading order.
     * Thread-safe: synchronized so concurrent calls don't double-parse.
     * Returns null on any error.
     */
    public List getSpine() {
        // Fast path without locking; because cached is volatile, a list published by another
        // thread is seen complete.
        List spine = (List) cached;
        if (spine != null) {
            return spine;
        }
        synchronized (this) {
            spine = (List) cached;
            if (spine == null) {
                List result;
                try (ZipFile zip = new ZipFile((File) source)) {
                    result = readSpine(zip);
                } catch (Throwable e) {
                    // Failure is returned as null but not cached, so the next call opens the zip
                    // and parses again. An EPUB with no itemrefs gives an empty list, which is
                    // cached like any other.
                    result = null;
                }
                if (result != null) {
                    cached = result;
                }
                spine = result;
            }
        }
        return spine;
    }

    public Logger getLogger() {
        Logger logger = (Logger) cached;
        if (logger != null) {
            return logger;
        }
        // Locks on the private lock object rather than this; reading cached again inside the lock
        // stops two threads from both calling Logger.getLogger and racing on the field.
        synchronized (source) {
            logger = (Logger) cached;
            if (logger == null) {
                logger = Logger.getLogger((String) store);
                cached = logger;
            }
        }
        return logger;
    }

    @SuppressWarnings("unchecked")
    public String readResource(List spine, int resourceIndex) {
        // The map is locked only for the lookup and the later put, not while the zip is read, so
        // two threads asking for the same index may both read it, and the later put replaces the
        // earlier one.
        LinkedHashMap<Integer, String> resourceCache = (LinkedHashMap<Integer, String>) store;
        String cachedText;
        synchronized (resourceCache) {
            cachedText = resourceCache.get(resourceIndex);
        }
        if (cachedText != null) {
            return cachedText; // found → return immediately
        }
        // An index outside the spine throws here, before any zip is opened, instead of returning
        // null.
        String internalPath = PathUtils.normalizeZipPath((String) spine.get(resourceIndex));

        String result;
        try (ZipFile zip = new ZipFile((File) source)) {
            ZipEntry entry = zip.getEntry(internalPath);
            if (entry != null) {
                InputStream inputStream = zip.getInputStream(entry);
                InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                result = TextStreamsKt.readText(new BufferedReader(reader, 8192));
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // A missing entry or any read error gives null, which is not cached, so a later call
            // tries the zip again.
            result = null;
        }

        if (result != null) {
            synchronized (resourceCache) {
                resourceCache.put(resourceIndex, result); // only cache non-null
            }
        }
        return result;
    }

    public static List<String> readSpine(ZipFile zip) {
        // Step 1: locate OPF path via container.xml
        ZipEntry containerEntry = zip.getEntry("META-INF/container.xml");
        if (containerEntry == null) {
            return null;
        }
        // Parsing is not namespace-aware, so tags are matched by their names as written; elements
        // written with a prefix, such as opf:item, would not be found by the lookups below.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        disableExternalEntities(factory);
        DocumentBuilder builder;
        try {
            builder = factory.newDocumentBuilder();
        } catch (Throwable e) {
            return null;
        }

        String opfPath;
        try (InputStream inputStream = zip.getInputStream(containerEntry)) {
            // Only the first rootfile element is used, even when container.xml lists several.
            Node rootfile = builder.parse(inputStream).getElementsByTagName("rootfile").item(0);
            NamedNodeMap attributes = rootfile != null ? rootfile.getAttributes() : null;
            Node fullPath = attributes != null ? attributes.getNamedItem("full-path") : null;
            opfPath = fullPath != null ? fullPath.getTextContent() : null;
        } catch (Throwable e) {
            opfPath = null;
        }
        if (opfPath == null) {
            return null;
        }

        ZipEntry opfEntry = zip.getEntry(opfPath);
        if (opfEntry == null) {
            return null;
        }
        // Manifest hrefs are taken relative to the OPF file's folder: with OEBPS/content.opf and
        // href ch1.xhtml the spine entry becomes OEBPS/ch1.xhtml, while an OPF at the zip root
        // leaves the href unchanged.
        String opfDir = StringUtils2.substringBeforeLast('/', opfPath, "");

        try (InputStream inputStream = zip.getInputStream(opfEntry)) {
            Document doc = builder.parse(inputStream);

            // Step 2: parse manifest id → href map
            LinkedHashMap<String, String> manifest = new LinkedHashMap<>();
            NodeList items = doc.getElementsByTagName("item");
            int itemCount = items.getLength();
            for (int i = 0; i < itemCount; i++) {
                NamedNodeMap item = items.item(i).getAttributes();
                if (item == null) {
                    continue;
                }
                Node idNode = item.getNamedItem("id");
                String id = idNode != null ? idNode.getTextContent() : null;
                if (id == null) {
                    continue;
                }
                Node hrefNode = item.getNamedItem("href");
                String href = hrefNode != null ? hrefNode.getTextContent() : null;
                if (href == null) {
                    continue;
                }
                // A repeated id keeps its last href, while LinkedHashMap keeps the position of its
                // first insertion.
                manifest.put(id, href);
            }

            // Step 3: parse spine order using idref → manifest href
            NodeList itemRefs = doc.getElementsByTagName("itemref");
            int itemRefCount = itemRefs.getLength();
            List<String> spinePaths = new ArrayList<>();
            for (int i = 0; i < itemRefCount; i++) {
                NamedNodeMap attributes = itemRefs.item(i).getAttributes();
                if (attributes == null) {
                    continue;
                }
                Node idrefNode = attributes.getNamedItem("idref");
                String idref = idrefNode != null ? idrefNode.getTextContent() : null;
                if (idref == null) {
                    continue;
                }
                // Itemrefs whose idref names no manifest item are skipped silently, as are items
                // that lack an id or href, so the spine can be shorter than the itemref count.
                String href = manifest.get(idref);
                if (href == null) {
                    continue;
                }
                // Combine OPF dir + href to get path relative to zip root
                spinePaths.add(opfDir.length() == 0 ? href : opfDir + "/" + href);
            }
            return spinePaths;
        } catch (Throwable e) {
            return null;
        }
    }

    // EPUB content is untrusted: keep the parser away from external entities
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        String[] features = {
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities",
                "http://apache.org/xml/features/nonvalidating/load-external-dtd"
        };
        for (String feature : features) {
            try {
                // Each feature is set in its own try, so a parser that rejects one still gets the
                // rest.
                factory.setFeature(feature, false);
            } catch (Exception ignored) {
                // feature not supported by this parser
            }
        }
        // Entity references stay as reference nodes instead of being replaced by their text.
        factory.setExpandEntityReferences(false);
    }
}
