/*
 * Stores a progression under a Storyteller book key, then moves it to an Audiobookshelf item key
 * with updateProgression and checks that it is found only under the new key.
 */
package com.tortemex.core.database

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Databases
import unnamed.Payload
import unnamed.ProgressMerger

@RunWith(RobolectricTestRunner::class)
class ProgressMergerTest {
  @Test
  fun storesAndMovesAProgression() = runBlocking {
    // Databases.build opens the same database the component builds, so this progress DAO is the
    // real one.
    val merger = ProgressMerger(Databases.build(RuntimeEnvironment.getApplication()).getProgressDao())
    val book = Payload("storyteller-1", "book-1")
    val item = Payload("abs-1", "item-1")
    merger.storeProgression(book, 0.25f)
    assertEquals(0.25f, merger.fetchProgression(book))

    // A new link moves the progression to the linked item's key and leaves none behind.
    merger.updateProgression(book, item)
    assertNull(merger.fetchProgression(book))
    assertEquals(0.25f, merger.fetchProgression(item))
  }
}
