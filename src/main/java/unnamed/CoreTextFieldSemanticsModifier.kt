/*
 * Supplies the semantics of a legacy core text field as a Compose modifier element. create copies
 * every parameter onto a new CoreTextFieldSemanticsModifierNode, and update copies them onto the
 * existing node, invalidating its semantics only when a value that affects them changed. Both
 * paths point the selection manager's autofill request at the node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import unnamed.LegacyFieldState as TextFieldState

internal data class CoreTextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val state: TextFieldState,
    val readOnly: Boolean,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: TextFieldSelectionManager,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester,
) : ModifierNodeElement<CoreTextFieldSemanticsModifierNode>() {
    override fun create(): CoreTextFieldSemanticsModifierNode {
        val node = CoreTextFieldSemanticsModifierNode()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // The lambda captures this node, so an autofill request from the manager reaches the node
        // this element created.
        manager.requestAutofillAction = { node.requestAutofill() }
        return node
    }

    override fun update(node: CoreTextFieldSemanticsModifierNode) {
        // Capture the node's old values before assigning the new ones.
        val oldEnabled = node.enabled
        // Editable needs enabled and not read-only; for example, enabled with readOnly true gives
        // false, so flipping readOnly alone changes it.
        val oldEditable = oldEnabled && !node.readOnly
        val oldIsPassword = node.isPassword
        val oldImeOptions = node.imeOptions
        val oldManager = node.manager
        val editable = enabled && !readOnly

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // A non-collapsed selection invalidates on every update, even when no other field changed.
        if (
            enabled != oldEnabled ||
            editable != oldEditable ||
            imeOptions != oldImeOptions ||
            isPassword != oldIsPassword ||
            !value.selection.collapsed
        ) {
            node.invalidateSemantics()
        }
        // Only a different manager instance is rebound; an identical one keeps the lambda set
        // earlier.
        if (manager !== oldManager) {
            manager.requestAutofillAction = { node.requestAutofill() }
        }
    }
}
