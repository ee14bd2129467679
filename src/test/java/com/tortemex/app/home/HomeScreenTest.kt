package com.tortemex.app.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.tortemex.app.ScreenDriver
import com.tortemex.stubs.servers.StandInServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.HostType

/**
 * home after signing in: its library state follows the first commit's library view model of the
 * server's library, so the home sections list the stand-in's To Read book, the Library tab all of
 * its books (and keeps them after a book's screen), the Collections tab its collection, and the header's search field the books that match;
 * offline, the body shows its banner.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: compose keeps the first activity's frame clock for the rest of a sandbox.
@Config(instrumentedPackages = ["com.tortemex.app.home"])
class HomeScreenTest {
  private val titles = listOf("The Lighthouse Keeper", "Tide Tables", "Night Train", "The Clockmaker")

  @Test
  fun homeListsTheServersBooks() {
    StandInServers.start(0, 0, 0).use { servers ->
      val screen = ScreenDriver(servers)
      // Texts are matched by prefix, so a row whose text goes on after the title still counts.
      screen.await("the To Read book on the home sections") { texts -> texts.any { it.startsWith("Tide Tables") } }
      screen.tap("Library")
      screen.await("every book on the Library tab") { texts -> titles.all { title -> texts.any { it.startsWith(title) } } }
      // A book's screen and back: home is still on the Library tab.
      screen.tap("The Clockmaker")
      screen.await("the book's detail") { it.contains("Read") }
      // Popping the book's screen returns to home, which must still show the Library tab.
      screen.navigator.popBackStack()
      screen.await("the Library tab again") { texts -> titles.all { title -> texts.any { it.startsWith(title) } } }
      screen.tap("Collections")
      screen.await("the library's collection") { texts -> texts.any { it.startsWith("Favourites") } }
      type(screen, "night")
      // The search has worked only if Night Train is shown and none of the other titles are.
      screen.await("the search's one book") { texts ->
        texts.any { it.startsWith("Night Train") } && titles.minus("Night Train").none { title -> texts.any { it.startsWith(title) } }
      }
      // Offline, the first commit's body shows its banner above the results (ReadAloudUi.showOfflineBanner).
      val host = ViewModelProvider(screen.navigator.currentBackStackEntry!!)[HostType::class.java]
      // The online state is set directly on the host's view model, and the looper is idled so the
      // change reaches the screen.
      host.isOnline.value = false
      shadowOf(Looper.getMainLooper()).idle()
      screen.await("the offline banner") { texts -> texts.any { it.startsWith("Offline") } }
    }
  }

  /** Types into the first text field on screen (home's header has one: the search). */
  private fun type(screen: ScreenDriver, value: String) {
    // This walks the view tree depth-first and returns the first compose root, or null if there is
    // none.
    fun root(view: View): ViewRootForTest? = when (view) {
      is ViewRootForTest -> view
      is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
      else -> null
    }
    // This is a depth-first search for the first semantics node that accepts SetText, which is the
    // header's search field.
    fun find(node: SemanticsNode): SemanticsNode? =
      if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::find)
    // The !! fails the test if there is no compose root or no text field.
    find(root(screen.activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)!!
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    // Idling the main looper lets the typed text reach the view model before the next await.
    shadowOf(Looper.getMainLooper()).idle()
  }
}
