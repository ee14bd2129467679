package org.readium.r2.navigator.epub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Stand-in for Readium's EPUB navigator factory (Readium is not served here): the fragment factory
 * that a FragmentManager uses to build the EPUB navigator of a publication at a locator, with the
 * listener that it tells about tapped links.
 */
class EpubNavigatorFactory(
    val publication: Publication,
    val configuration: Configuration = Configuration(),
) {

    /**
     * The navigator's configuration; the stand-in keeps no settings. The second constructor is the
     * form in which Java builds it with every parameter at its default (mask 1).
     */
    class Configuration() {
        @Suppress("UNUSED_PARAMETER")
        constructor(defaults: Any?, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
    }

    /**
     * The preferences, the pagination listener and the navigator's configuration are handed to the
     * fragment, which keeps them.
     */
    fun createFragmentFactory(
        initialLocator: Locator?,
        listener: EpubNavigatorFragment.Listener? = null,
        initialPreferences: EpubPreferences = EpubPreferences(),
        paginationListener: EpubNavigatorFragment.PaginationListener? = null,
        configuration: EpubNavigatorFragment.Configuration = EpubNavigatorFragment.Configuration(),
    ): FragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == EpubNavigatorFragment::class.java.name) {
                EpubNavigatorFragment(publication, initialLocator, listener, initialPreferences, paginationListener, configuration)
            } else {
                super.instantiate(classLoader, className)
            }
    }
}
