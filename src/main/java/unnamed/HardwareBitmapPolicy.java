package unnamed;

/** Whether hardware bitmaps may be used now, and for an image of a size (Coil's HardwareBitmapService). */
public interface HardwareBitmapPolicy {
    /**
     * Whether hardware bitmaps may be used now, apart from any size.
     */
    boolean isHardwareAllowed();

    /**
     * Whether an image of size may be decoded into a hardware bitmap.
     */
    boolean isHardwareAllowedFor(Size size);
}
