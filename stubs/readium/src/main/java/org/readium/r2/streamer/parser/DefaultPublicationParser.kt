/*
 * Opens a retrieved asset as a Publication according to its media type. For EPUB, one ZipFile
 * stays open, and the publication receives three lambdas: one that reads entries by path, one that
 * computes positions from entry sizes, and one that closes the zip. For PDF, the optional Pdfium
 * factory supplies the page count and the Title and Author info, and parsing fails when there is
 * no factory or it gives no page count. Any exception thrown while parse runs, such as a missing
 * container or package entry hitting a non-null assertion, comes back as a failed Try carrying a
 * ReadError.
 */
package org.readium.r2.streamer.parser

import android.content.Context
import java.io.File
import java.net.URI
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.jvm.internal.DefaultConstructorMarker
import org.readium.adapter.pdfium.document.PdfiumDocumentFactory
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Metadata
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.search.StringSearchService
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.Url
import org.readium.r2.shared.util.asset.Asset
import org.readium.r2.shared.util.asset.AssetRetriever
import org.readium.r2.shared.util.data.ReadError
import org.readium.r2.shared.util.http.DefaultHttpClient
import org.w3c.dom.Element

/**
 * Stand-in for Readium's publication parser (Readium is not served here). An EPUB is read from
 * its zip: the container names the package document, which gives the metadata, the resources
 * (manifest) and the reading order (spine); the table of contents comes from the navigation
 * document or else the NCX. Positions are one per started 1024 bytes of each resource, as
 * Readium counts them. A PDF is one resource with one position per page.
 */
