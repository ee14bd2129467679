/*
 * Checks signing in through ConnectViewModel and AuthRepository against a local Audiobookshelf
 * server and a Storyteller server. Each attempt sets the password, starts the sign-in and polls
 * the view model until loading ends with either an error or a saved event. If a library-choice
 * event comes in, "lib-books" is saved as the selection. The test checks that a wrong password
 * leaves no session, that a right one saves the server with that library and supports a book sync,
 * and that the Storyteller token works on an authorized request.
 */
package com.tortemex.app.signin

import android.os.Looper
import com.tortemex.app.TortemexApplication
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AuthRepository
import unnamed.BookRepository
import unnamed.BookType
import unnamed.ConnectViewModel
import unnamed.Database
import unnamed.ItemsApi
import unnamed.LibrarySyncResult
import unnamed.RemoteSyncService
import unnamed.RouteScreenParts
import unnamed.ServerConfig
import unnamed.TokenProvider

/** Sign-in (SignInCoroutine variant 0) through LoginViewModel and AuthRepository against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
  /**
   * Runs main-looper tasks between checks so view-model work posted there can finish; it gives up
   * after 20 seconds and returns false.
   */
  private fun until(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return true
      Thread.sleep(5)
    }
    return false
  }

  /** Signs in; a server with several libraries is saved with its Books library, as the library choice saves it. */
  private fun signIn(connect: ConnectViewModel, url: String, password: String) {
    val login = connect.login
    login.password.value = password
    login.signIn(ServerConfig(url), false)
    assertTrue("loading " + login.isLoading.value + ", error " + login.error.value, until {
      // tryReceive takes the event off the channel, so each library choice is answered once; a
      // server with several libraries would otherwise wait on the choice and never save.
      login.librarySelectionEvents.tryReceive().getOrNull()?.let { RouteScreenParts.saveSelection(connect, it, setOf("lib-books")) }
      // A received saved event ends the wait; an error ends it too, which is how the
      // wrong-password attempts finish.
      !login.isLoading.value && (login.error.value != null || login.savedEvents.tryReceive().isSuccess)
    })
  }

  @Test
  fun savesTheServerAndRefusesAWrongPassword() {
    // use closes the servers when the test ends, even if an assertion fails.
    StandInServers.start(0, 0, 0).use { servers ->
      val component = (RuntimeEnvironment.getApplication() as TortemexApplication).c() as AppComponent
      val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
      val tokens = component.tokenProviderProvider.get() as TokenProvider
      val auth = AuthRepository(component.databaseProvider.get() as Database, component.remoteSyncServiceProvider.get() as RemoteSyncService,
        database.getServerDao(), database.getLibraryDao(), tokens)
      val connect = ConnectViewModel(auth)
      val login = connect.login
      // The username is set once and kept for every attempt; only the password and server change.
      login.username.value = StandInServers.USER

      signIn(connect, servers.audiobookshelfUrl(), "wrong")
      assertEquals("Invalid username or password", login.error.value)
      // A refused sign-in must not create a current session.
      assertNull(runBlocking { (component.itemsApiProvider.get() as ItemsApi).getCurrentSession() })

      // The server becomes the session, and later calls carry its token.
      signIn(connect, servers.audiobookshelfUrl(), StandInServers.PASSWORD)
      assertNull(login.error.value)
      val session = runBlocking { (component.itemsApiProvider.get() as ItemsApi).getCurrentSession() }!!
      assertEquals(servers.audiobookshelfUrl(), session.server.url)
      // Only the chosen library is stored for the server, as the selection above saves it.
      assertEquals(listOf("lib-books"), runBlocking { database.getLibraryDao().getLibraryIds(session.serverId) })
      assertEquals(LibrarySyncResult.Success, runBlocking { (component.pageSourceProvider.get() as BookRepository).syncBooks() })

      // Storyteller: its token endpoint.
      login.serverKind.value = BookType.STORYTELLER
      signIn(connect, servers.storytellerUrl(), "wrong")
      assertEquals("Invalid username or password", login.error.value)
      signIn(connect, servers.storytellerUrl(), StandInServers.PASSWORD)
      assertNull(login.error.value)
      // single() also asserts that exactly one Storyteller server was saved, even though two
      // attempts were made against it.
      val storyteller = runBlocking { database.getServerDao().observeServers().first() }.single { it.serverType == "STORYTELLER" }
      val request = Request.Builder().url(servers.storytellerUrl() + "/api/books")
        .header("Authorization", "Bearer " + tokens.getToken(storyteller.id)).build()
      // A 200 here shows that the stored token is accepted by the server as a bearer token.
      assertEquals(200, OkHttpClient().newCall(request).execute().use { it.code })
    }
  }
}
