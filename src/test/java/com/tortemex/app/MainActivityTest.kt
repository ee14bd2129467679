package com.tortemex.app

import com.tortemex.stubs.servers.StandInServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The program's start: the launcher activity injects its theme, lays out the route table's
 * NavHost, starts at the sign-in form while no server is saved, signs in through its fields and
 * button, and goes home (ScreenDriver asserts each step).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: compose keeps the first activity's frame clock for the rest of a sandbox.
@Config(instrumentedPackages = ["com.tortemex.app.start"])
class MainActivityTest {
  @Test
  fun startsAtSignInAndGoesHomeAfterSigningIn() {
    StandInServers.start(0, 0, 0).use { servers -> ScreenDriver(servers) }
  }
}