class DefaultPublicationParser(
    val context: Context,
    val httpClient: DefaultHttpClient,
    val assetRetriever: AssetRetriever,
    val pdfFactory: PdfiumDocumentFactory?,
) {

    /** The form that the component's generated code calls, the fifth argument left at its default. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        context: Context,
        httpClient: DefaultHttpClient,
        assetRetriever: AssetRetriever,
        pdfFactory: PdfiumDocumentFactory?,
        onCreateManifest: Any?,
        defaults: Int,
        marker: DefaultConstructorMarker?,
    ) : this(context, httpClient, assetRetriever, pdfFactory)

    /**
     * Readium's PublicationParser.parse is a suspend function that returns a Publication.Builder
     * for the opener to finish and reports a parse error type; this stub returns the finished
     * Publication directly and reports every failure as a ReadError.
     */
    fun parse(asset: Asset): Try<Publication, ReadError> = try {
        when (asset.mediaType) {
            AssetRetriever.EPUB -> Try.Success(parseEpub(asset.file))
            AssetRetriever.PDF -> parsePdf(asset.file)
            else -> Try.Failure(ReadError("unsupported media type ${asset.mediaType}"))
        }
    } catch (e: Exception) {
        Try.Failure(ReadError("cannot parse ${asset.file}", e))
    }

    private fun parsePdf(file: File): Try<Publication, ReadError> {
        val pages = pdfFactory?.pageCount(file) ?: return Try.Failure(ReadError("no page tree in $file"))
        val link = Link(Url(file.name), AssetRetriever.PDF, file.nameWithoutExtension)
        val publication = Publication(
            Metadata(
                title = pdfFactory.info(file, "Title") ?: file.nameWithoutExtension,
                authors = listOfNotNull(pdfFactory.info(file, "Author")),
            ),
            listOf(link),
            emptyList(),
            emptyList(),
            { path -> if (path == file.name) file.readBytes() else null },
            {
                List(pages) { page ->
                    Locator(link.href, AssetRetriever.PDF, null, Locator.Locations(position = page + 1,
                        progression = page.toDouble() / pages, totalProgression = page.toDouble() / pages))
                }
            },
        )
        return Try.Success(publication)
    }

    private fun parseEpub(file: File): Publication {
        val zip = ZipFile(file)
        val read = { path: String -> zip.getEntry(path)?.let { entry -> zip.getInputStream(entry).use { it.readBytes() } } }
        val container = xml(read("META-INF/container.xml")!!)
        val opfPath = container.byName("rootfile").first().getAttribute("full-path")
        val opf = xml(read(opfPath)!!)
        val metadata = Metadata(
            identifier = opf.byName("identifier").firstOrNull()?.textContent?.trim(),
            title = opf.byName("title").firstOrNull()?.textContent?.trim(),
            authors = opf.byName("creator").map { it.textContent.trim() },
            languages = opf.byName("language").map { it.textContent.trim() },
        )
        class Item(val id: String, val href: String, val type: String, val properties: String)
        val items = opf.byName("item").map {
            Item(it.getAttribute("id"), resolve(opfPath, it.getAttribute("href")), it.getAttribute("media-type"), it.getAttribute("properties"))
        }
        val byId = items.associateBy { it.id }
        val spine = opf.byName("spine").first()
        val readingOrder = spine.byName("itemref").mapNotNull { byId[it.getAttribute("idref")] }
            .map { Link(Url(it.href), it.type) }
        val resources = items.filter { item -> readingOrder.none { it.href.toString() == item.href } }
            .map { Link(Url(it.href), it.type) }

        val navItem = items.firstOrNull { "nav" in it.properties.split(' ') }
        val ncxItem = byId[spine.getAttribute("toc")] ?: items.firstOrNull { it.type == "application/x-dtbncx+xml" }
        val toc = if (navItem != null) {
            val nav = xml(read(navItem.href)!!).byName("nav")
                .firstOrNull { it.getAttributeNS(OPS, "type") == "toc" || it.getAttribute("epub:type") == "toc" }
            nav?.children("ol")?.firstOrNull()?.let { navList(navItem.href, it) } ?: emptyList()
        } else if (ncxItem != null) {
            xml(read(ncxItem.href)!!).byName("navMap").firstOrNull()?.let { ncxList(ncxItem.href, it) } ?: emptyList()
        } else {
            emptyList()
        }
        return Publication(
            metadata,
            readingOrder,
            toc,
            resources,
            read,
            { publication -> epubPositions(publication, zip) },
            listOf { publication -> StringSearchService(publication) },
            { zip.close() },
        )
    }

    private fun epubPositions(publication: Publication, zip: ZipFile): List<Locator> {
        val perResource = publication.readingOrder.map { link ->
            val size = zip.getEntry(link.href.toString())?.size ?: 0L
            link to ((size + 1023) / 1024).toInt().coerceAtLeast(1)
        }
        val total = perResource.sumOf { it.second }
        var position = 0
        return perResource.flatMap { (link, count) ->
            List(count) { index ->
                val locator = Locator(link.href, link.mediaType ?: "", link.title, Locator.Locations(
                    progression = index.toDouble() / count, position = position + 1,
                    totalProgression = position.toDouble() / total))
                position++
                locator
            }
        }
    }

    private fun navList(base: String, ol: Element): List<Link> = ol.children("li").mapNotNull { li ->
        val anchor = li.children("a").firstOrNull() ?: li.children("span").firstOrNull() ?: return@mapNotNull null
        Link(Url(resolve(base, anchor.getAttribute("href"))), null, anchor.textContent.trim(),
            li.children("ol").firstOrNull()?.let { navList(base, it) } ?: emptyList())
    }

    private fun ncxList(base: String, parent: Element): List<Link> = parent.children("navPoint").map { point ->
        val label = point.children("navLabel").firstOrNull()?.textContent?.trim()
        val src = point.children("content").firstOrNull()?.getAttribute("src") ?: ""
        Link(Url(resolve(base, src)), null, label, ncxList(base, point))
    }

    private fun resolve(base: String, href: String): String {
        if (href.isEmpty()) return href
        val path = URI("file:///" + base.replace(" ", "%20")).resolve(href.replace(" ", "%20")).path.removePrefix("/")
        val fragment = href.substringAfter('#', "")
        return if (fragment.isEmpty()) path else "$path#$fragment"
    }

    private fun xml(bytes: ByteArray): Element {
        val factory = DocumentBuilderFactory.newInstance()
        factory.isNamespaceAware = true
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        return factory.newDocumentBuilder().parse(bytes.inputStream()).documentElement
    }

    private fun Element.byName(name: String): List<Element> {
        val nodes = getElementsByTagNameNS("*", name)
        return List(nodes.length) { nodes.item(it) as Element }
    }

    private fun Element.children(name: String): List<Element> {
        val nodes = childNodes
        return (0 until nodes.length).map { nodes.item(it) }
            .filterIsInstance<Element>().filter { (it.localName ?: it.tagName) == name }
    }

    private companion object {
        const val OPS = "http://www.idpf.org/2007/ops"
    }
}
