package com.tortemex.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.tortemex.stubs.servers.StandInServers
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The connect form's steps (add_server, the start while no server is saved), as the drivers sign
 * in: the address's scheme is picked in the form's menu, then the address, account and Connect.
 *
 * The menu is a popup window of its own, and an open popup polls its place on screen every frame
 * (compose's Popup), so the main looper never idles while it is open: the steps run the looper task
 * by task until the menu shows its items, and idle again once one is picked and the menu closes.
 */
object ConnectForm {
  /**
   * Searches the view tree depth first for the first compose root, giving null when the tree holds
   * none.
   */
  fun root(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
    else -> null
  }

  /**
   * Lists the nodes level by level: root first, then each level's children. The sequence ends at
   * the first level with no children, because ifEmpty turns it into null.
   */
  fun nodes(root: ViewRootForTest): List<SemanticsNode> =
    generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()

  /** A node's texts and edited text, as the drivers read them. */
  fun text(node: SemanticsNode): String =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
      .joinToString(" ")

  /** Every node of the activity's window. */
  fun nodes(activity: Activity): List<SemanticsNode> = root(activity.window.decorView)?.let(::nodes).orEmpty()

  /** Measures and lays out the activity's window as compose's test rule does (the host draws no frames). */
  fun layout(activity: Activity) {
    root(activity.window.decorView)?.measureAndLayoutForTest()
  }

  /** Clicks the node (or the clickable node that holds it), without idling the looper. */
  fun click(node: SemanticsNode) {
    // Walks up to the nearest node with an OnClick action and calls that action directly; first()
    // throws if no ancestor has one.
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
  }

  /** Types into the field whose label is [label]. */
  fun type(activity: Activity, label: String, value: String) {
    // The first editable node whose text contains the label is used, so a label must not be part
    // of another field's label.
    nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && text(it).contains(label) }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    // Idles so the recomposition with the new text runs before the next step reads the screen.
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** The node showing [label] in a window of its own (a menu, a dialog), or null. */
  fun windowNode(activity: Activity, label: String): SemanticsNode? {
    val windows = WindowManagerGlobal.getInstance()
    // Every window root except the activity's own, that is, popups and dialogs. Each is laid out
    // before it is read, because no frames are drawn.
    return windows.viewRootNames.mapNotNull { root(windows.getRootView(it)) }
      .filter { it.view.rootView !== activity.window.decorView }
      .firstNotNullOfOrNull { popup ->
        popup.measureAndLayoutForTest()
        nodes(popup).firstOrNull { text(it) == label }
      }
  }

  /** Opens the scheme menu (the button showing the scheme) and picks [scheme] in it. */
  fun pickScheme(activity: Activity, scheme: String) {
    click(nodes(activity).first { text(it) == "https://" || text(it) == "http://" })
    fun item(): SemanticsNode? = windowNode(activity, scheme)
    var found: SemanticsNode? = null
    var steps = 0
    // Tasks are run one at a time, because idle() would not return while the popup polls every
    // frame. The loop stops after 20,000 tasks.
    while (found == null && steps++ < 20_000) {
      shadowOf(Looper.getMainLooper()).runOneTask()
      found = item()
    }
    click(found ?: throw AssertionError("the scheme menu did not open"))
    shadowOf(Looper.getMainLooper()).idle()
  }

  /**
   * Signs in to the Audiobookshelf stand-in through the form: [await] is the driver's wait for
   * texts on screen, [tap] its tap.
   */
  fun signIn(activity: Activity, servers: StandInServers, await: (String, (List<String>) -> Boolean) -> Unit, tap: (String) -> Unit) =
    signIn(activity, servers.audiobookshelfUrl(), await, tap)

  /**
   * Signs in through the form to the Audiobookshelf server at [url] with the stand-in's account; an
   * http:// address gets the connect step's warning first, answered with [answer].
   */
  fun signIn(activity: Activity, url: String, await: (String, (List<String>) -> Boolean) -> Unit, tap: (String) -> Unit, answer: String = "Continue") {
    await("the connect form") { it.contains("Connect") }
    pickScheme(activity, url.substringBefore("//") + "//")
    await("the scheme chosen") { it.contains("http://") }
    // The field takes the address without its scheme; the menu has already set the scheme.
    type(activity, "Server URL", url.substringAfter("//"))
    type(activity, "Username", StandInServers.USER)
    type(activity, "Password", StandInServers.PASSWORD)
    tap("Connect")
    if (url.startsWith("http://")) answerWarning(activity, answer)
  }

  /** Answers the warning that an http:// address gets (a dialog, a window of its own) with [answer]. */
  fun answerWarning(activity: Activity, answer: String) {
    var found: SemanticsNode? = null
    var steps = 0
    while (found == null && steps++ < 1_000) {
      // Advances the clock one 16 ms frame at a time, for at most 1,000 frames, about 16 s of
      // looper time.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
      found = windowNode(activity, answer)
    }
    click(found ?: throw AssertionError("the http warning did not show"))
    shadowOf(Looper.getMainLooper()).idle()
  }
}
