package com.tortemex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.tortemex.stubs.servers.StandInServers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start: the launcher activity injects its theme, lays out the route table's
 * NavHost, starts at the connect form while no server is saved, and goes home once one is.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private fun root(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
    else -> null
  }

  private fun nodes(activity: MainActivity): List<SemanticsNode> {
    val all = ArrayList<SemanticsNode>()
    fun add(node: SemanticsNode) {
      all.add(node)
      node.children.forEach(::add)
    }
    root(activity.window.decorView)?.let { add(it.semanticsOwner.rootSemanticsNode) }
    return all
  }

  private fun text(node: SemanticsNode): String =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
      .joinToString(" ")

  private fun await(activity: MainActivity, what: String, done: (List<String>) -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done(nodes(activity).map(::text))) return
      Thread.sleep(10)
    }
    throw AssertionError("$what; on screen: " + nodes(activity).map(::text).filter { it.isNotEmpty() })
  }

  private fun type(activity: MainActivity, label: String, value: String) {
    nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && text(it).contains(label) }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun tap(activity: MainActivity, label: String) {
    await(activity, label) { it.contains(label) }
    val node = nodes(activity).last { text(it) == label }
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun startsAtTheConnectFormAndGoesHomeAfterSigningIn() {
    StandInServers.start(0, 0, 0).use { servers ->
      val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      await(activity, "the connect form") { it.contains("Connect") }
      tap(activity, "https://")
      tap(activity, "http://")
      type(activity, "Server address", servers.audiobookshelfUrl().removePrefix("http://"))
      type(activity, "Username", StandInServers.USER)
      type(activity, "Password", StandInServers.PASSWORD)
      tap(activity, "Connect")
      await(activity, "the home screen, and the sign-in screen gone") { it.contains("Collections") && !it.contains("Connect") }
    }
  }
}
