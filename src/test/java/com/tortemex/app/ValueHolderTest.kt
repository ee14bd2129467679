package com.tortemex.app

import android.graphics.Bitmap
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ts.TsExtractor
import coil.memory.MemoryCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TsStreamReader
import unnamed.ValueHolder2
import unnamed.WeakImageCache

@RunWith(RobolectricTestRunner::class)
class ValueHolderTest {
    @Test
    fun theProgramAssociationReaderAddsAProgramMapReader() {
        val extractor = TsExtractor()
        val owner = TsStreamReader(extractor)
        val pat = ValueHolder2(owner)
        // Table 0 with the syntax bit, the rest of the header, then program 1 at pid 0x100.
        val section = byteArrayOf(0x00, 0xB0.toByte(), 0x0D, 0x00, 0x01, 0xC1.toByte(), 0x00, 0x00, 0x00, 0x01, 0xE1.toByte(), 0x00)
        pat.consume(ParsableByteArray(section))
        assertNotNull(owner.readers.get(0x100))
        assertNull(owner.readers.get(0))
        assertEquals(1, owner.pendingPrograms)
    }

    @Test
    fun theStrongCacheKeepsSmallBitmapsAndTheTextAccumulatorJoinsItsParts() {
        val cache = ValueHolder2(1 shl 20, WeakImageCache())
        val key = MemoryCache.Key("cover")
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        cache.putInCache(key, bitmap, null)
        assertEquals(bitmap, cache.lookup(key)!!.bitmap)
        cache.onTrimMemory(40)
        assertNull(cache.lookup(key))

        val text = ValueHolder2(14, null, null)
        text.appendString("light")
        text.appendChar('-')
        text.appendString("house")
        assertEquals("light-house", text.takeString())
    }
}
