/*
 * Moves SurfaceTexture frame callbacks onto the given Handler's thread. Each onFrameAvailable
 * posts this object as a Runnable, and run latches the newest frame into the texture with
 * updateTexImage. The EGL fields, surfaceTexture and the one-slot texture id buffer are not set
 * here. run does nothing while surfaceTexture is null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener, Runnable
{
    public static final int[] EGL_CONFIG_ATTRIBUTES;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public final Handler handler;
    public SurfaceTexture surfaceTexture;
    public final int[] textureIdBuffer;
    
    static {
        EGL_CONFIG_ATTRIBUTES = new int[] { 12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344 };
    }
    
    public SurfaceTextureFrameListener(final Handler handler) {
        this.handler = handler;
        this.textureIdBuffer = new int[1];
    }
    
    @Override
    public void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        // The frame callback can arrive on another thread, so the texture update is posted to the
        // handler instead of done here.
        this.handler.post(this);
    }
    
    @Override
    public void run() {
        final SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            // A RuntimeException from updateTexImage is caught and ignored, so it never reaches
            // the handler's looper.
            try {
                surfaceTexture.updateTexImage();
            }
            catch (RuntimeException ex) {}
        }
    }
}
