package com.tortemex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import com.tortemex.stubs.servers.StandInServers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app from its start as MainActivityTest does (the semantics tree: texts, SetText,
 * OnClick): starts MainActivity, signs in to the Audiobookshelf stand-in, waits for texts, taps.
 */
class AppDriver(private val servers: StandInServers) {
  val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  private fun root(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
    else -> null
  }

  fun nodes(): List<SemanticsNode> {
    val all = ArrayList<SemanticsNode>()
    fun add(node: SemanticsNode) {
      all.add(node)
      node.children.forEach(::add)
    }
    root(activity.window.decorView)?.let { add(it.semanticsOwner.rootSemanticsNode) }
    return all
  }

  fun text(node: SemanticsNode): String =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
      .joinToString(" ")

  private fun node(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

  fun texts(): List<String> = nodes().map(::text)

  fun await(what: String, done: (List<String>) -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
      // The route changes lay out through the test's own layout pass, with frames run as time goes.
      shadowOf(Looper.getMainLooper()).idle()
      root(activity.window.decorView)?.measureAndLayoutForTest()
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
      if (done(texts())) return
      Thread.sleep(10)
    }
    throw AssertionError("$what; on screen: " + texts().filter { it.isNotEmpty() })
  }

  fun type(label: String, value: String) {
    nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && text(it).contains(label) }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Taps the clickable node that shows [label] or is described by it (or holds such a node). */
  fun tap(label: String) {
    val node = nodes().first { text(it) == label || node(it).contains(label) }
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Signs in to the Audiobookshelf stand-in and waits for the home screen. */
  fun signIn(): AppDriver {
    ConnectForm.signIn(activity, servers, ::await, ::tap)
    await("the home screen") { it.contains("Collections") && !it.contains("Connect") }
    return this
  }

  /** The route table's navigator, as the root composable remembers it (found in the composition's slot table). */
  fun navigator(): NavController {
    val owner = root(activity.window.decorView) as View
    val wrapped = owner.getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
    val composition = wrapped.javaClass.getMethod("getOriginal").apply { isAccessible = true }.invoke(wrapped)
    val table = composition.javaClass.getMethod("getSlotTable\$runtime_release").apply { isAccessible = true }.invoke(composition) as CompositionData
    fun find(groups: Iterable<CompositionGroup>): NavController? =
      groups.firstNotNullOfOrNull { group -> group.data.firstOrNull { it is NavController } as NavController? ?: find(group.compositionGroups) }
    return find(table.compositionGroups)!!
  }
}
