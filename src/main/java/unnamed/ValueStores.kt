@file:JvmName("ValueStores")

package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import kotlin.reflect.KProperty

/* Compose semantics setters (androidx.compose.ui.semantics.SemanticsPropertiesKt) as the
 * semantics lambdas of DatabaseQueryFunction call them. */

/**
 * SemanticsPropertiesKt's delegated-property table (index 3 is liveRegion), which the inlined
 * liveRegion setter reads; the library keeps it package-private, so it is read reflectively.
 */
@JvmField
val PROPERTIES: Array<KProperty<*>> =
  Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
    .getDeclaredField("\$\$delegatedProperties")
    .let {
      // The field is not public, so get would throw IllegalAccessException without this. It runs
      // when this file's class loads, and a missing field fails that load.
      it.isAccessible = true
      @Suppress("UNCHECKED_CAST")
      it.get(null) as Array<KProperty<*>>
    }

/** Sets stateDescription. */
fun setStateText(receiver: SemanticsPropertyReceiver, text: String) {
  // Setting it again on the same receiver replaces the earlier text.
  receiver.stateDescription = text
}

/** Sets contentDescription. */
fun setDescription(receiver: SemanticsPropertyReceiver, text: String) {
  receiver.contentDescription = text
}

/** Sets role; Java passes the Role's int value (Role.Image is 5). */
@JvmName("setType")
fun setType(receiver: SemanticsPropertyReceiver, role: Role) {
  receiver.role = role
}

/**
 * The boxed LiveRegionMode for its int value (Polite is 0, Assertive 1), the object that the
 * LiveRegion key stores; Java passes the int.
 */
@JvmName("boxLiveRegionMode")
fun boxLiveRegionMode(mode: LiveRegionMode): LiveRegionMode? = mode
