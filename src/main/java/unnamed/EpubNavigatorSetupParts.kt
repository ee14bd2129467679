package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentContainerView
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.Theme

/*
 * What EpubNavigatorSetup calls and no file holds, written from its calls: the view that hosts
 * the EPUB navigator, the navigator factory's configuration and preferences, the readaloud
 * highlight's style, the footnote bridge, and the steps that follow the navigator and turn its
 * pages.
 */

/**
 * The reader's EPUB view: a frame whose first child is the container of the navigator fragment
 * (id [containerId]). It keeps whether the book scrolls and what a page turn forward or backward
 * does (EpubNavigatorSetup sets both on each update).
 */
class EpubReaderView(context: Context, containerId: Int) : FrameLayout(context) {
    var isScrollMode = false
    /**
     * These do nothing until EpubNavigatorSetup sets the page turns on its first update.
     */
    var onNavigateForward: () -> Any? = {}
    var onNavigateBackward: () -> Any? = {}

    init {
        // The container carries containerId, so the navigator fragment can be committed into it by
        // id.
        addView(FragmentContainerView(context).apply { id = containerId })
    }
}

/** The layout (horizontal pages or vertical scroll) of the reader's settings. */
val ReaderSettings.layout: ScrollDirection
    get() = direction

/** Whether the reader's settings ask for two columns (EpubNavigatorSetup's column mode). */
val ReaderSettings.flag: Boolean
    get() = twoColumns

/** The EPUB navigator factory's configuration: Readium's defaults. */
val epubFactoryConfiguration = EpubNavigatorFactory.Configuration()

/**
 * The navigator's preferences from the reader's settings: two columns when the column mode is on
 * (paged and not dark, as EpubNavigatorSetup builds the columns), one otherwise; the dark theme
 * when dark.
 */
fun createPreferences(settings: ReaderSettings, scrollEnabled: Boolean, isDark: Boolean): EpubPreferences =
    EpubPreferences(
        columnCount = if (!isDark && settings.direction != ScrollDirection.Vertical && settings.twoColumns && scrollEnabled) ColumnCount.TWO else ColumnCount.ONE,
        theme = if (isDark) Theme.DARK else Theme.LIGHT,
    )

/** The style of the readaloud highlight (the sentence that plays), drawn as boxes by its template. */
class ReadAloudHighlight : Decoration.Style

/** The JavaScript interface through which a page hands the app a tapped footnote. */
class FootnoteBridge

/**
 * Follows a new navigator: the first commit's EpubPositionSyncCoroutine case 5 collects the
 * locators that it reports into the reader's callback (LocatorCollector). The hrefs, the cache
 * and its state are the pages' own (PageLoadedListener fills them).
 */
@Suppress("UNCHECKED_CAST")
suspend fun navigate(
    navigator: EpubNavigatorFragment,
    resourceHrefs: Array<String>,
    onInput: (Any?) -> Unit,
    cache: ConcurrentHashMap<Any, Any>,
    cacheState: MutableState<Any?>,
) {
    coroutineScope {
        // The coroutine runs on this frame and either returns its result at once or suspends.
        // coroutineScope then waits for any children it launched.
        suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
            EpubPositionSyncCoroutine(navigator, resourceHrefs, onInput as (Any?) -> Any?, cache, cacheState, frame)
                .invoke(this, frame)
        }
    }
}

/** A page turn forward (a tap or swipe at the page's edge). */
fun navigateForward(publication: Ready, navigator: EpubNavigatorFragment, resourceHrefs: Array<String>): Boolean =
    navigator.goForward()

/** A page turn backward. */
fun navigateBackward(publication: Ready, scope: CoroutineScope, resourceHrefs: Array<String>, navigator: EpubNavigatorFragment): Boolean =
    navigator.goBackward()

/**
 * The EPUB navigator's input listener (the one EpubNavigatorSetup adds): a tap near the left or
 * right edge of a paged book turns the page through the view's page turns (which
 * EpubNavigatorSetup sets on each update), any other tap goes on to the reader's listener (the
 * bars). Readium leaves edge taps to the app, and no file holds this step; the edges are as wide
 * as Readium's DirectionalNavigationAdapter takes them, 30% of the width on each side.
 */
class EpubTapListener(private val bars: org.readium.r2.navigator.input.InputListener) : org.readium.r2.navigator.input.InputListener {
    /** The reader's view, once the screen has made it. */
    @JvmField var view: EpubReaderView? = null

    override fun onTap(event: org.readium.r2.navigator.input.TapEvent): Boolean {
        val page = view
        // In scroll mode, or before the view is measured (width 0), edge taps are skipped and
        // every tap reaches the bars.
        if (page != null && !page.isScrollMode && page.width > 0) {
            // 30% of the width: on a 1000 px view, taps left of 300 turn back and taps right of
            // 700 turn forward.
            val edge = page.width * 0.3f
            if (event.point.x < edge) {
                page.onNavigateBackward()
                return true
            }
            if (event.point.x > page.width - edge) {
                page.onNavigateForward()
                return true
            }
        }
        // Taps in the middle 40% are not handled here; the bars' listener decides.
        return bars.onTap(event)
    }
}
