package unnamed

import androidx.compose.ui.text.AnnotatedString as ys
import androidx.compose.ui.text.input.PasswordVisualTransformation as h85
import unnamed.ClipboardSink as ok
import unnamed.Delays as yc4
import unnamed.HandleState as lq2
import unnamed.SelectedText as ms4
import unnamed.TextRanges as f47
import unnamed.TextSelectionManager as x27

suspend fun refreshLoopLambda(
    enabled: Boolean,
    refresh: suspend () -> Unit,
) {
    if (!enabled) return
    // The first refresh comes only after a 10000 ms delay, then it repeats every 10000 ms until
    // cancelled.
    yc4.n(10000L)
    while (true) {
        refresh()
        yc4.n(10000L)
    }
}

suspend fun applyRefreshState(manager: x27, enabled: Boolean) {
    var copied: ys? = null
    // Copying is done only when the selection is not collapsed and f is not an h85.
    if (!f47.c(manager.n().b) && manager.f !is h85) {
        copied = ms4.q(manager.n())
        if (enabled) {
            val position = f47.e(manager.n().b)
            // When enabled, the selection collapses to its end position after being copied.
            val collapsed = x27.e(manager.n().a, SpacersAndRanges.c(position, position))
            manager.c.invoke(collapsed)
            manager.q(lq2.None)
        }
    }
    if (copied != null) {
        val clipboard = manager.h
        if (clipboard != null) {
            val entry = LibraryFactories.a0(copied)
            (clipboard as ok).a(entry)
        }
    }
}
