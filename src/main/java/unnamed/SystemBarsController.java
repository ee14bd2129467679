/*
 * Changes a window's system-bar state by setting and clearing bits in the decor view's system UI
 * visibility and in the window's flags. Each method touches only its own bits and leaves all other
 * bits as they were.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class SystemBarsController extends InsetsControllerImpl {
    public final SoftwareKeyboardControllerCompat callback;
    public final Window window;

    public SystemBarsController(Window window, SoftwareKeyboardControllerCompat callback) {
        this.window = window;
        this.callback = callback;
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        // Turning this on clears one window flag, adds another and then sets bit 8192; turning it
        // off clears only bit 8192 and leaves the window flags alone.
        if (light) {
            Window currentWindow = this.window;
            currentWindow.clearFlags(67108864);
            currentWindow.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
        } else {
            removeSystemUiFlags(8192);
        }
    }

    @Override
    public final void onReset() {
        // Visits types 1, 2, 4 up to 512. Mask 519 (512+4+2+1) admits 1, 2, 4 and 512: type 1 adds
        // bit 4, type 2 adds bit 2, and types 4 and 512 do nothing.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((type & 519) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            ((SoftwareKeyboardControllerCompat) this.callback).hide();
                        }
                    } else {
                        addSystemUiFlags(2);
                    }
                } else {
                    addSystemUiFlags(4);
                }
            }
        }

    }

    @Override
    public final void onStart() {
        View decorView = this.window.getDecorView();
        // Tags the decor view under key 356039078 with value 1, then swaps bit 4096 for bit 2048.
        decorView.setTag(356039078, 1);
        removeSystemUiFlags(4096);
        addSystemUiFlags(2048);
    }

    @Override
    public final void onStop() {
        // Undoes onReset: type 1 removes bit 4 and also clears window flag 1024, and type 2
        // removes bit 2.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((type & 519) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            ((SoftwareKeyboardControllerCompat) this.callback).show();
                        }
                    } else {
                        removeSystemUiFlags(2);
                    }
                } else {
                    removeSystemUiFlags(4);
                    this.window.clearFlags(1024);
                }
            }
        }
    }

    /**
     * Read-modify-write of the visibility, so bits outside flags are preserved;
     * removeSystemUiFlags works the same way with a mask.
     */
    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    public final void removeSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }

}
