/*
 * Sets four ComposableLambdaSwitch kinds, one at a time, as an activity's content. It collects
 * every content description and text from the semantics tree and checks that they appear in the
 * expected order.
 */
package com.tortemex.app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposableLambdaSwitch

/** The small composable lambdas of the server form, reader toolbar and dialogs (ComposableLambdaSwitch) compose in an activity. */
@RunWith(RobolectricTestRunner::class)
class ToolbarContentTest {
    @Test
    fun labelsAndToolbarIconsCompose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        // 2 "Add Server", 11 the back button, 20 the search button, 28 a stepper's minus.
        for (kind in listOf(2, 11, 20, 28)) {
            val view = ComposeView(activity)
            // setContent is looked up by its Function2 parameter, so the switch object can be
            // passed as the content lambda.
            ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, ComposableLambdaSwitch(kind, 0.toByte()))
            activity.setContentView(view)
            // Idling the main looper lets the composition run before the semantics tree is read.
            shadowOf(Looper.getMainLooper()).idle()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { shown.addAll(it) }
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { shown.add(it.text) }
                node.children.forEach { walk(it) }
            }
            // The unmerged tree keeps each node's labels separate; the walk is depth-first, with
            // descriptions before text.
            walk((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        }
        assertEquals(listOf("Add Server", "Back", "Search", "\u2212"), shown)
    }
}
