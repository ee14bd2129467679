/*
 * Runs the update check against a local HTTP server that answers the latest-release request with
 * JSON built from a given tag. A system property points HttpService at that server before the
 * checker is built, and @After stops the server and clears the property again. A newer tag yields
 * an update that carries the APK asset's address and size rather than the notes.txt asset. A tag
 * equal to the current version yields NoUpdate, and a 503 status yields an Error result.
 */
package com.tortemex.app

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppInfo
import unnamed.HttpService
import unnamed.UpdateChecker
import unnamed.UpdateResult
import java.net.InetSocketAddress

// The update check against a tiny local release server, reached through tortemex.updateBaseUrl.
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * Port 0 lets the system pick a free port, which the base URL reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Tests set this before calling check; the handler reads it on each request.
     */
    private var status = 200
    private var body = ""

    private fun check(tag: String): UpdateResult {
        body = """{"tag_name":"$tag","name":"Release","assets":[
            {"name":"notes.txt","browser_download_url":"http://x/notes.txt","size":10,"state":"uploaded"},
            {"name":"tortemex-$tag.APK","browser_download_url":"http://x/tortemex.apk","size":12345}]}"""
        server.createContext("/repos/example-user/tortemex/releases/latest") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set before the checker is built, so its requests go to the local server.
        System.setProperty(HttpService.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
        val context = RuntimeEnvironment.getApplication()
        val checker = UpdateChecker(context, HttpService(OkHttpClient()), AppInfo(context))
        // 20705 is the app's version 2.7.5 as the settings screen passes it.
        return runBlocking { checker.checkForUpdate(20705) }
    }

    /**
     * Clearing the property keeps later tests in the same JVM from reaching a stopped server.
     */
    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(HttpService.BASE_URL_PROPERTY)
    }

    @Test
    fun newerReleaseFindsTheApkAsset() {
        val info = (check("v2.8.0") as UpdateResult.Update).info
        // The version code is major times 10000, plus minor times 100, plus patch: 2.8.0 gives
        // 20000 + 800 + 0 = 20800, just above 20705 for 2.7.5.
        assertEquals(20800, info.versionCode)
        assertEquals("2.8.0", info.versionName)
        assertEquals("http://x/tortemex.apk", info.apkUrl)
        assertEquals(12345L, info.apkSize)
    }

    @Test
    fun currentVersionFindsNone() {
        assertSame(UpdateResult.NoUpdate, check("v2.7.5"))
    }

    @Test
    fun httpErrorEndsInTheFailureResult() {
        status = 503
        // The result carries the status as "HTTP 503".
        assertEquals("HTTP 503", (check("v2.8.0") as UpdateResult.Error).message)
    }
}
