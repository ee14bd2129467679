package com.tortemex.app

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import java.time.Duration
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import com.tortemex.stubs.servers.StandInServers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app from its start as ServerSetupTest does (the semantics tree: texts, SetText,
 * OnClick): signs in to the Audiobookshelf stand-in and picks its Books library, waits for texts,
 * taps them and navigates (as ListScreensTest finds the NavHost's controller).
 */
class ScreenDriver(servers: StandInServers) {
  val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  init {
    ConnectForm.signIn(activity, servers, ::await, ::tap)
    // The stand-in has two libraries, so the sign-in asks which to use.
    await("the library choice") { it.contains("Select libraries") && it.contains("Books") }
    tap("Books")
    tap("Continue")
    await("the home screen") { it.contains("Collections") && !it.contains("Connect") }
  }

  /** Signs in to the Storyteller stand-in too, from settings' "Add server", and comes back home. */
  fun addStoryteller(servers: StandInServers) {
    tap("Settings")
    await("the settings") { it.contains("Add server") }
    tap("Add server")
    await("the connect form") { it.contains("Connect") }
    tap("Storyteller")
    ConnectForm.signIn(activity, servers.storytellerUrl(), ::await, ::tap)
    await("home again") { it.contains("Collections") && !it.contains("Connect") }
  }

  /** Taps [label] in a window of its own over the activity (a dialog), once it shows. */
  fun tapInDialog(label: String) {
    val windows = android.view.WindowManagerGlobal.getInstance()
    // The activity's own window is left out, so only other windows such as dialogs are searched.
    // Each root is laid out first, since nothing draws frames.
    fun node() = windows.viewRootNames.map { windows.getRootView(it) }.filter { it !== activity.window.decorView }
      .mapNotNull { ConnectForm.root(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { ConnectForm.nodes(it) }
      .firstOrNull { ConnectForm.text(it) == label }
    await("$label in a dialog") { node() != null }
    ConnectForm.click(node()!!)
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun nodes(): List<SemanticsNode> = ConnectForm.nodes(activity)

  private fun text(node: SemanticsNode): String = ConnectForm.text(node)

  fun await(what: String, done: (List<String>) -> Boolean) {
    // A 20-second wall-clock limit; the sleep lets threads off the main looper make progress
    // between checks.
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      // The host draws no frames, and a compose view measures in its draw: measure and lay out as compose's test rule does,
      // with frames run as time goes.
      ConnectForm.layout(activity)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
      if (done(nodes().map(::text))) return
      Thread.sleep(10)
    }
    // The failure lists the non-empty texts on screen.
    throw AssertionError("$what; on screen: " + nodes().map(::text).filter { it.isNotEmpty() })
  }

  /** The NavHost's controller: the lifecycle observer it registers on the activity holds it (navigation's own object graph). */
  val navigator: NavController by lazy {
    // These are private fields read by name, so a renamed field in the library makes this throw.
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
    val callbacks = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
      .get(activity.onBackPressedDispatcher) as Iterable<*>
    (observers.map { (it as Map.Entry<*, *>).key } + callbacks).firstNotNullOf { holder ->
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

  /** Taps the clickable node that shows [label] or is described by it (or holds such a node). */
  fun tap(label: String) {
    // An exact text match or a description containing the label; the first node wins. The walk
    // goes up to the nearest ancestor with OnClick, and throws if there is none.
    nodes().first { text(it) == label || it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) }.let { node ->
      generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
    }
    // Idling runs the recomposition and navigation the click started before the next lookup.
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Clicks the clickable view described [description] (a view inside an AndroidView, such as the navigator's page). */
  fun tapView(description: String) {
    fun find(view: android.view.View): android.view.View? = when {
      // Depth-first, so the first shown, clickable match in child order wins; a miss makes the !!
      // below throw.
      view.isShown && view.isClickable && view.contentDescription == description -> view
      view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
      else -> null
    }
    find(activity.window.decorView)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Scrolls the first scrollable list on screen down by [pixels], as a swipe would. */
  fun scroll(pixels: Float) {
    nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, pixels)
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Drags a finger left across [part] of the node that shows [label], as the start command's swipe does: down, a move each frame, up. */
  fun swipeLeft(label: String, part: Float) {
    val bounds = nodes().first { text(it).contains(label) }.boundsInWindow
    // One pixel in from the right edge keeps the press inside the node; width - 2 below keeps the
    // end inside too.
    val from = bounds.right - 1
    val down = SystemClock.uptimeMillis()
    // Every event keeps the press time as its down time, so the view sees one gesture.
    fun touch(action: Int, x: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, bounds.center.y, 0).run {
      source = InputDevice.SOURCE_TOUCHSCREEN
      activity.window.decorView.dispatchTouchEvent(this)
      recycle()
    }
    touch(MotionEvent.ACTION_DOWN, from)
    for (i in 0..10) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
      ConnectForm.layout(activity)
      // x steps left by a tenth of the distance each frame: width 402 and part 0.5 give 20 px a
      // step, ending 200 px left of from; the UP at i = 10 lands where the last MOVE did.
      touch(if (i < 10) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_UP, from - part * (bounds.width - 2) * minOf(i + 1, 10) / 10)
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
  }
}
