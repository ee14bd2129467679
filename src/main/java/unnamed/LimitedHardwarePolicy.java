package unnamed;

import java.io.File;

/**
 * The hardware bitmap policy of API 26 and 27 (Coil's LimitedFileDescriptorHardwareBitmapService):
 * hardware bitmaps only for images of at least the minimum size and while the process holds fewer
 * than 800 file descriptors (counted at most every 30 seconds).
 */
public final class LimitedHardwarePolicy implements HardwareBitmapPolicy {
    private static final int FILE_DESCRIPTOR_LIMIT = 800;
    private static final long CHECK_INTERVAL_MS = 30_000L;
    public final int minimumSize;
    private long lastCheck;
    private boolean allowed = true;

    public LimitedHardwarePolicy(int minimumSize) {
        this.minimumSize = minimumSize;
    }

    @Override
    public synchronized boolean isHardwareAllowed() {
        // Uptime does not jump when the wall clock is changed, so the 30-second interval holds.
        long now = android.os.SystemClock.uptimeMillis();
        // Between checks the last answer is reused; a call 25 s after a check at 20 s (at 45 s)
        // reuses it.
        if (now - lastCheck >= CHECK_INTERVAL_MS) {
            lastCheck = now;
            String[] descriptors = new File("/proc/self/fd").list();
            // A null listing of the fd directory allows hardware bitmaps; 799 open descriptors
            // allow them, 800 do not.
            allowed = descriptors == null || descriptors.length < FILE_DESCRIPTOR_LIMIT;
        }
        return allowed;
    }

    @Override
    public boolean isHardwareAllowedFor(Size size) {
        // Only pixel dimensions are held against the minimum; a dimension of any other kind passes
        // on to the descriptor count.
        if (size.width instanceof PixelDimension && ((PixelDimension) size.width).px < minimumSize) {
            return false;
        }
        if (size.height instanceof PixelDimension && ((PixelDimension) size.height).px < minimumSize) {
            return false;
        }
        return isHardwareAllowed();
    }
}
