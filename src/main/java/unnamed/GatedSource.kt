/*
 * Exposes a chunk stream as a byte source that reads nothing while disabled.
 */
package unnamed

import unnamed.NestedScrollLogic as ChunkStream

class GatedSource(
    val source: ChunkStream,
    var enabled: Boolean,
) : ByteSource
{
	override fun readBytes(index: Int, offset: Long, size: Long): Long
	{
		// Disabled or exhausted input reports 0 bytes without touching the stream.
		if ( !enabled || source.reader.isEof() ) return 0L

		val chunk = source.check( source.toChunk( size ) )
		val read = source.reader.read( chunk )

		return source.finish( source.check( read ) )
	}

	override suspend fun readBytesAsync(offset: Long, length: Long) =

		if ( !enabled )
			ResultBox( 0L )
		else if ( source.closed )
			// A closed stream still combines the requested length, paired with zero, without
			// attempting a read.
			ResultBox( ResultBox.combine( length, 0L ) )
		else
			ResultBox( ResultBox.combine( length, source.readAsync(length).value ) )
}
