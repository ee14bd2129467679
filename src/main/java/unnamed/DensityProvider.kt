package unnamed

import android.content.ContextWrapper

/** Gives the display density of a context (androidx.window's density step). */
interface DensityProvider {
  /**
   * Takes a ContextWrapper, such as an activity, not a bare Context.
   */
  fun density(wrapper: ContextWrapper): Float
}
