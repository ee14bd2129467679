package org.readium.r2.navigator.pdf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.readium.adapter.pdfium.navigator.PdfiumEngineProvider
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Stand-in for Readium's PDF navigator factory (Readium is not served here): the fragment factory
 * that a FragmentManager uses to build the PDF navigator of a publication at a locator.
 */
class PdfNavigatorFactory(val publication: Publication, val engineProvider: PdfiumEngineProvider) {

    fun createFragmentFactory(initialLocator: Locator?): FragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == PdfNavigatorFragment::class.java.name) PdfNavigatorFragment(publication, initialLocator)
            else super.instantiate(classLoader, className)
    }
}
