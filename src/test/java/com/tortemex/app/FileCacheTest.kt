/*
 * Tests a suffix-filtered file cache and a fetch step on real temporary directories. The first
 * test takes the cache through write, read, listing, delete and clear. The second places a file by
 * hand in the fallback folder, checks that the fetch returns it from disk, and checks that it
 * returns null for a name that is not there.
 */
package com.tortemex.app

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.CacheFetchLambda
import unnamed.ContentRequest
import unnamed.ContentSource
import unnamed.FetchContext
import unnamed.FetchCoordinator
import unnamed.FileCache
import unnamed.FileLocations
import unnamed.FileStore
import unnamed.KeyedLoader
import unnamed.LocalFile
import unnamed.RemoteSubmitter
import unnamed.KotlinPair

/** ProviderFactory's indices 22 to 25: a book directory keeping files as key/name + suffix. */
class FileCacheTest {
  @Test
  fun writesFindsListsAndDeletes() = runBlocking {
    val root = Files.createTempDirectory("epubs").toFile()
    val cache = FileCache(root, ".epub")
    // writeStream puts the file in the key's folder and appends the suffix: key abs-1 and name
    // li-lighthouse give root/abs-1/li-lighthouse.epub.
    val written = cache.writeStream("abs-1", "li-lighthouse", "PK-bytes".byteInputStream()) as File
    assertEquals(File(root, "abs-1/li-lighthouse.epub"), written)
    assertEquals("PK-bytes", cache.getFile("abs-1", "li-lighthouse")!!.readText())
    File(root, "loose.epub").writeText("not in a key folder")
    File(root, "abs-1/notes.txt").writeText("other suffix")
    // Only files one folder deep that end in the suffix are listed, as (folder, name without
    // suffix) pairs. loose.epub at the root and notes.txt inside abs-1 are both skipped, leaving
    // the one pair.
    assertEquals(listOf(KotlinPair("abs-1", "li-lighthouse")), cache.listSubdirectoryFiles())
    cache.deleteFile("abs-1", "li-lighthouse")
    assertNull(cache.getFile("abs-1", "li-lighthouse"))
    cache.clearAll()
    // clearAll removes the stray files too, yet keeps the root directory, since listFiles() still
    // returns an array rather than null.
    assertEquals(0, root.listFiles()!!.size)
  }

  /** CacheFetchLambda kind 0: a file kept in the fallback folder is found without a download; none, with downloads off, gives null. */
  @Test
  fun theFetchFindsTheKeptFileFirst() = runBlocking {
    val primary = Files.createTempDirectory("primary").toFile()
    val fallback = Files.createTempDirectory("fallback").toFile()
    File(fallback, "req-1").mkdirs()
    File(fallback, "req-1/bundle.zip").writeText("kept")
    val coordinator = FetchCoordinator(KeyedLoader(), KeyedLoader(), FetchContext(okhttp3.OkHttpClient(), FileLocations(FileStore(primary), FileStore(fallback))),
      RemoteSubmitter { _, _, _, _, _ -> })
    // The url points at port 1 of the loopback address; the returned text "kept" can only come
    // from the file written into the fallback folder under req-1 with this file name.
    val found = CacheFetchLambda(coordinator, "key", "bundle.zip", ContentRequest("req-1", ContentSource("storyteller"), false), "http://127.0.0.1:1/x", 0).invoke()
    assertEquals("kept", (found as LocalFile).file.readText())
    // Same request folder, but a file name with nothing on disk: the result is null.
    assertNull(CacheFetchLambda(coordinator, "key", "other.zip", ContentRequest("req-1", ContentSource("storyteller"), false), "http://127.0.0.1:1/x", 0).invoke())
  }
}
