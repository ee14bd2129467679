/*
 * Robolectric tests of the reader: each test opens a small EPUB or PDF and checks what the reader
 * does with it, such as its table of contents, navigation, saved positions, search, highlights,
 * CFIs and syncing with the StandInServers. The EPUB and PDF files are written into the cache
 * directory at run time, and most tests open them through a ReaderViewModel that viewModel() wires
 * to an in-memory Room database and one DataStore file. The tests call suspend code through drive,
 * which runs the block on an IO thread and keeps idling the main looper so that work posted there
 * still runs. Tests read publicationState as Ready only after openBook has returned, and they poll
 * the database wherever saving happens in the background.
 */
package com.tortemex.app

import unnamed.ScreenFactory
import com.tortemex.app.MainActivity
import androidx.navigation.NavController
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import android.content.Intent
import android.app.Application
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import java.util.concurrent.ConcurrentHashMap
import org.readium.r2.navigator.input.InputListener
import unnamed.EpubNavigatorSetup
import unnamed.MutableValueHolder
import unnamed.PageLoadedListener
import unnamed.TaskScope
import unnamed.InputListenerHolder
import unnamed.ObservableState
import unnamed.PdfNavigatorInitializer
import unnamed.TextSelectionActionCallback
import androidx.fragment.app.FragmentContainerView
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.fakes.RoboMenuItem
import unnamed.EpubReaderView
import unnamed.ReaderSettings
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.o
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tortemex.stubs.servers.StandInServers
import java.time.Duration
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.room.Room
import com.tortemex.core.database.TortemexDatabase
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.readium.adapter.pdfium.document.PdfiumDocumentFactory
import org.readium.r2.navigator.HyperlinkNavigator
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.pdf.PdfNavigatorFragment
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.util.Url
import org.readium.r2.shared.util.asset.AssetRetriever
import org.readium.r2.shared.util.http.DefaultHttpClient
import org.readium.r2.streamer.PublicationOpener
import org.readium.r2.streamer.parser.DefaultPublicationParser
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AnnotationDao_Impl
import unnamed.AppComponent
import unnamed.CfiLocation
import unnamed.LocatorSaveTask
import unnamed.Database
import unnamed.EpubLocatorMapper
import unnamed.EpubSpineReader
import unnamed.LibraryItemEntity
import unnamed.Logger
import unnamed.LoginSuccess
import unnamed.NavigatorFragmentDismisser
import unnamed.ProgressSuccess
import unnamed.ReadingProgressLookup
import unnamed.ReaderReserveScriptCoroutine
import unnamed.ScriptHolder
import unnamed.SyncUseCase
import unnamed.TokenProvider
import unnamed.buildCfiLocator
import unnamed.cfiLocalPath
import unnamed.cfiToProgression
import unnamed.AnnotationRepository
import unnamed.DeviceIdStore
import unnamed.HighlightColor
import unnamed.HighlightCreator
import unnamed.HighlightPreferences
import unnamed.ParsedNote
import unnamed.ReaderLinkListener
import unnamed.ReaderFunctionReference
import unnamed.ReaderViewModel
import unnamed.Ready
import unnamed.ServerRecord
import unnamed.applyDecorations

