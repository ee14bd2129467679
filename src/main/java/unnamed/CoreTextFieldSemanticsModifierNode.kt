@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.requestAutofill as requestNodeAutofill
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode as LibraryNode

/** Foundation's internal legacy text-field state, under a name that an import alias can reach (the copy names it TextFieldState, which the build gives another class). */
internal typealias LegacyFieldState = LegacyTextFieldState

/**
 * Stand-in for foundation's text-field semantics node as the CoreTextFieldSemanticsModifier copy
 * builds it: empty, then given its values one by one. Foundation 1.8.2's node of this name (internal
 * to the library) takes every value in its constructor, so this one keeps the values and, once
 * attached, builds the library's node from them and delegates to it; later values are handed on.
 * The semantics are the library node's.
 */
internal class CoreTextFieldSemanticsModifierNode : DelegatingNode(), SemanticsModifierNode {
    /**
     * Null before attach and after detach; only in between is there a library node to hand values
     * to.
     */
    private var library: LibraryNode? = null

    /**
     * Every lateinit value must be set before attach, since onAttach reads them all and an unset
     * one throws UninitializedPropertyAccessException.
     */
    lateinit var transformedText: TransformedText
    lateinit var value: TextFieldValue
    lateinit var state: LegacyTextFieldState
    var readOnly = false
    var enabled = false
    var isPassword = false
    lateinit var offsetMapping: OffsetMapping
    lateinit var manager: TextFieldSelectionManager
    lateinit var imeOptions: ImeOptions
    lateinit var focusRequester: FocusRequester

    override fun onAttach() {
        // The library node starts from the values set at this moment; later changes reach it only
        // through applySemantics.
        library = delegate(
            LibraryNode(transformedText, value, state, readOnly, enabled, isPassword, offsetMapping, manager, imeOptions, focusRequester)
        )
    }

    override fun onDetach() {
        // Undelegating here means a later attach, which builds a new node, leaves no earlier node
        // still delegated.
        library?.let { undelegate(it) }
        library = null
    }

    /** Hands the current values on to the library's node; the element calls invalidateSemantics after. */
    override fun SemanticsPropertyReceiver.applySemantics() {
        // Before attach or after detach library is null, so this sets no semantics.
        library?.updateNodeSemantics(transformedText, value, state, readOnly, enabled, isPassword, offsetMapping, manager, imeOptions, focusRequester)
    }

    /** Asks the platform's autofill for this field. */
    fun requestAutofill() {
        // Called under the import alias so it resolves to the node extension and not back to this
        // method.
        requestNodeAutofill()
    }
}
