package com.tortemex.app.library

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import com.tortemex.app.MainActivity
import com.tortemex.stubs.servers.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The list routes from the program's start: signed in to the Audiobookshelf stand-in, a series
 * shows its books, and a tapped book opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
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
      // The clock moves on, so that the NavHost's enter transition and the lists' layout run.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      // The lazy lists compose their rows when measured.
      root(activity.window.decorView)?.measureAndLayoutForTest()
      if (done(nodes(activity).map(::text))) return
      Thread.sleep(10)
    }
    throw AssertionError("$what; on screen: " + nodes(activity).map(::text).filter { it.isNotEmpty() })
  }

  private fun tap(activity: MainActivity, label: String) {
    nodes(activity).first { text(it) == label }.let { node ->
      generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
    }
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Signs in as MainActivityTest does and waits for home. */
  private fun signIn(servers: StandInServers): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    await(activity, "the sign-in screen") { it.contains("Sign in") }
    for ((label, value) in listOf("Server URL" to servers.audiobookshelfUrl(), "Username" to StandInServers.USER, "Password" to StandInServers.PASSWORD)) {
      nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && text(it).contains(label) }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
      shadowOf(Looper.getMainLooper()).idle()
    }
    tap(activity, "Sign in")
    await(activity, "the home screen") { it.contains("Collections") && !it.contains("Sign in") }
    return activity
  }

  /** The NavHost's controller: the lifecycle observer it registers on the activity holds it (navigation's own object graph). */
  private fun navigator(activity: MainActivity): NavController {
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
    val callbacks = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
      .get(activity.onBackPressedDispatcher) as Iterable<*>
    return (observers.map { (it as Map.Entry<*, *>).key } + callbacks).firstNotNullOf { holder ->
      holder!!.javaClass.declaredFields.firstNotNullOfOrNull { field ->
        field.isAccessible = true
        val value = field.get(holder)
        when {
          value is NavController -> value
          // navigation's internal NavControllerImpl, whose lifecycle observer this is
          value?.javaClass?.simpleName == "NavControllerImpl" ->
            value.javaClass.getDeclaredField("navController").apply { isAccessible = true }.get(value) as NavController
          else -> null
        }
      }
    }
  }

  @Test
  fun seriesDetailListsTheSeriesBooksAndOpensOne() {
    StandInServers.start(0, 0, 0).use { servers ->
      val activity = signIn(servers)
      val navigator = navigator(activity)
      navigator.navigate("series_detail/lib-books/ser-harbour/Harbour+Tales")
      await(activity, "the series' books") { it.contains("Harbour Tales") && it.contains("The Lighthouse Keeper") && it.contains("The Clockmaker") }
      tap(activity, "The Clockmaker")
      assertEquals("li-clockmaker", navigator.currentBackStackEntry!!.arguments!!.getString("itemId"))
    }
  }
}