/**
 * Each test runs inside Robolectric's simulated Android. Work posted to the main looper is run
 * explicitly through shadowOf(Looper.getMainLooper()).idle(), both in drive and in the tests
 * themselves.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: compose keeps the first activity's frame clock for the rest of a sandbox.
@Config(instrumentedPackages = ["com.tortemex.app.reader"])
class ReaderTest {
    /**
     * This is the Application that Robolectric builds for the test. The component getter casts it
     * to TortemexApplication, so the app's own component graph is available.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so every test gets a new empty in-memory
     * database. Rows written in one test are never seen in another. The database reached through
     * component is a separate object from this one.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, TortemexDatabase::class.java).build()
    /**
     * The DataStore is created on first use only, so each test instance opens the file at most
     * once. DeviceIdStore and the HighlightPreferences built in viewModel() and in the tests all
     * share this one instance.
     */
    private val prefs by lazy { PreferenceDataStoreFactory.create { File(context.filesDir, "reader.preferences_pb") } }

    /**
     * The getter is read on every access and casts to AppComponent. Its providers give the app's
     * own database, token store and repositories, which are not db above.
     */
    private val component get() = (context as TortemexApplication).c() as AppComponent

    /**
     * Only this test's in-memory database is closed. The component's database is left open.
     */
    @After
    fun closeDatabase() = db.close()

    /**
     * The opt-in is needed for Deferred.getCompleted, which kotlinx.coroutines marks as
     * experimental.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    /** Runs the block off the main thread while the main looper runs what it posts there. */
    private fun <T> drive(block: suspend () -> T): T {
        // The block runs on an IO worker so that this thread can keep idling the main looper. If
        // the block itself ran on the main thread and waited for posted work, it would never
        // finish.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // Each pass runs everything queued on the main looper and then sleeps 5 ms. There is no
        // time limit, so a block that never completes hangs the test.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted returns the block's value. If the block threw, it rethrows that exception,
        // so the test fails on it.
        return result.getCompleted()
    }

    /** The view model as the component would build it, with Readium's opener as ProviderFactory's indices 77 to 79 build it. */
    private fun viewModel(db: TortemexDatabase = this.db, itemId: String = "book-1"): ReaderViewModel {
        // One HTTP client is shared by the asset retriever and the publication parser. The opener
        // built from them is handed to the view model together with the retriever.
        val http = DefaultHttpClient(null, null, null, null, 15, null)
        val assets = AssetRetriever(context.contentResolver, http)
        val opener = PublicationOpener(DefaultPublicationParser(context, http, assets, PdfiumDocumentFactory(context), null, 16, null), null, null, 6, null)
        // An active server is saved only when none exists yet. A second viewModel() call in the
        // same test therefore finds "server-1" already there and saves nothing. Positions and
        // annotations are later read back under "server-1".
        drive { db.getServerDao().getActiveServer() ?: db.getServerDao().saveServer(ServerRecord("server-1", "http://127.0.0.1", "user", "audiobookshelf", true, false)) }
        // The itemId in the SavedStateHandle is the book id that the tests later use to read
        // positions and annotations. The db parameter lets the Storyteller test pass in the app's
        // own database.
        return ReaderViewModel(
            context, SavedStateHandle(mapOf("itemId" to itemId)), assets, opener, db.getServerDao(), db.getPositionDao(),
            AnnotationRepository(db.getAnnotationDao()), db.getPreferencesDao(),
            HighlightCreator(db.getAnnotationDao() as AnnotationDao_Impl, DeviceIdStore(prefs)), HighlightPreferences(prefs),
            component.syncUseCaseProvider.get() as SyncUseCase,
        )
    }

    /**
     * The title appears both in the head and as the body's h1, and the text sits in one p after
     * it. This makes p the body's second element, which the CFI steps asserted later depend on.
     */
    private fun chapter(title: String, text: String) =
        """<?xml version="1.0" encoding="UTF-8"?><html xmlns="http://www.w3.org/1999/xhtml"><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>"""

    /** An EPUB 3 with a navigation document, or (ncx) an EPUB 2 with an NCX table of contents. */
    private fun epub(ncx: Boolean = false): File {
        // Each variant gets its own file name. The file is rewritten from scratch on every call,
        // because outputStream truncates it.
        val file = File(context.cacheDir, if (ncx) "two-chapters-ncx.epub" else "two-chapters.epub")
        // use closes the ZIP, and with it writes the archive's central directory, even when
        // writing an entry throws.
        ZipOutputStream(file.outputStream()).use { zip ->
            fun put(name: String, text: String) {
                // Each entry is opened, written in full and closed before the next one starts.
                zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry()
            }
            // The mimetype entry is written first, which is where EPUB containers place it.
            put("mimetype", "application/epub+zip")
            // The container points at OEBPS/content.opf. That is why the reading-order hrefs
            // asserted later carry the OEBPS/ prefix.
            put("META-INF/container.xml", """<?xml version="1.0"?><container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container"><rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
            // The identifier is book-1 and the title is "Two Chapters". With ncx set, the manifest
            // declares toc.ncx instead of nav.xhtml, and the spine names it through its toc
            // attribute. The spine's order c1 then c2 gives the reading order ch1 then ch2.
            put("OEBPS/content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="id"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:identifier id="id">book-1</dc:identifier><dc:title>Two Chapters</dc:title><dc:creator>Test Author</dc:creator><dc:language>en</dc:language></metadata>
                <manifest>${if (ncx) """<item id="ncx" href="toc.ncx" media-type="application/x-dtbncx+xml"/>""" else """<item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>"""}<item id="c1" href="text/ch1.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="text/ch2.xhtml" media-type="application/xhtml+xml"/></manifest>
                <spine${if (ncx) " toc=\"ncx\"" else ""}><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            // Both tables of contents are written in both variants. Only the one that the manifest
            // declares is referenced by the package.
            put("OEBPS/toc.ncx", """<?xml version="1.0"?><ncx xmlns="http://www.daisy.org/z3986/2005/ncx/" version="2005-1"><navMap><navPoint id="p1"><navLabel><text>Chapter One</text></navLabel><content src="text/ch1.xhtml"/></navPoint><navPoint id="p2"><navLabel><text>Chapter Two</text></navLabel><content src="text/ch2.xhtml"/></navPoint></navMap></ncx>""")
            put("OEBPS/nav.xhtml", """<?xml version="1.0"?><html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><body><nav epub:type="toc"><ol><li><a href="text/ch1.xhtml">Chapter One</a></li><li><a href="text/ch2.xhtml">Chapter Two</a></li></ol></nav></body></html>""")
            // "lighthouse" appears only in chapter two, so a search for it finds exactly one hit.
            // The chapter-one sentence is checked again in readerHostOpensTheBookAndReportsReady.
            put("OEBPS/text/ch1.xhtml", chapter("Chapter One", "The ship left the harbour at dawn."))
            put("OEBPS/text/ch2.xhtml", chapter("Chapter Two", "By night they saw the lighthouse on the cliff."))
        }
        return file
    }

    @Test
    fun epubOpensNavigatesSearchesAndHighlights() {
        // This view model uses the test's own db through the default argument.
        val vm = viewModel()
        // openBook returns true on success. Only after it returns does publicationState hold the
        // Ready value that is cast below.
        assertTrue(drive { vm.openBook(epub()) })
        val ready = vm.publicationState.value as Ready
        val publication = ready.publication
        assertEquals("Two Chapters", ready.title)
        // These titles come from nav.xhtml, because the default variant declares the navigation
        // document.
        assertEquals(listOf("Chapter One", "Chapter Two"), publication.tableOfContents.map { it.title })
        assertEquals(listOf("OEBPS/text/ch1.xhtml", "OEBPS/text/ch2.xhtml"), publication.readingOrder.map { it.href.toString() })

        // The navigator reports where it opened, then the next chapter; the second is saved.
        // The navigator is built as the screen's FragmentManager builds it, by its factory's
        // FragmentFactory. (A fragment transaction needs androidx.fragment's R, which the build
        // does not generate yet.)
        val navigator = EpubNavigatorFactory(publication).createFragmentFactory(ready.initialLocator)
            .instantiate(javaClass.classLoader!!, EpubNavigatorFragment::class.java.name) as EpubNavigatorFragment
        // No position has been saved yet, so the navigator starts at the first spine item.
        assertEquals("OEBPS/text/ch1.xhtml", navigator.currentLocator.value.href.toString())
        // The view model gets two reports: the opening locator in chapter one, and, after
        // goForward, a locator in chapter two.
        vm.onLocatorChanged(navigator.currentLocator.value)
        assertTrue(navigator.goForward())
        vm.onLocatorChanged(navigator.currentLocator.value)
        // Saving happens in the background, so the row is polled every 5 ms until it exists. The
        // polling runs inside drive so that the main looper keeps running meanwhile.
        val saved = drive {
            var row = db.getPositionDao().fetchRow("server-1", "book-1")
            while (row == null) { Thread.sleep(5); row = db.getPositionDao().fetchRow("server-1", "book-1") }
            row
        }
        // The row's cfi column holds the locator as JSON, which is why it is parsed for its href
        // rather than read as a CFI.
        assertEquals("OEBPS/text/ch2.xhtml", org.json.JSONObject(saved.cfi).getString("href"))

        // Reopened, the book starts at the saved chapter.
        val again = viewModel()
        // The second view model reads the same db, so the position saved above becomes its
        // initialLocator.
        drive { again.openBook(epub()) }
        assertEquals("OEBPS/text/ch2.xhtml", (again.publicationState.value as Ready).initialLocator!!.href.toString())

        // join waits for the search job, and drive keeps the looper turning while it runs.
        drive { vm.startSearch("lighthouse").join() }
        val hit = vm.searchResultList.value.single()
        assertEquals("OEBPS/text/ch2.xhtml", hit.href.toString())
        // highlight is the matched part of the hit's text.
        assertEquals("lighthouse", hit.text.highlight)

        // The highlight goes to the annotations table and comes back as the navigator's decoration.
        drive { vm.createHighlight(hit)!!.join() }
        // first() takes the flow's current list, which is expected to hold exactly this one row.
        val stored = drive { db.getAnnotationDao().observeAnnotations("server-1", "book-1").first() }.single()
        assertEquals("lighthouse", stored.textSnippet)
        // In EPUB CFI steps, /6 is the package's spine and /4 its second itemref (ch2). After the
        // !, /4 is the body, because head is /2, and the next /4 is the p, because h1 is /2. The
        // range runs inside text node /1 from offset 17 to 27, which is ten characters, the length
        // of "lighthouse".
        assertEquals("epubcfi(/6/4!/4/4,/1:17,/1:27)", stored.cfi)
        // The highlights flow is filled asynchronously from the table, so the test waits until it
        // holds the stored row.
        drive { while (vm.highlights.value.isEmpty()) Thread.sleep(5) }
        drive { mutableStateOf<Any?>(navigator).applyDecorations(vm.highlights.value, mutableStateOf(false)) }
        val decoration = navigator.decorations("").single()
        // The decoration carries the annotation row's id, which links what is shown back to the
        // stored highlight.
        assertEquals(stored.id, decoration.id)
        assertEquals("OEBPS/text/ch2.xhtml", decoration.locator.href.toString())
    }

    @Test
    fun footnoteLinkOpensTheNoteInsteadOfNavigating() {
        // The callback passed to the listener stores the note it receives here.
        var shown: ParsedNote? = null
        // The listener gets three states: a callback for the parsed note, a current-locator
        // supplier that always returns null, and a Unit state.
        val listener = ReaderLinkListener(
            mutableStateOf<(ParsedNote) -> Unit>({ shown = it }), mutableStateOf<() -> Locator?>({ null }), mutableStateOf(Unit),
        )
        val link = Link(Url("OEBPS/text/notes.xhtml#n1"))
        val note = """<aside epub:type="footnote" id="n1"><p>1. The lighthouse was built in 1850.</p></aside>"""
        // A footnote context makes the listener return false, so the navigator does not follow the
        // link, and the note goes to the callback instead.
        assertFalse(listener.shouldFollowInternalLink(link, HyperlinkNavigator.FootnoteContext(note)))
        // The note's text is used as the assertion message, so a failure shows what was parsed.
        assertTrue(shown!!.text, shown!!.text.contains("built in 1850"))
        // Another internal link, with no current locator, is left to the navigator.
        assertTrue(listener.shouldFollowInternalLink(link, null))
    }

    @Test
    fun highlightColourIsKeptInPreferences() {
        // This uses the same lazily created DataStore that the view model would use in this test
        // instance.
        val preferences = HighlightPreferences(prefs)
        // BLUE is what the flow gives before anything is stored. Storing BLUE and reading it back
        // checks the round trip.
        assertEquals(HighlightColor.BLUE, drive { preferences.highlightColor.first() })
        drive { preferences.setHighlightColor(HighlightColor.BLUE) }
        assertEquals(HighlightColor.BLUE, drive { preferences.highlightColor.first() })
    }

    @Test
    fun theStoredReadaloudPositionComesBackWhenTheBookOpens() {
        val vm = viewModel()
        drive { vm.openBook(epub()) }
        // 42,000 is set as the stored readaloud value. pushPosition then writes it to the database
        // under the current server and book.
        vm.storedValueState.updateState(null, 42_000L)
        drive { ReaderViewModel.pushPosition(vm, null) }
        val again = viewModel()
        drive { again.openBook(epub()) }
        // A fresh view model on the same db restores 42,000 when the book opens.
        assertEquals(42_000L, again.storedValueState.value)
    }

    @Test
    fun anEpubWithAnNcxOpensWithItsTableOfContents() {
        val vm = viewModel()
        // With ncx = true, the manifest has no nav item, so the table of contents must come from
        // toc.ncx.
        assertTrue(drive { vm.openBook(epub(ncx = true)) })
        val toc = (vm.publicationState.value as Ready).publication.tableOfContents
        assertEquals(listOf("Chapter One", "Chapter Two"), toc.map { it.title })
        // findLinkByHref returns the table-of-contents entry whose href matches, here the second
        // entry.
        assertEquals(toc[1], ReaderViewModel.findLinkByHref("OEBPS/text/ch2.xhtml", toc))
    }

    @Test
    fun theStandInServersBooksOpen() {
        val vm = viewModel()
        // Each named resource under /data on the test classpath is copied into the cache
        // directory, because openBook takes a File.
        fun open(name: String): Ready {
            val file = File(context.cacheDir, name)
            javaClass.getResourceAsStream("/data/$name")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            assertTrue(name, drive { vm.openBook(file) })
            return vm.publicationState.value as Ready
        }
        val lighthouse = open("lighthouse.epub").publication
        assertEquals("The Lighthouse Keeper", lighthouse.metadata.title)
        assertEquals(listOf("The Lamp", "The Storm"), lighthouse.tableOfContents.map { it.title })
        val tides = open("tide-tables.pdf")
        assertEquals("Tide Tables", tides.title)
        // positions() gives one position per page, so the three-page PDF yields 3.
        assertEquals(3, drive { tides.publication.positions() }.size)
    }

    /** A PDF of three pages in one page tree. */
    private fun threePagePdf(): File = File(context.cacheDir, "three-pages.pdf").apply {
        writeText(
            "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
                "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 >> endobj\n" +
                (3..5).joinToString("") { "$it 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n" } +
                "trailer << /Root 1 0 R >>\n%%EOF\n",
        )
    }

    @Test
    fun thePdfNavigatorIsSetUpInTheActivityAndReportsItsPages() {
        val vm = viewModel()
        // The view model is opened on the PDF before the navigator is set up from the Ready state.
        assertTrue(drive { vm.openBook(threePagePdf()) })
        val ready = vm.publicationState.value as Ready
        // The activity is built and taken through its setup by Robolectric, and the navigator
        // fragment is hosted in it.
        val activity = Robolectric.buildActivity(o::class.java).setup().get()
        // The container's id is the same value that is passed to the initializer, so the navigator
        // fragment is placed in this view.
        val container = FragmentContainerView(activity).apply { id = 0x7f0a0102 }
        activity.setContentView(container)
        // The initializer stores the navigator it creates in this state, and the test reads it
        // from there.
        val navigatorState = ObservableState()
        // The callback appends each reported locator's position. Positions start at 1, so the
        // first page reports 1.
        val pages = ArrayList<Int?>()
        // The arguments are the activity, the state, the container id, the Ready value, a locator
        // supplier returning null, an input-listener holder with no listener, a main-thread scope
        // and the page callback.
        PdfNavigatorInitializer(
            activity, navigatorState, 0x7f0a0102, ready, { null }, InputListenerHolder(mutableStateOf(null)),
            CoroutineScope(Dispatchers.Main), { pages += it.locations.position },
        ).invoke(container)
        val navigator = navigatorState.getValue() as PdfNavigatorFragment
        assertTrue(navigator.isAdded)
        assertEquals(3, drive { ready.publication.positions() }.size)
        // Idling runs the fragment work and page reports that were posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // A tap at the page's right edge turns the page (the adapter that the initializer adds first takes it).
        val edges = ArrayList<android.view.View>()
        // The page-turn control is found by its content description, and the test expects exactly
        // one.
        navigator.requireView().findViewsWithText(edges, "next page", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        edges.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // [1, 2] means the opening page was reported first, and then the page reached by the tap.
        assertEquals(listOf(1, 2), pages)
    }

    @Test
    fun theSelectionMenuHighlightsTheSelectedText() {
        val vm = viewModel()
        // The selection is taken from a search hit, so the book must be open first.
        assertTrue(drive { vm.openBook(epub()) })
        val ready = vm.publicationState.value as Ready
        val navigator = EpubNavigatorFactory(ready.publication).createFragmentFactory(ready.initialLocator)
            .instantiate(javaClass.classLoader!!, EpubNavigatorFragment::class.java.name) as EpubNavigatorFragment
        drive { vm.startSearch("lighthouse").join() }
        // The one search hit in chapter two becomes the navigator's current selection.
        navigator.select(vm.searchResultList.value.single())
        // The menu's highlight action is the view model's createHighlight as the first commit binds it.
        val highlight = ObservableState().apply { setValue(ReaderFunctionReference(vm, 12)) }
        // The callback gets the navigator through a state flow, a main-thread scope and the
        // highlight reference. The test then clicks menu item 2 on it.
        val menu = TextSelectionActionCallback(
            1, 2, 3, 4, 5, MutableStateFlow(false), MutableStateFlow<Any?>(navigator), CoroutineScope(Dispatchers.Main), context,
            highlight, MutableStateFlow(null), MutableStateFlow(null), MutableStateFlow(null),
        )
        // The ActionMode does nothing in any member and returns null for its menu, since the
        // callback is only handed it.
        val mode = object : ActionMode() {
            override fun setTitle(title: CharSequence?) {}
            override fun setTitle(resId: Int) {}
            override fun setSubtitle(subtitle: CharSequence?) {}
            override fun setSubtitle(resId: Int) {}
            override fun setCustomView(view: android.view.View?) {}
            override fun invalidate() {}
            override fun finish() {}
            override fun getMenu(): Menu? = null
            override fun getTitle(): CharSequence? = null
            override fun getSubtitle(): CharSequence? = null
            override fun getCustomView(): android.view.View? = null
            override fun getMenuInflater(): android.view.MenuInflater? = null
        }
        // true means the callback handled the click.
        assertTrue(menu.onActionItemClicked(mode, RoboMenuItem(2)))
        shadowOf(Looper.getMainLooper()).idle()
        // The highlight is written on another thread after the click, so the test polls until the
        // annotations list is non-empty.
        val stored = drive {
            var rows = db.getAnnotationDao().observeAnnotations("server-1", "book-1").first()
            while (rows.isEmpty()) { Thread.sleep(5); rows = db.getAnnotationDao().observeAnnotations("server-1", "book-1").first() }
            rows
        }.single()
        assertEquals("lighthouse", stored.textSnippet)
        // After highlighting, the navigator is expected to have no selection left.
        assertEquals(null, drive { navigator.currentSelection() })
    }

    @Test
    fun pdfOpensWithItsPageCount() {
        val pdf = threePagePdf()
        val vm = viewModel()
        assertTrue(drive { vm.openBook(pdf) })
        val publication = (vm.publicationState.value as Ready).publication
        // The plain three-page PDF gives three positions.
        assertEquals(3, drive { publication.positions() }.size)
        // A PDF whose page tree is in a compressed object stream counts its pages too.
        val packed = File(context.cacheDir, "packed.pdf")
        // The page tree dictionary, with two kids and /Count 2, is deflated into bytes.
        val tree = java.io.ByteArrayOutputStream().also { out ->
            java.util.zip.DeflaterOutputStream(out).use { it.write("<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>".toByteArray()) }
        }.toByteArray()
        // The file is a PDF 1.5 with only an object stream whose /Length is the compressed size.
        // For the page count to be 2, the page tree has to be read from inside the stream.
        packed.writeBytes("%PDF-1.5\n7 0 obj << /Type /ObjStm /Filter /FlateDecode /Length ${tree.size} >>\nstream\n".toByteArray() + tree + "\nendstream\nendobj\n%%EOF\n".toByteArray())
        assertTrue(drive { vm.openBook(packed) })
        assertEquals(2, drive { (vm.publicationState.value as Ready).publication.positions() }.size)

        // The navigator is built directly on the first, three-page publication, with a null
        // initial locator, so it starts at position 1.
        val navigator = PdfNavigatorFragment(publication, null)
        // goForward returns true because a next page exists, and it moves to position 2.
        assertTrue(navigator.goForward())
        assertEquals(2, navigator.currentLocator.value.locations.position)
    }

    @Test
    fun theReadingPositionGoesToStorytellerAndANewerOneComesBack() {
        // use stops the servers when the block ends, including when an assertion fails.
        StandInServers.start(0, 0, 0).use { servers ->
            val url = servers.storytellerUrl()
            val http = OkHttpClient()
            val form = FormBody.Builder().add("username", StandInServers.USER).add("password", StandInServers.PASSWORD).build()
            // The token comes from a form POST of the fixed user and password to /api/token.
            val answer = http.newCall(Request.Builder().url("$url/api/token").post(form).build()).execute()
            // The regex pulls the access_token string out of the JSON answer. The !! makes a
            // missing token fail the test at once.
            val token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(answer.body!!.string())!!.groupValues[1]
            // The app's own database is used here because the token provider and the sync code
            // come from the component. The test's db is not used for this.
            val appDb = component.tortemexDatabaseProvider.get() as TortemexDatabase
            drive { appDb.getServerDao().saveServer(ServerRecord("st-1", url, StandInServers.USER, "STORYTELLER", true, false)) }
            (component.tokenProviderProvider.get() as TokenProvider).saveToken("st-1", token)
            // A 404 from the positions endpoint means the server holds no position yet, and it
            // gives null. Any other answer is parsed as JSON.
            fun serverPosition() = http.newCall(Request.Builder().url("$url/api/v2/books/1/positions").header("Authorization", "Bearer $token").build())
                .execute().use { if (it.code == 404) null else org.json.JSONObject(it.body!!.string()) }

            // Reading on: the position is saved here, and the task's pass sends it up.
            // Storyteller book 1 of the stand-in, read from the EPUB made here.
            val vm = viewModel(appDb, "1")
            assertTrue(drive { vm.openBook(epub()) })
            val navigator = EpubNavigatorFactory(publicationOf(vm)).createFragmentFactory(null)
                .instantiate(javaClass.classLoader!!, EpubNavigatorFragment::class.java.name) as EpubNavigatorFragment
            vm.onLocatorChanged(navigator.currentLocator.value)
            navigator.goForward()
            vm.onLocatorChanged(navigator.currentLocator.value)
            // The locator save is asynchronous, so the test waits until the "st-1" / "1" row
            // exists before starting the task.
            drive { while (appDb.getPositionDao().fetchRow("st-1", "1") == null) Thread.sleep(5) }
            // The task runs in viewModelScope until it is cancelled at the end of the test.
            val task = vm.viewModelScope.launch { LocatorSaveTask(vm).run() }
            fun pass(done: () -> Boolean) {
                // The looper's clock is moved ahead by 30 seconds, so posted work due within that
                // time runs. After that, the test polls in real time for at most 10 seconds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
                val until = System.currentTimeMillis() + 10_000
                while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            }
            pass { serverPosition() != null }
            // The position sent up is the chapter-two locator reached by goForward.
            assertEquals("OEBPS/text/ch2.xhtml", serverPosition()!!.getJSONObject("locator").getString("href"))

            // A newer position read on another device comes back for the navigator.
            val other = "{\"href\":\"OEBPS/text/ch1.xhtml\",\"type\":\"application/xhtml+xml\",\"locations\":{\"progression\":0.5}}"
            // The timestamp is 60 s ahead of now, so this position is newer than the one saved
            // locally.
            http.newCall(Request.Builder().url("$url/api/v2/books/1/positions").header("Authorization", "Bearer $token")
                .patch("{\"locator\":$other,\"timestamp\":${System.currentTimeMillis() + 60_000}}".toRequestBody("application/json".toMediaType())).build()).execute().close()
            // The test waits for the newer server position to reach the view model's locator
            // store.
            pass { vm.locatorStore.locator.value != null }
            assertEquals("OEBPS/text/ch1.xhtml", vm.locatorStore.locator.value!!.href.toString())
            // The task loops until cancelled, so it is stopped here before the servers close.
            task.cancel()
        }
    }

    /**
     * The cast throws if the publication state is not Ready.
     */
    private fun publicationOf(vm: ReaderViewModel) = (vm.publicationState.value as Ready).publication

    @Test
    fun aPositionBecomesAnEpubCfi() {
        val vm = viewModel()
        assertTrue(drive { vm.openBook(epub()) })
        val chapterTwo = publicationOf(vm).readingOrder[1]
        // The locator sits half-way through chapter two, with 0.75 of the whole book behind it.
        val locator = Locator(chapterTwo.href, "application/xhtml+xml", null, Locator.Locations(progression = 0.5, totalProgression = 0.75))
        val result: CfiLocation = drive { buildCfiLocator(vm, locator) }
        // The second spine item is step 4; the point is in the text of the body's second element.
        assertTrue(result.cfi, result.cfi.startsWith("epubcfi(/6/4!/4/4/1:"))
        // The CFI location's progression is the locator's totalProgression, 0.75, not its
        // in-chapter 0.5.
        assertEquals(0.75f, result.progression)
        // The CFI's local path is read back into a progression in the chapter, and it must come
        // within 0.05 of 0.5.
        val back = cfiToProgression(cfiLocalPath(result.cfi)!!, drive { vm.locatorFromPosition(1) }!!)!!
        assertEquals(0.5, back.toDouble(), 0.05)
        // A resource that is not in the reading order falls back to the start of the book.
        val elsewhere = Locator(Url("OEBPS/text/missing.xhtml"), "application/xhtml+xml")
        assertEquals("epubcfi(/6/2)", drive { buildCfiLocator(vm, elsewhere) }.cfi)
    }

    @Test
    fun theReadAloudReserveIsSetAndClearedInThePage() {
        val vm = viewModel()
        assertTrue(drive { vm.openBook(epub()) })
        // No initial locator is given, so the navigator opens at the start of the book.
        val navigator = EpubNavigatorFactory(publicationOf(vm)).createFragmentFactory(null)
            .instantiate(javaClass.classLoader!!, EpubNavigatorFragment::class.java.name) as EpubNavigatorFragment
        // Through the screen's holder (on the main thread), then directly: the setup, then the reserve or its removal.
        drive { ReaderReserveScriptCoroutine(1, 96, mutableStateOf<Any?>(navigator)).run() }
        drive { ReaderReserveScriptCoroutine(0, 0, navigator).run() }
        // Each run evaluates two scripts, so index 2 is the second run's setup and index 3 its
        // removal.
        val scripts = navigator.evaluatedScripts
        assertEquals(4, scripts.size)
        assertTrue(scripts[0], scripts[0].contains("tortemex-ra-style"))
        // The reserve of 96 appears as 96px in the custom property, and the class is switched on
        // in the same script.
        assertTrue(scripts[1], scripts[1].contains("'--tortemex-ra-reserve', '96px'") && scripts[1].contains("classList.add('tortemex-ra-on')"))
        assertTrue(scripts[3], scripts[3].contains("classList.remove('tortemex-ra-on')"))
        // Another kind hands the reserve to its controller.
        var sent = -1
        // With kind 2, the run passes the reserve to the holder's callback, so sent goes from -1
        // to 48.
        drive { ReaderReserveScriptCoroutine(2, 48, ScriptHolder { sent = it }).run() }
        assertEquals(48, sent)
    }

    @Test
    fun theEpubNavigatorIsSetUpInTheActivityAndANextChapterIsSaved() {
        val vm = viewModel()
        assertTrue(drive { vm.openBook(epub()) })
        val ready = vm.publicationState.value as Ready
        val activity = Robolectric.buildActivity(o::class.java).setup().get()
        // The view is created with the same id that EpubNavigatorSetup receives below.
        val view = EpubReaderView(activity, 0x7f0a0101)
        activity.setContentView(view)
        // These states start empty or at 0. The setup and the page listener fill them in.
        val navigatorState = mutableStateOf<EpubNavigatorFragment?>(null)
        val pageCount = mutableStateOf<Any?>(0)
        val pageLocator = mutableStateOf<Any?>(null)
        // The listener counts loaded pages in pageCount and records a locator in pageLocator once
        // the navigator state is set.
        val pages = PageLoadedListener(
            MutableValueHolder(pageCount), MutableValueHolder(navigatorState), TaskScope(Dispatchers.Main), arrayOf(), MutableValueHolder(pageLocator),
        )
        val listener = ReaderLinkListener(mutableStateOf<(ParsedNote) -> Unit>({}), mutableStateOf<() -> Locator?>({ null }), mutableStateOf(Unit))
        // The callback accepts the creation of an action mode and handles no clicks. The test only
        // checks that the navigator's configuration holds it.
        val selection = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        // The last callback passes each locator the navigator reports to onLocatorChanged. That is
        // how the chapter-two position ends up in db.
        EpubNavigatorSetup(
            ReaderSettings(), false, activity, true, navigatorState, arrayOfNulls(1), 0x7f0a0101, ready, { null },
            listener, pages, object : InputListener {},
            CoroutineScope(Dispatchers.Main), selection, arrayOf(), { vm.onLocatorChanged(it as Locator) },
            ConcurrentHashMap(), mutableStateOf(null),
        ).invoke(view)
        val navigator = navigatorState.value!!
        assertTrue(navigator.isAdded)
        assertEquals("OEBPS/text/ch1.xhtml", navigator.currentLocator.value.href.toString())
        // The same callback object must reach the navigator's configuration.
        assertEquals(selection, navigator.configuration.selectionActionModeCallback)
        shadowOf(Looper.getMainLooper()).idle()
        // Moving forward from chapter one loads chapter two.
        view.onNavigateForward()
        shadowOf(Looper.getMainLooper()).idle()
        // The position row is written asynchronously, so the test polls as in the first test.
        val saved = drive {
            var row = db.getPositionDao().fetchRow("server-1", "book-1")
            while (row == null) { Thread.sleep(5); row = db.getPositionDao().fetchRow("server-1", "book-1") }
            row
        }
        assertEquals("OEBPS/text/ch2.xhtml", org.json.JSONObject(saved.cfi).getString("href"))
        // Each chapter's page loaded; the second, with the navigator known, records its locator.
        assertEquals(2, pageCount.value)
        assertEquals("OEBPS/text/ch2.xhtml", (pageLocator.value as Locator).href.toString())
    }

    @Test
    fun theNavigatorFragmentIsRemovedWhenTheReaderGoes() {
        val vm = viewModel()
        assertTrue(drive { vm.openBook(epub()) })
        val activity = Robolectric.buildActivity(o::class.java).setup().get()
        val navigator = EpubNavigatorFactory(publicationOf(vm)).createFragmentFactory(null)
            .instantiate(javaClass.classLoader!!, EpubNavigatorFragment::class.java.name) as EpubNavigatorFragment
        // commitNow adds the fragment synchronously, so isAdded is already true on the next line.
        activity.supportFragmentManager.beginTransaction().add(navigator, "navigator").commitNow()
        assertTrue(navigator.isAdded)
        // Disposing the dismisser removes the navigator held in the state from the activity's
        // fragment manager.
        NavigatorFragmentDismisser(activity, mutableStateOf<Any?>(navigator), DisposableEffectScope(), 0).dispose()
        assertFalse(navigator.isAdded)
        // Once removed, the tag no longer finds the fragment.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("navigator"))
    }

    @Test
    fun theAudiobookshelfProgressIsSentAndReadAsAnEpubCfi() {
        StandInServers.start(0, 0, 0).use { servers ->
            val url = servers.audiobookshelfUrl()
            val api = Database(OkHttpClient())
            // The cast fails the test if login gives anything other than LoginSuccess.
            val token = (drive { api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) } as LoginSuccess).token
            val file = File(context.cacheDir, "lighthouse.epub")
            javaClass.getResourceAsStream("/data/lighthouse.epub")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            // The reader takes the spine of the copied lighthouse.epub. The indices below refer to
            // this spine.
            val reader = EpubSpineReader(file)
            val server = ServerRecord("server-1", url, StandInServers.USER, "audiobookshelf", true, false)
            // The item is 40% read here.
            drive {
                db.getServerDao().saveServer(server)
                db.getItemDao().replaceLibraryItems("library-1", listOf(LibraryItemEntity("server-1", "li-lighthouse", "library-1", "The Lighthouse Keeper", "Author",
                    null, 0.4f, null, "epub", false, 0.0, null, null, null, "", null, null, null, null, null, null)))
            }
            val mapper = EpubLocatorMapper(api, "li-lighthouse", token, false, url, reader,
                ReadingProgressLookup(Logger(api, db.getItemDao()), server, "li-lighthouse", 1))
            @Suppress("UNCHECKED_CAST")
            val spine = reader.spine as List<String>
            // last is the index of the final spine item. For example, 3 items give last = 2.
            val last = spine.size - 1

            // Half-way through the last chapter goes to the server as a CFI.
            assertTrue(drive { mapper.resolveProgression("{\"href\":\"${spine[last]}\",\"locations\":{\"progression\":0.5}}") } != null)
            val progress = (drive { api.fetchProgress(url, "li-lighthouse", token, false) } as ProgressSuccess).progress
            // The progress fraction sent stays at the item's stored 0.4. Only the location
            // reflects the chapter.
            assertEquals(0.4f, progress.ebookProgress, 0.001f)
            val kept = progress.ebookLocation
            // Spine index i is step (i + 1) * 2, so with last = 2 the CFI starts epubcfi(/6/6!/4/.
            assertTrue(kept, kept.startsWith("epubcfi(/6/${(last + 1) * 2}!/4/"))

            // And comes back as a locator of that chapter.
            val saved = drive { mapper.fetchLocator() }!!
            val locator = org.json.JSONObject(saved.locations)
            assertEquals(spine[last], locator.getString("href"))
            // The progression read back from the CFI only needs to be within 0.1 of the 0.5 that
            // was sent.
            assertEquals(0.5, locator.getJSONObject("locations").getDouble("progression"), 0.1)
        }
    }

    @Test
    fun readerHostOpensTheBookAndReportsReady() {
        // These objects come from the app's component, so the host and the test share one database
        // and one download index.
        val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
        val handler = component.epubDownloadTaskProvider.get() as unnamed.FileUploadHandler
        drive {
            database.getServerDao().saveServer(ServerRecord("server-1", "http://127.0.0.1", "user", "audiobookshelf", true, false))
            database.getItemDao().replaceLibraryItems("library-1", listOf(LibraryItemEntity("server-1", "book-1", "library-1", "Two Chapters", "Test Author",
                null, 0.0f, null, "epub", false, 0.0, null, null, null, "", null, null, null, null, null, null)))
        }
        // The book's file is already in the download index, so opening it needs no server.
        val cached = File(File(handler.index.directory, "server-1"), "book-1" + handler.index.suffix)
        cached.parentFile!!.mkdirs()
        epub().copyTo(cached, overwrite = true)
        // Components are used where the host needs shared state. Everything else is passed as a
        // new default instance.
        val host = unnamed.ReaderHost(
            context, SavedStateHandle(mapOf("itemId" to "book-1")), component.pageSourceProvider.get() as unnamed.BookRepository, handler,
            component.assetRetrieverProvider.get() as AssetRetriever, component.publicationOpenerProvider.get() as PublicationOpener,
            component.syncManagerProvider.get() as unnamed.SyncManager, unnamed.ServerSettings(), unnamed.DataSource(), unnamed.PreferencesSource(),
            unnamed.ReadingToggles(), unnamed.LayoutSettings(), unnamed.ReadingProgress(), unnamed.ProgressTracker(),
            component.epubDownloaderProvider.get() as unnamed.RemoteRepository, unnamed.ReadAloudNavigator(),
            component.syncUseCaseProvider.get() as SyncUseCase, component.itemsApiProvider.get() as unnamed.ItemsApi,
            component.syncStoreReaderProvider.get() as unnamed.SearchResultsSource, component.syncResolverProvider.get() as unnamed.SyncResolver,
            component.progressMergerProvider.get() as unnamed.ProgressMerger, unnamed.ReaderPreferences(), unnamed.DisplayPreferences(),
            unnamed.TimelineLoader(), component.remoteRecordStoreProvider.get() as unnamed.RemoteRecordStore, unnamed.PositionStore(),
            unnamed.PositionStore(), unnamed.KeyFactory(), object : unnamed.NoOpPlaybackListener() {},
            component.highlightCreatorProvider.get() as HighlightCreator, unnamed.SessionRegistry(), unnamed.AudioSettings(),
            unnamed.ReaderConfig(), HighlightPreferences(prefs),
        )
        // The test waits for the first state that is not Loading, which may be Ready or an error
        // state. The message shows which one it was.
        val state = drive { host.readerState.first { it !is unnamed.ReaderHostState.Loading } }
        assertTrue(state.toString(), state is unnamed.ReaderHostState.Ready)
        assertEquals("Two Chapters", (state as unnamed.ReaderHostState.Ready).publication.metadata.title)
        // Two non-empty sections are expected, one per spine item.
        assertEquals(2, drive { host.sections.first { it.isNotEmpty() } }.size)
        // The loading task reads a chapter's text straight from the book's archive.
        val text = drive { unnamed.ReaderLoadingTask(unnamed.ReaderLoadingHost(host)).readResource(0) }
        assertTrue(text.toString(), text!!.contains("The ship left the harbour at dawn."))
        // The scheduled update of kind 0 stores the book's progress at once.
        drive { unnamed.ScheduledUpdateCoroutine(host).invoke(0.25f) }
        assertEquals(0.25f, drive { host.bookRepository.fetchItem("book-1") }!!.readingProgress, 0.001f)
        // A readaloud bundle in the narration cache: loading its narration indexes its sentences (SentenceQuoteTask kind 6).
        val store = host.remoteRepository.remoteStore
        // The narration source name must match the readaloud subdirectory that the bundle is
        // written into below.
        host.narrationSource = "readaloud"
        // The bundle is placed at store.directory/readaloud/book-1 plus the store's suffix.
        val bundle = File(File(store.directory, "readaloud"), "book-1" + store.suffix).apply { parentFile!!.mkdirs() }
        ZipOutputStream(bundle.outputStream()).use { zip ->
            fun put(name: String, text: String) { zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry() }
            // The container and package are minimal, without namespaces, and list only one
            // chapter.
            put("META-INF/container.xml", """<container><rootfiles><rootfile full-path="OEBPS/content.opf"/></rootfiles></container>""")
            put("OEBPS/content.opf", """<package><manifest><item href="ch1.xhtml" media-type="application/xhtml+xml"/></manifest></package>""")
            // The span id is the key that the sentence index is expected to use.
            put("OEBPS/ch1.xhtml", """<html><body><p><span id="ch1-sentence0">The ship left the harbour at dawn.</span></p></body></html>""")
        }
        assertTrue(drive { host.loadNarration(bundle) } != null)
        // The index fills in asynchronously, so the test waits for the first non-empty map.
        val quotes = drive { host.primaryQuoteIndex.first { (it as Map<*, *>).isNotEmpty() } } as Map<*, *>
        assertEquals("The ship left the harbour at dawn.", quotes["ch1-sentence0"])
    }
    @Test
    fun thePdfReaderRouteOpensTheDownloadedBook() {
        val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
        val files = component.pdfDownloadTaskProvider.get() as unnamed.FileUploadHandler
        drive {
            database.getServerDao().saveServer(ServerRecord("server-1", "http://127.0.0.1", "user", "audiobookshelf", true, false))
            database.getItemDao().replaceLibraryItems("library-1", listOf(LibraryItemEntity("server-1", "book-1", "library-1", "Three Pages", "Test Author",
                null, 0.0f, null, "pdf", false, 0.0, null, null, null, "", null, null, null, null, null, null)))
        }
        // The book is downloaded: its file is in the PDF download index.
        val cached = File(File(files.index.directory, "server-1"), "book-1" + files.index.suffix)
        cached.parentFile!!.mkdirs()
        // The same three-page PDF is copied into the PDF download index, so the route opens it
        // without a server.
        threePagePdf().copyTo(cached, overwrite = true)
        // The route's screen lambda (ScreenFactory kind 5) with the entry's argument, in the app's activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("itemId", "book-1")).setup().get()
        val view = ComposeView(activity)
        val content = composableLambdaInstance(0x5ead, true) { composer: Composer, _: Int ->
            ScreenFactory(NavController(activity), 5).invoke(null, null, composer, 0)
        }
        // setContent is called by reflection with the lambda instance.
        ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, content)
        activity.setContentView(view)
        // The loop idles the main looper every 10 ms until a PdfNavigatorFragment appears or 20
        // seconds have passed.
        val end = System.currentTimeMillis() + 20_000
        while (activity.supportFragmentManager.fragments.none { it is PdfNavigatorFragment } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single fails if no navigator appeared before the deadline, or if more than one did.
        val navigator = activity.supportFragmentManager.fragments.filterIsInstance<PdfNavigatorFragment>().single()
        assertEquals(3, drive { navigator.publication.positions() }.size)
    }
}
