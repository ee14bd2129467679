package com.tortemex.app.home

import com.tortemex.app.ScreenDriver
import com.tortemex.stubs.servers.StandInServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * home after signing in: its library state follows the first commit's library view model of the
 * server's library, so the home sections list the stand-in's To Read book and the Library tab all
 * of its books.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: compose keeps the first activity's frame clock for the rest of a sandbox.
@Config(instrumentedPackages = ["com.tortemex.app.home"])
class HomeScreenTest {
  @Test
  fun homeListsTheServersBooks() {
    StandInServers.start(0, 0, 0).use { servers ->
      val screen = ScreenDriver(servers)
      screen.await("the To Read book on the home sections") { texts -> texts.any { it.startsWith("Tide Tables") } }
      screen.tap("Library")
      screen.await("every book on the Library tab") {
        texts -> listOf("The Lighthouse Keeper", "Tide Tables", "Night Train", "The Clockmaker").all { title -> texts.any { it.startsWith(title) } }
      }
    }
  }
}
