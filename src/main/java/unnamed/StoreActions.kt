package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Compose's semantics role setter (SemanticsPropertiesKt.setRole, whose Java name carries a hyphen)
 * under the name MiscLambda case 28 calls: the role by its int value (0 Button, 1 Checkbox,
 * 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
object StoreActions {
    /**
     * Order matters: the list index is the int role value, so 0 maps to Button and 6 to
     * DropdownList.
     */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic
    fun update(receiver: SemanticsPropertyReceiver, role: Int) {
        // A role outside 0 to 6 throws IndexOutOfBoundsException.
        receiver.role = roles[role]
    }
}
