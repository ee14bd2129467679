package com.tortemex.app.sync

import com.tortemex.app.TortemexApplication
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.BookmarkDao_Impl
import unnamed.Database
import unnamed.Dispatcher3
import unnamed.LoginSuccess
import unnamed.UserItemsLoaded

/**
 * Dispatcher3's bookmark push (kind 2, over the bookmark DAO and the Audiobookshelf API) against the
 * Audiobookshelf stand-in: a new bookmark goes to the server, a deleted one leaves it and then the
 * database, and one made elsewhere comes back and is stored as synced.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkPushTest {
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication

  @Test
  fun pushesNewAndDeletedBookmarksAndStoresTheServersOnes() = runBlocking {
    StandInServers.start(0, 0, 0).use { servers ->
      val url = servers.audiobookshelfUrl()
      val api = Database(OkHttpClient())
      val token = (api.login(url, StandInServers.USER, StandInServers.PASSWORD, false) as LoginSuccess).token
      val database = (app.c() as AppComponent).tortemexDatabaseProvider.get() as TortemexDatabase
      // Posts a bookmark through the raw HTTP API so it exists on the server with no local row; it
      // returns only the status code and closes the response.
      val post = { time: Int, title: String ->
        OkHttpClient().newCall(
          Request.Builder().url("$url/api/me/item/li-night-train/bookmark").header("Authorization", "Bearer $token")
            .post("{\"time\": $time, \"title\": \"$title\"}".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.code }
      }
      // Made on another device, and one that this device has since deleted.
      assertEquals(200, post(12, "The platform"))
      assertEquals(200, post(30, "The guard"))
      val sql = database.openHelper.writableDatabase
      // b1 has lastSyncedAt 0 and is not deleted: a local bookmark the server has never seen.
      sql.execSQL(
        "INSERT INTO audiobook_bookmarks (id, serverId, itemId, positionSec, title, createdAt, localUpdatedAt, lastSyncedAt, deleted) " +
          "VALUES ('b1', 'abs-1', 'li-night-train', 75.0, 'The tunnel', 1000, 1000, 0, 0)"
      )
      // b2 is deleted with localUpdatedAt 2000 after lastSyncedAt 1000, so the deletion of the
      // server's bookmark at 30 seconds is still waiting to be sent.
      sql.execSQL(
        "INSERT INTO audiobook_bookmarks (id, serverId, itemId, positionSec, title, createdAt, localUpdatedAt, lastSyncedAt, deleted) " +
          "VALUES ('b2', 'abs-1', 'li-night-train', 30.0, 'The guard', 500, 2000, 1000, 1)"
      )

      val dao = database.getBookmarkDao() as BookmarkDao_Impl
      Dispatcher3(dao, api).refreshAndMatch("abs-1", "li-night-train", url, token, false)

      val remote = (api.fetchBookmarks(url, token, false) as UserItemsLoaded).items.filter { it.id == "li-night-train" }
      assertEquals(setOf(12 to "The platform", 75 to "The tunnel"), remote.map { it.position to it.label }.toSet())
      // No pending rows remain, so both local changes were sent and marked.
      assertEquals(0, dao.countPendingBookmarks("abs-1", "li-night-train"))
      val local = dao.getAllBookmarks("abs-1", "li-night-train").sortedBy { it.positionSec }
      assertEquals(listOf(12.0 to "The platform", 75.0 to "The tunnel"), local.map { it.positionSec to it.title })
      // The deleted row is gone rather than kept with its flag set.
      assertEquals(false, local.any { it.deleted })
    }
  }
}
