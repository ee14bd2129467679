package unnamed;

import java.io.IOException;

/** An extractor's input as a seeker reads it (media3's ExtractorInput): its position, length and a peek into what follows. */
public interface MediaInput {
    /**
     * The byte offset of the next read. Peeking never moves it.
     */
    long getPosition();

    /**
     * Read alongside the position to bound how far a seeker looks ahead.
     */
    long getLength();

    /** Copies length bytes that follow the position into target at offset, without moving on. */
    void peek(int offset, byte[] target, int length);
}
