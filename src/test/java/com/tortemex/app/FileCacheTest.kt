package com.tortemex.app

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.FileCache
import unnamed.os6

/** ProviderFactory's indices 22 to 25: a book directory keeping files as key/name + suffix. */
class FileCacheTest {
  @Test
  fun writesFindsListsAndDeletes() = runBlocking {
    val root = Files.createTempDirectory("epubs").toFile()
    val cache = FileCache(root, ".epub")
    val written = cache.writeStream("abs-1", "li-lighthouse", "PK-bytes".byteInputStream()) as File
    assertEquals(File(root, "abs-1/li-lighthouse.epub"), written)
    assertEquals("PK-bytes", cache.getFile("abs-1", "li-lighthouse")!!.readText())
    File(root, "loose.epub").writeText("not in a key folder")
    File(root, "abs-1/notes.txt").writeText("other suffix")
    assertEquals(listOf(os6("abs-1", "li-lighthouse")), cache.listSubdirectoryFiles())
    cache.deleteFile("abs-1", "li-lighthouse")
    assertNull(cache.getFile("abs-1", "li-lighthouse"))
    cache.clearAll()
    assertEquals(0, root.listFiles()!!.size)
  }
}
