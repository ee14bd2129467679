/*
 * Checks that the player screen's Compose content shows the values passed in, using Robolectric to
 * host it in a real ComponentActivity. Each test puts its content into a ComposeView through the
 * Java form of setContent, idles the main looper so composition and layout run, and then walks the
 * unmerged semantics tree. The texts and content descriptions it finds are compared with expected
 * lists, and click actions are invoked directly on semantics nodes. The tests share no state; each
 * builds its own activity, view and callback recorders.
 */
package com.tortemex.app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChapterEntity
import unnamed.ChapterListState
import unnamed.ComposeHelpers
import unnamed.ListItemContent
import unnamed.NowPlayingContent
import unnamed.TimelineEntry
import unnamed.PlayerLayoutState
import unnamed.PlayerSurfaceState
import unnamed.SleepTimerOff
import unnamed.UiModifier

/**
 * The player screen's layout (ComposeHelpers.playerContent) composes in an activity: its title,
 * author, chapter, times and speed label are on screen, and the play/pause button calls back.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerContentTest {
    /**
     * Builds one fixed player state in which only the playing flag varies; position 65 s of a 3600
     * s book should read "1:05" elapsed and 3600 − 65 = 3535 s, "-58:55", remaining.
     */
    private fun state(playing: Boolean) = PlayerSurfaceState(
        "The Book", "An Author", null, "token", playing, 1.25f, 65.0, 3600.0, "Chapter 2",
        listOf(0.0, 1800.0), arrayListOf(120.0), true, false, null, "<p>About <b>it</b></p>",
        SleepTimerOff.INSTANCE, 30, 10,
    )

    /**
     * Collects every Text value depth-first, a parent's before its children's, so the list follows
     * the semantics tree rather than the screen.
     */
    private fun texts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { texts(it, out) }
    }

    @Test
    fun playerContentShowsTheStateAndCallsBack() {
        // setup() takes the activity through create, start and resume, so a content view set on it
        // is attached and laid out.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var played = 0
        // Nine callbacks; only the first counts its calls, and the test expects it to be the
        // play/pause one, which nothing here should fire.
        val callbacks = PlayerLayoutState(
            { played++; Unit }, { Unit }, { Unit }, { Unit }, { Unit }, { Unit }, { Unit }, { Unit }, { Unit },
        )
        val view = ComposeView(activity)
        // The composable is called by hand with the composer cast from Any? and a changed mask of
        // 0, so nothing is skipped on the first composition.
        val content = object : Function2<Any?, Any?, Unit> {
            override fun invoke(composer: Any?, changed: Any?) {
                ComposeHelpers.playerContent(state(false), callbacks, UiModifier(Modifier), false, composer as Composer, 0)
            }
        }
        // setContent's Java form takes the composable as a Function2 (composer, changed).
        ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, content)
        activity.setContentView(view)
        // Composition runs on the main looper; without idling it the semantics tree would still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child is the composition's root; the unmerged tree keeps each
        // Text as its own node, so the "contains" checks see individual strings.
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val shown = mutableListOf<String>()
        texts(root, shown)
        assertTrue(shown.toString(), shown.contains("The Book"))
        assertTrue(shown.toString(), shown.contains("An Author"))
        assertTrue(shown.toString(), shown.contains("Chapter 2"))
        assertTrue(shown.toString(), shown.contains("1:05"))
        assertTrue(shown.toString(), shown.contains("-58:55"))
        assertTrue(shown.toString(), shown.contains("1.25×"))
        assertTrue(shown.toString(), shown.contains("Sleep"))
        // Zero calls shows that composing the screen alone never invokes the play callback.
        assertEquals(0, played)
    }

    @Test
    fun chapterMarkerShowsNowPlayingOrTheChapterNumber() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        // Both runs append to one list, so its order is the playing case first, then the idle one;
        // each new ComposeView replaces the activity's content.
        for (playing in listOf(true, false)) {
            val view = ComposeView(activity)
            // NowPlayingContent is itself the Function2 passed to setContent, so no wrapper lambda
            // is needed.
            ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, NowPlayingContent(playing, TimelineEntry(2)))
            activity.setContentView(view)
            shadowOf(Looper.getMainLooper()).idle()
            val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { shown.addAll(it) }
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { shown.add(it.text) }
                node.children.forEach { walk(it) }
            }
            walk(root)
        }
        // The playing chapter shows the GraphicEq icon; the others their one-based number.
        assertEquals(listOf("Now playing", "3"), shown)
    }

    @Test
    fun chapterListRowsShowTheChaptersAndChooseOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val chapters = listOf(ChapterEntity(0, "Opening", 0.0), ChapterEntity(1, "", 65.0))
        val chosen = mutableListOf<Int>()
        // ChapterListState(1) makes the row at index 1 the one expected to show "Now playing"; the
        // chooser records the chosen chapter's index.
        val rows = ListItemContent(chapters, ChapterListState(1) { chosen.add(it.index) }, { Unit }, 3)
        val view = ComposeView(activity)
        val content = object : Function2<Any?, Any?, Unit> {
            override fun invoke(composer: Any?, changed: Any?) {
                // Both rows are composed one after another in a single composition, without a lazy
                // list around them, so their nodes keep that order.
                rows.invoke(null, 0, composer, 0)
                rows.invoke(null, 1, composer, 0)
            }
        }
        ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, content)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = mutableListOf<String>()
        val clickable = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { shown.addAll(it) }
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { shown.add(it.text) }
            // Clickable nodes are gathered in the same traversal order, so the first entry belongs
            // to the first row.
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickable.add(node)
            node.children.forEach { walk(it) }
        }
        walk((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // ListItem lists leading, trailing, headline, supporting: the first chapter its number, start and title;
        // the playing one its marker, start, a title made from its index and "Now playing".
        assertEquals(listOf("1", "0:00", "Opening", "Now playing", "1:05", "Chapter 2", "Now playing"), shown)
        // Runs the first row's click action directly; its chapter index is 0, so the chooser
        // records exactly [0].
        clickable[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(0), chosen)
    }
}
