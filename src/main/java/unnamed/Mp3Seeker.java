/*
 * Contract for seekers that add bitrate, data-end and byte-position-to-time answers to SeekMap's
 * seek points.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * A seek map of an MP3 stream that also maps byte positions to times (media3's package-private
 * mp3 Seeker): f() is the average bitrate, a() the position where the audio data ends, c(position)
 * the time of a byte position.
 */
public interface Mp3Seeker extends SeekMap {
    int f();

    long a();

    long c(long position);
}
