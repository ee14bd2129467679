package org.readium.r2.navigator.pdf

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.navigator.input.InputListener
import org.readium.r2.navigator.internal.PagingState
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Stand-in for Readium's PDF navigator (Readium is not served here). It draws nothing: its view
 * is a page that takes taps (PageView: the centre and the two edges), each handed to the input
 * listeners in the order they were added until one takes it. It keeps the current page's locator (collected from currentLocator), goes to a locator and turns to the
 * next or previous page.
 */
open class PdfNavigatorFragment(val publication: Publication, initialLocator: Locator?) : Fragment() {

    private val state = PagingState(publication, initialLocator)

    val currentLocator: StateFlow<Locator> get() = state.currentLocator

    /** Moves to the given locator, which becomes the current one; animated is ignored here. */
    @JvmOverloads
    fun go(locator: Locator, animated: Boolean = false): Boolean = state.go(locator)

    /**
     * Here and in goBackward, animated is ignored; Readium's navigator animates the page turn when
     * it is true.
     */
    @JvmOverloads
    fun goForward(animated: Boolean = false): Boolean = state.step(1)

    @JvmOverloads
    fun goBackward(animated: Boolean = false): Boolean = state.step(-1)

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

    companion object {
        /** The navigator's factory for an engine provider (Readium's PdfNavigatorFactory), here the provider itself. */
        fun b(provider: PdfEngineProvider): PdfEngineProvider = provider
    }
}

