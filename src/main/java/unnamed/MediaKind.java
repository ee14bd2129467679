package unnamed;

/**
 * The kind of a library item's media: an ebook or an audiobook.
 */
public enum MediaKind
{
    /**
     * Declaration order fixes ordinal(): EBOOK 0, AUDIO 1. Reordering changes ordinal() and
     * compareTo.
     */
    EBOOK, 
    AUDIO;
    
    /**
     * Adds nothing, because enum constructors are private anyway.
     */
    private MediaKind() {
    }
}
