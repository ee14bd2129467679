/*
 * Forwards flow values to the navigator fragment held in a Compose MutableState, and the case
 * index picks both the expected value type and the fragment type to cast to.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.pdf.PdfNavigatorFragment
import org.readium.r2.shared.publication.Locator

class NavigatorLocatorCollector(
    private val navigatorRef: MutableState<*>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // If the state holds a fragment of another type, the cast throws ClassCastException;
            // while it holds null, the value is dropped.
            0 -> {
                val locator = value as Locator
                (navigatorRef.value as EpubNavigatorFragment?)?.let {
                    LocatorNavigator.navigate(it, locator)
                }
            }

            // Unlike case 0, the locator goes straight to the PDF fragment's go without
            // LocatorNavigator.
            1 -> {
                val locator = value as Locator
                (navigatorRef.value as PdfNavigatorFragment?)?.go(locator)
            }

            else -> {
                // Every index other than 0 and 1 expects page commands, and any other value type
                // fails this cast.
                val cmd = value as PageCommand
                // Command values other than these two are ignored because this when has no else
                // branch.
                when (cmd) {
                    NextPageCommand -> (navigatorRef.value as PdfNavigatorFragment?)?.goForward(false)
                    PreviousPageCommand -> (navigatorRef.value as PdfNavigatorFragment?)?.goBackward(false)
                }
            }
        }
    }
}
