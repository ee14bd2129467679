package org.readium.r2.navigator.pdf

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.navigator.input.InputListener
import org.readium.r2.navigator.internal.PagingState
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Stand-in for Readium's PDF navigator (Readium is not served here). It draws nothing: it keeps
 * the current page's locator (collected from currentLocator), goes to a locator and turns to the
 * next or previous page.
 */
open class PdfNavigatorFragment(val publication: Publication, initialLocator: Locator?) : Fragment() {

    private val state = PagingState(publication, initialLocator)

    val currentLocator: StateFlow<Locator> get() = state.currentLocator

    /** Moves to the given locator, which becomes the current one; animated is ignored here. */
    @JvmOverloads
    fun go(locator: Locator, animated: Boolean = false): Boolean = state.go(locator)

    @JvmOverloads
    fun goForward(animated: Boolean = false): Boolean = state.step(1)

    @JvmOverloads
    fun goBackward(animated: Boolean = false): Boolean = state.step(-1)

    /** The listeners of taps and keys added by the app (the stand-in has no page to tap). */
    val inputListeners = ArrayList<InputListener>()

    fun addInputListener(listener: InputListener) {
        inputListeners += listener
    }

    companion object {
        /** The navigator's factory for an engine provider (Readium's PdfNavigatorFactory), here the provider itself. */
        fun b(provider: PdfEngineProvider): PdfEngineProvider = provider
    }
}

