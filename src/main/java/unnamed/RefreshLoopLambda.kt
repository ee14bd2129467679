/*
 * refreshLoopLambda calls refresh repeatedly, with Delays.n(10000L) before each call.
 * applyRefreshState copies a non-collapsed selection to manager.h, and when enabled it also
 * collapses the selection and sets HandleState.None.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import unnamed.ClipboardSink
import unnamed.Delays
import unnamed.HandleState
import unnamed.SelectedText
import unnamed.TextRanges
import unnamed.TextSelectionManager

suspend fun refreshLoopLambda(
    enabled: Boolean,
    refresh: suspend () -> Unit,
) {
    if (!enabled) return
    Delays.n(10000L)
    while (true) {
        // The loop has no exit condition; it stops only through an exception from refresh or
        // Delays.n, such as cancellation.
        refresh()
        Delays.n(10000L)
    }
}

suspend fun applyRefreshState(manager: TextSelectionManager, enabled: Boolean) {
    var copied: AnnotatedString? = null
    // Copying is done only when the selection is not collapsed and f is not a PasswordVisualTransformation.
    if (!TextRanges.c(manager.n().b) && manager.f !is PasswordVisualTransformation) {
        copied = SelectedText.q(manager.n())
        if (enabled) {
            val position = TextRanges.e(manager.n().b)
            // Both range ends are the position from TextRanges.e, so the value passed to manager.c
            // carries an empty range.
            val collapsed = TextSelectionManager.e(manager.n().a, SpacersAndRanges.c(position, position))
            manager.c.invoke(collapsed)
            manager.q(HandleState.None)
        }
    }
    if (copied != null) {
        val clipboard = manager.h
        if (clipboard != null) {
            val entry = LibraryFactories.a0(copied)
            (clipboard as ClipboardSink).a(entry)
        }
    }
}
