/*
 * Installs a Readium PDF navigator fragment into a container view when it is invoked with that
 * view. If no navigator is tracked yet, a leftover fragment in the container is removed first. If
 * the container is then empty, the fragment manager gets a factory built from the publication and
 * a start locator, and a PdfNavigatorFragment is added. The new fragment is stored in
 * locatorState, gets the input listeners, and a coroutine is launched that reports locator changes
 * to onLocatorChanged. The factory must be set before the add transaction, because the manager
 * creates the fragment class through it.
 */
package unnamed

import androidx.fragment.app.a as BackStackRecord
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

import kotlinx.coroutines.CoroutineScope

import org.readium.adapter.pdfium.navigator.PdfiumEngineProvider
import org.readium.r2.navigator.pdf.PdfNavigatorFactory
import org.readium.r2.navigator.pdf.PdfNavigatorFragment
import org.readium.r2.navigator.util.DirectionalNavigationAdapter
import org.readium.r2.shared.publication.Locator
import unnamed.NavigatorHolder as ObservableValue
import unnamed.Ready as PublicationHolder

/**
 * Runs as a callback that receives the container view. Its effects come through the activity's
 * fragment manager and the shared locatorState.
 */
class PdfNavigatorInitializer(
    private val activity: FragmentActivity,
    private val locatorState: ObservableValue,
    private val containerId: Int,
    private val publicationHolder: PublicationHolder,
    private val locatorProvider: () -> Locator?,
    private val inputListener: InputListenerHolder,
    private val scope: CoroutineScope,
    private val onLocatorChanged: (Locator) -> Unit
) : Function1<FragmentContainerView, Unit> {

    override fun invoke(containerView: FragmentContainerView) {
        val fm = activity.supportFragmentManager
        val existingFragment = locatorState.getValue()
        val containerKey = containerId

        // A fragment left in the container without a tracked navigator is removed first
        if (existingFragment == null) {
            val existing = fm.findFragmentById(containerKey)
            if (existing != null) {
                val tx = BackStackRecord(fm)
                tx.e(existing)
                tx.i()
            }
        }

        // If a fragment still sits in the container, nothing is created. Repeated calls therefore
        // never add a second navigator.
        val fragmentInContainer = fm.findFragmentById(containerKey)
        if (fragmentInContainer == null) {
            val pub = publicationHolder
            // The start locator comes from locatorProvider, or from the publication's initial
            // locator when the provider returns null.
            fm.fragmentFactory = PdfNavigatorFactory(pub.publication, PdfiumEngineProvider()).createFragmentFactory(
                locatorProvider.invoke() ?: pub.initialLocator
            )
            BackStackRecord(fm).apply {
                b(containerKey, PdfNavigatorFragment::class.java)
                i()
            }
            // If this lookup does not return a PdfNavigatorFragment, nothing is tracked, no
            // listeners are attached and no collector starts.
            val navFrag = fm.findFragmentById(containerKey) as? PdfNavigatorFragment
            if (navFrag != null) {
                locatorState.setValue(navFrag)
                // Taps are still handled while the document is scrolling.
                val adapter = DirectionalNavigationAdapter(navFrag, handleTapsWhileScrolling = true)
                navFrag.addInputListener(adapter)
                navFrag.addInputListener(inputListener)
                val collector = MultiSuspendLambda(navFrag, onLocatorChanged, null, 26)
                // The collector runs in the supplied scope, so it stops when that scope is
                // cancelled.
                CoroutineBuilders.launch(scope, null, null, collector, 3)
            }
        }
    }
}
