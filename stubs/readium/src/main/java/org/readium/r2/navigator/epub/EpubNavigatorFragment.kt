package org.readium.r2.navigator.epub

import android.view.ActionMode
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.HyperlinkNavigator
import org.readium.r2.navigator.SelectableNavigator
import org.readium.r2.navigator.Selection
import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration
import org.readium.r2.navigator.epub.css.RsProperties
import org.readium.r2.navigator.html.HtmlDecorationTemplates
import org.readium.r2.navigator.input.InputListener
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.internal.PagingState
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Stand-in for Readium's EPUB navigator (Readium is not served here). It draws nothing: its view
 * is a page that takes taps (PageView: the centre and the two edges), each handed to the input
 * listeners in the order they were added until one takes it. It keeps the current locator (collected from currentLocator, as the app listens for page changes), goes
 * to a locator or to the next or previous position, and keeps the decorations of each group
 * (each call replaces that group's decorations). A tapped link (followLink) is offered to the
 * listener first.
 */
open class EpubNavigatorFragment @JvmOverloads constructor(
    val publication: Publication,
    initialLocator: Locator?,
    val listener: Listener? = null,
    val preferences: EpubPreferences = EpubPreferences(),
    val paginationListener: PaginationListener? = null,
    val configuration: Configuration = Configuration(),
) : Fragment(), DecorableNavigator, SelectableNavigator {

    /** What the page tells the app about tapped links. */
    interface Listener : HyperlinkNavigator.Listener

    /** What the navigator tells the app as pages load and turn; each step does nothing unless overridden. */
    interface PaginationListener {
        fun onPageChanged(pageIndex: Int, totalPages: Int, locator: Locator) {}

        fun onPageLoaded() {}
    }

    /**
     * The navigator's configuration: the served assets, Readium CSS's properties, the decoration
     * templates, the font families, the JavaScript interfaces and the text selection's menu. The
     * stand-in's pages draw nothing, so it is only kept.
     */
    class Configuration(
        val servedAssets: List<String> = emptyList(),
        val readiumCssRsProperties: RsProperties = RsProperties(),
        val decorationTemplates: HtmlDecorationTemplates = HtmlDecorationTemplates.defaultTemplates(),
        val shouldApplyInsetsPadding: Boolean? = true,
    ) {
        var selectionActionModeCallback: ActionMode.Callback? = null

        val fontFamilyDeclarations = ArrayList<MutableFontFamilyDeclaration>()

        val javascriptInterfaces = LinkedHashMap<String, (Link) -> Any?>()

        fun addFontFamilyDeclaration(fontFamily: FontFamily, builder: MutableFontFamilyDeclaration.() -> Unit) {
            fontFamilyDeclarations += MutableFontFamilyDeclaration(fontFamily.name).apply(builder)
        }

        fun registerJavascriptInterface(name: String, factory: (Link) -> Any?) {
            javascriptInterfaces[name] = factory
        }
    }

    /** The text that the reader has selected (select is the stand-in's own, for what the page would do). */
    private var selection: Selection? = null

    fun select(locator: Locator) {
        selection = Selection(locator)
    }

    override suspend fun currentSelection(): Selection? = selection

    override fun clearSelection() {
        selection = null
    }

    /**
     * Runs a move; when it takes the navigator to another resource, that resource's page has
     * loaded (the pagination listener hears it, as it would when the page's web view loads).
     */
    private inline fun loading(move: () -> Boolean): Boolean {
        val before = state.currentLocator.value.href
        val moved = move()
        if (moved && state.currentLocator.value.href != before) {
            paginationListener?.onPageLoaded()
        }
        return moved
    }

    /** The first page loads when the navigator starts. */
    override fun onStart() {
        super.onStart()
        if (!firstPageLoaded) {
            firstPageLoaded = true
            paginationListener?.onPageLoaded()
        }
    }

    private var firstPageLoaded = false

    /** The listeners of taps and keys added by the app, in the order it added them. */
    val inputListeners = ArrayList<InputListener>()

    fun addInputListener(listener: InputListener) {
        inputListeners += listener
    }

    /** A tap on the page (the stand-in's own, what its view does on a click): the listeners hear it until one takes it. */
    fun tap(point: android.graphics.PointF): Boolean = inputListeners.any { it.onTap(org.readium.r2.navigator.input.TapEvent(point)) }

    /** The page: it draws nothing and hands its clicks on as taps. */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View =
        org.readium.r2.navigator.internal.PageView(inflater.context) { tap(it) }

    private val state = PagingState(publication, initialLocator)

    val currentLocator: StateFlow<Locator> get() = state.currentLocator

    override fun applyDecorations(decorations: List<Decoration>, group: String) {
        state.decorations[group] = ArrayList(decorations)
    }

    /** The decorations kept for a group (what the page would draw). */
    fun decorations(group: String): List<Decoration> = state.decorations[group] ?: emptyList()

    /** Moves to the given locator, which becomes the current one; animated is ignored here. */
    @JvmOverloads
    fun go(locator: Locator, animated: Boolean = false): Boolean = loading { state.go(locator) }

    /** Moves to the start of the link's resource (its fragment kept in the locator); animated is ignored here. */
    @JvmOverloads
    fun go(link: Link, animated: Boolean = false): Boolean {
        val target = publication.readingOrder.firstOrNull { it.href.toString() == link.href.toString().substringBefore('#') }
            ?: return false
        val fragment = link.href.toString().substringAfter('#', "")
        return go(Locator(target.href, target.mediaType ?: "", link.title ?: target.title,
            Locator.Locations(fragments = if (fragment.isEmpty()) emptyList() else listOf(fragment), progression = 0.0)))
    }

    /** The scripts given to evaluateJavascript, in order. */
    val evaluatedScripts = ArrayList<String>()

    /**
     * Runs a script in the page; the stand-in has no page, so the script is only kept
     * (evaluatedScripts) and null comes back.
     */
    suspend fun evaluateJavascript(script: String): String? {
        evaluatedScripts += script
        return null
    }

    /**
     * A link in the page was tapped: the listener may take it (a footnote's context carries the
     * note); otherwise the navigator goes to the link's resource.
     */
    fun followLink(link: Link, context: HyperlinkNavigator.LinkContext?): Boolean {
        if (listener?.shouldFollowInternalLink(link, context) == false) return false
        val target = publication.readingOrder.firstOrNull { it.href.toString() == link.href.toString().substringBefore('#') }
            ?: return false
        val fragment = link.href.toString().substringAfter('#', "")
        return go(Locator(target.href, target.mediaType ?: "", link.title ?: target.title,
            Locator.Locations(fragments = if (fragment.isEmpty()) emptyList() else listOf(fragment), progression = 0.0)))
    }

    @JvmOverloads
    fun goForward(animated: Boolean = false): Boolean = loading { state.step(1) }

    @JvmOverloads
    fun goBackward(animated: Boolean = false): Boolean = loading { state.step(-1) }

    companion object {
        /** The generated step that DefaultValueSupplier names; no caller shows what it gives. */
        fun a(): Any = throw UnsupportedOperationException("EpubNavigatorFragment.Companion.a is not in the Readium stand-in")

        /** The default font-face step of the configuration's font declarations: it adds nothing. */
        @JvmStatic
        fun g(declaration: org.readium.r2.navigator.epub.css.MutableFontFaceDeclaration): Unit = Unit

        /** The default font-family step of the configuration's font declarations: it adds no face. */
        @JvmStatic
        fun h(declaration: org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration): Unit = Unit
    }
}
