package com.tortemex.app.library

import com.tortemex.app.ScreenDriver
import com.tortemex.stubs.servers.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DispatchLambda
import unnamed.LibraryShelf
import unnamed.Navigator

/**
 * The list routes from the program's start: signed in to the Audiobookshelf stand-in, a series
 * and a library's shelf show their books, and a tapped book opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: compose keeps the first activity's frame clock for the rest of a sandbox.
@Config(instrumentedPackages = ["com.tortemex.app.library.lists"])
class ListScreensTest {
  /** A series and a collection tapped on home open under their names (the library state's), not their ids. */
  @Test
  fun seriesDetailListsTheSeriesBooksAndOpensOne() {
    // use closes the servers when the block ends, including on failure.
    StandInServers.start(0, 0, 0).use { servers ->
      val app = ScreenDriver(servers)
      val navigator = app.navigator
      app.await("home's series") { it.contains("Harbour Tales") }
      app.tap("Harbour Tales")
      app.await("the series' books") { it.contains("Harbour Tales") && it.contains("The Lighthouse Keeper") && it.contains("The Clockmaker") }
      app.tap("The Clockmaker")
      // The detail route carries the tapped book's id as itemId.
      assertEquals("li-clockmaker", navigator.currentBackStackEntry!!.arguments!!.getString("itemId"))
      // Not inclusive: home stays on the stack for the collections half.
      navigator.popBackStack("home", false)
      app.await("home") { it.contains("Collections") }
      app.tap("Collections")
      app.await("home's collections") { it.contains("Favourites") }
      app.tap("Favourites")
      app.await("the collection's books") { it.contains("Favourites") && it.contains("Night Train") && !it.contains("col-favourites") }
    }
  }

  @Test
  fun librarySectionListsTheShelfsBooks() {
    StandInServers.start(0, 0, 0).use { servers ->
      val app = ScreenDriver(servers)
      // Waiting for home first means the navigator's graph is set before a route is dispatched to
      // it.
      app.await("home") { it.contains("Harbour Tales") }
      // DispatchLambda kind 19 builds the library_section route from a shelf, as a section's link does.
      DispatchLambda("My Books", Navigator(app.navigator), "lib-books", 19).invoke(LibraryShelf.RECENTLY_ADDED)
      // The shelf travels in the route as the enum constant's name.
      assertEquals("RECENTLY_ADDED", app.navigator.currentBackStackEntry!!.arguments!!.getString("sectionType"))
      app.await("the shelf's books") { it.contains("My Books") && it.contains("Recently added") && it.contains("The Clockmaker") }
      app.tap("The Clockmaker")
      assertEquals("li-clockmaker", app.navigator.currentBackStackEntry!!.arguments!!.getString("itemId"))
    }
  }
}
