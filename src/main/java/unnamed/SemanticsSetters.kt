package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

/** Compose semantics setters whose values are value classes, which Java cannot pass: for Defaults. */
object SemanticsSetters {
    @JvmStatic
    fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        // Any mode but 1 gives Polite. For example, 0 and 2 are both Polite.
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** The role by Role's own numbering: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        // Any number outside 0 to 5, negatives included, gives DropdownList.
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }

    /** The click action, with no label. */
    @JvmStatic
    fun setOnClick(receiver: SemanticsPropertyReceiver, action: () -> Boolean) {
        // A null label leaves the action with no custom description.
        receiver.onClick(null, action)
    }
}
