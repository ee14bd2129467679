/*
 * Keeps an EPUB navigator fragment in an EpubReaderView's container in step with the reader
 * settings, as a function invoked with the view. Each call sets scroll mode and padding, removes a
 * fragment whose column mode no longer matches or that is untracked, and, when the container is
 * empty, builds a navigator through a fragment factory and starts navigate in scope.
 * navigatorState and sizes[0] carry the live navigator and its column mode between calls, both
 * null when none is tracked.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.epub.css.ColCount
import org.readium.r2.navigator.epub.css.RsProperties
import org.readium.r2.navigator.html.HtmlDecorationTemplate
import org.readium.r2.navigator.html.HtmlDecorationTemplates
import org.readium.r2.navigator.preferences.FontFamily
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import android.view.ActionMode.Callback as SelectionActionCallback
import org.readium.r2.navigator.epub.EpubNavigatorFragment.Listener as NavigatorListener
import org.readium.r2.navigator.epub.EpubNavigatorFragment.PaginationListener as PageChangeListener
import org.readium.r2.navigator.input.InputListener as ReaderInputListener
import unnamed.Ready as PublicationHolder
import unnamed.ScrollDirection as Layout

class EpubNavigatorSetup(
    private val settings: ReaderSettings,
    private val isDark: Boolean,
    private val activity: FragmentActivity,
    private val scrollEnabled: Boolean,
    private val navigatorState: MutableState<EpubNavigatorFragment?>,
    private val sizes: Array<Boolean?>,
    private val containerId: Int,
    private val publication: PublicationHolder,
    private val locatorProvider: () -> org.readium.r2.shared.publication.Locator?,
    private val resourceLoaderA: NavigatorListener,
    private val resourceLoaderB: PageChangeListener,
    private val resourceLoaderC: ReaderInputListener,
    private val scope: CoroutineScope,
    private val touchListener: SelectionActionCallback,
    private val resourceHrefs: Array<String>,
    private val onInput: (Any?) -> Unit,
    private val cache: ConcurrentHashMap<Any, Any>,
    private val cacheState: MutableState<Any?>,
) : (EpubReaderView) -> Unit {
    override fun invoke(container: EpubReaderView) {
        val layout = settings.layout
        val useColumnMode = settings.flag
        container.isScrollMode = layout == Layout.Vertical

        // Without a FragmentContainerView as first child the call stops here, having set only
        // scroll mode.
        val contentWrapper = container.getChildAt(0) as? FragmentContainerView ?: return
        val isVerticalLayout = layout == Layout.Vertical
        val density = container.resources.displayMetrics.density
        // Paged layouts get top and bottom margins scaled by the font size
        val (expectedTop, expectedBottom) = if (!isDark && !isVerticalLayout) {
            val fs = settings.fontSize
            // Rounded to the nearest pixel by adding 0.5 before truncating: font size 1.0 at
            // density 2.75 gives 44.5, so 44 px on top, and 55.5, so 55 px at the bottom.
            val topPadding = (16f * fs * density + 0.5f).toInt()
            val bottomPadding = (20f * fs * density + 0.5f).toInt()
            topPadding to bottomPadding
        } else {
            0 to 0
        }
        // Horizontal padding is always reset to 0; nothing is set when both values already match.
        if (contentWrapper.paddingTop != expectedTop || contentWrapper.paddingBottom != expectedBottom) {
            contentWrapper.setPadding(0, expectedTop, 0, expectedBottom)
        }

        val fragmentManager = activity.supportFragmentManager
        // Two columns only in a non-vertical layout, when not dark and both switches are on
        val enableColumnMode = !isDark && layout != Layout.Vertical && useColumnMode && scrollEnabled
        val existing = navigatorState.value
        // sizes[0] is a nullable Boolean, so a null entry differs from either mode and also
        // removes the tracked navigator; clearing both lets the block below build a fresh one.
        if (existing != null && sizes[0] != enableColumnMode) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(existing)
            transaction.commit()
            navigatorState.value = null
            sizes[0] = null
        }
        // Remove a leftover fragment while no navigator is tracked
        if (navigatorState.value == null) {
            // A fragment can sit in the container while none is tracked; it is removed so that a
            // navigator matching the current settings is created.
            val stale = fragmentManager.findFragmentById(containerId)
            if (stale != null) {
                val staleTransaction = fragmentManager.beginTransaction()
                staleTransaction.remove(stale)
                staleTransaction.commit()
            }
        }
        // A navigator is built only when the container holds no fragment; otherwise the tracked
        // one is kept, and its preferences are not updated here.
        if (fragmentManager.findFragmentById(containerId) == null) {
            val epubFactory = EpubNavigatorFactory(
                publication = publication.publication,
                configuration = epubFactoryConfiguration,
            )
            // The provider's locator wins; the publication's initial locator is used only when it
            // returns null.
            val locatorProvided = locatorProvider() ?: publication.initialLocator

            val epubPreferences = createPreferences(settings, scrollEnabled, isDark)

            // Same test as enableColumnMode, so the built layout matches the mode recorded in
            // sizes[0].
            val hasColumns = !isDark && layout != Layout.Vertical && useColumnMode && scrollEnabled
            val fontFamilyRegex = listOf("fonts/.*")

            // The default decoration templates, plus a box layout with rounded corners for
            // ReadAloudHighlight decorations.
            val readAloudBoxDecorationTemplate = HtmlDecorationTemplates.defaultTemplates()
            readAloudBoxDecorationTemplate.set(
                ReadAloudHighlight::class,
                HtmlDecorationTemplate(
                    layout = HtmlDecorationTemplate.Layout.BOXES,
                    element = { "<div class=\"tortemex-readaloud-highlight\"/>" },
                    stylesheet = """
.tortemex-readaloud-highlight {
    margin: 0px -1px 0 0;
    padding: 0 2px 0 0;
    border-radius: 3px;
    box-sizing: border-box;
}
""".trimIndent(),
                )
            )

            // Two auto-width columns when columns are on, one column for other light paged
            // layouts, and the defaults for vertical or dark mode.
            val rs: RsProperties = if (hasColumns) {
                RsProperties(
                    colCount = ColCount.TWO,
                    overrides = Collections.singletonMap("--RS__colWidth", "auto")
                )
            } else if (!isDark && layout != Layout.Vertical) {
                RsProperties(colCount = ColCount.ONE)
            } else {
                RsProperties()
            }

            val configuration = EpubNavigatorFragment.Configuration(
                fontFamilyRegex,
                rs,
                readAloudBoxDecorationTemplate,
                shouldApplyInsetsPadding = false,
            ).apply {
                addFontFamilyDeclaration(FontFamily("Literata")) {
                    addFontFace { addSource("fonts/Literata.ttf") }
                }
                addFontFamilyDeclaration(FontFamily("Merriweather")) {
                    addFontFace { addSource("fonts/Merriweather.ttf") }
                }
                addFontFamilyDeclaration(FontFamily("OpenDyslexic")) {
                    addFontFace { addSource("fonts/OpenDyslexic.otf") }
                }
                // Pages get a JavaScript interface under this name, backed by a FootnoteBridge
                // from the lambda; text selection uses the given action mode callback.
                registerJavascriptInterface("TortemexFootnoteBridge") { FootnoteBridge() }
                selectionActionModeCallback = touchListener
            }

            // The factory is installed before the add below because the fragment manager
            // instantiates EpubNavigatorFragment by class through it; this is how the locator,
            // preferences, listeners and configuration reach the new fragment.
            fragmentManager.fragmentFactory = epubFactory.createFragmentFactory(
                initialLocator = locatorProvided,
                initialPreferences = epubPreferences,
                listener = resourceLoaderA,
                paginationListener = resourceLoaderB,
                configuration = configuration,
            )
            val addTransaction = fragmentManager.beginTransaction()
            addTransaction.add(containerId, EpubNavigatorFragment::class.java, null)
            // commitNow attaches the fragment synchronously, so the lookup on the next line finds
            // it.
            addTransaction.commitNow()
            val created = fragmentManager.findFragmentById(containerId) as? EpubNavigatorFragment ?: return
            navigatorState.value = created
            // Recording the column mode lets the next call detect a change through the comparison
            // above.
            sizes[0] = enableColumnMode
            created.addInputListener(resourceLoaderC)
            // Navigation runs in scope, so invoke returns without waiting for it.
            scope.launch {
                navigate(created, resourceHrefs, onInput, cache, cacheState)
            }
        }
        // The callbacks are rebound on every call so that they capture the tracked navigator;
        // without one they keep their previous values.
        val navigator = navigatorState.value ?: return
        container.onNavigateForward = { navigateForward(publication, navigator, resourceHrefs) }
        container.onNavigateBackward = { navigateBackward(publication, scope, resourceHrefs, navigator) }
    }
}
