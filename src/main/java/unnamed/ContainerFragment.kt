/*
 * Supplies a fragment whose view is a new empty FrameLayout, built from the fragment's context;
 * the inflater, parent and saved state are not used.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** Fragment whose view is an empty [FrameLayout]. */
class ContainerFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameLayout(requireContext())
}
