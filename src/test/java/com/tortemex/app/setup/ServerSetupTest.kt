package com.tortemex.app.setup

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.tortemex.app.ConnectForm
import com.tortemex.app.MainActivity
import com.tortemex.stubs.servers.StandInServers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program's start and the server setup (server_setup: add_server's connect form, then
 * select_libraries), through the real MainActivity and component: an empty address is refused as the form's code refuses it (Connect
 * stays disabled; an address that is no URL gets the connect step's message), an http:// address
 * gets the connect step's warning (Cancel keeps the form, Continue signs in), and the stand-in's
 * two libraries lead to the library choice, whose pick is saved and goes home.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSetupTest {
  /**
   * A field reads as its label followed by its typed value, which is why texts are matched with
   * startsWith and endsWith below.
   */
  private fun text(node: SemanticsNode): String =
    (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
      .joinToString(" ")

  private fun texts(activity: Activity): List<String> = ConnectForm.nodes(activity).map(::text)

  /**
   * Fails after 20 s with every non-empty text on screen in the message.
   */
  private fun await(activity: Activity, what: String, done: (List<String>) -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      ConnectForm.layout(activity)
      if (done(texts(activity))) return
      Thread.sleep(10)
    }
    throw AssertionError("$what; on screen: " + texts(activity).filter { it.isNotEmpty() })
  }

  private fun tap(activity: Activity, label: String) {
    // Taps the first node whose whole text equals the label.
    ConnectForm.click(ConnectForm.nodes(activity).first { text(it) == label })
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** The Connect button: the clickable node that holds the text. */
  private fun connectButton(activity: Activity): SemanticsNode =
    generateSequence(ConnectForm.nodes(activity).first { text(it) == "Connect" }) { it.parent }
      .first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null }

  /**
   * Each test names its own package, so it runs in a sandbox of its own.
   */
  @Test
  @Config(instrumentedPackages = ["com.tortemex.app.setup.empty"])
  fun anEmptyAddressIsRefused() {
    StandInServers.start(0, 0, 0).use {
      val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      await(activity, "the connect form") { texts -> texts.contains("Connect") && texts.any { it.startsWith("Server URL") } }
      ConnectForm.type(activity, "Username", StandInServers.USER)
      ConnectForm.type(activity, "Password", StandInServers.PASSWORD)
      // The form's code enables Connect only when the address, the username and the password are all filled in.
      assertTrue("Connect is enabled with no address", connectButton(activity).config.getOrNull(SemanticsProperties.Disabled) != null)
      // Whitespace alone counts as no address.
      ConnectForm.type(activity, "Server URL", "   ")
      assertTrue("Connect is enabled with a blank address", connectButton(activity).config.getOrNull(SemanticsProperties.Disabled) != null)
      // An address that is no URL gets through the button and is refused by the connect step, with its message.
      ConnectForm.type(activity, "Server URL", "not a host")
      assertFalse("Connect stays disabled with an address", connectButton(activity).config.getOrNull(SemanticsProperties.Disabled) != null)
      tap(activity, "Connect")
      // Connect still shown means the form stayed after the refusal.
      await(activity, "the form's message") { it.contains("Enter a valid URL (e.g. https://abs.example.com)") && it.contains("Connect") }
    }
  }

  @Test
  @Config(instrumentedPackages = ["com.tortemex.app.setup.pick"])
  fun signingInPicksALibraryAndGoesHome() {
    StandInServers.start(0, 0, 0).use { servers ->
      val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      // The stand-in's http:// address gets the connect step's warning: Cancel keeps the form as it was, Continue signs in.
      val address = servers.audiobookshelfUrl()
      // The warning is answered with Cancel first.
      ConnectForm.signIn(activity, address, { what, done -> await(activity, what, done) }, { tap(activity, it) }, "Cancel")
      await(activity, "the form as it was") { texts ->
        texts.containsAll(listOf("http://", "Connect")) && texts.any { it.endsWith(address.substringAfter("//")) } && texts.any { it.endsWith(StandInServers.USER) }
      }
      // No Continue node left shows the warning was closed.
      assertNull("the warning stays after Cancel", ConnectForm.windowNode(activity, "Continue"))
      tap(activity, "Connect")
      ConnectForm.answerWarning(activity, "Continue")
      await(activity, "the library choice") { it.containsAll(listOf("Select libraries", "Books", "Podcasts")) && !it.contains("Connect") }
      // Continue appears only once a library is picked.
      assertFalse("Continue before a library is picked", texts(activity).contains("Continue"))
      tap(activity, "Books")
      tap(activity, "Continue")
      // "Select libraries" gone shows the choice screen was left.
      await(activity, "the home screen") { it.contains("Collections") && !it.contains("Select libraries") }
    }
  }
}
