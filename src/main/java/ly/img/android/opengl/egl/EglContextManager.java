/*
 * Sets up an offscreen EGL rendering context and releases it again. The constructor only stores
 * the config chooser and context factory and creates a SurfaceTexture and a DialogUtils.
 * initialize() then obtains and initializes the default display, asks the chooser for a config,
 * asks the factory for a context, wraps the SurfaceTexture in a window surface and makes surface
 * and context current. destroy() tears these down in reverse order, and the static error helpers
 * turn EGL error codes into RuntimeExceptions.
 */
package ly.img.android.opengl.egl;

import android.graphics.SurfaceTexture;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import gl2.GlErrorUtils;
import ly.img.android.opengl.canvas.DialogUtils;
import ly.img.android.pesdk.utils.DebugLog;

class EglContextManager {

    private EGL10 egl;
    private EGLDisplay display;
    private EGLConfig config;
    private EGLContext context;
    /**
     * This SurfaceTexture serves as the native window behind the EGL surface created in
     * initialize().
     */
    private SurfaceTexture surfaceTexture = null;
    /**
     * The surface starts as EGL_NO_SURFACE and is replaced by the window surface in initialize().
     */
    private EGLSurface surface = EGL10.EGL_NO_SURFACE;
    private DialogUtils canvas = null;
    private EglConfigChooser configChooser;
    private EglContextFactory contextFactory;

    public EglContextManager(EglConfigChooser configChooser, EglContextFactory contextFactory) {
        // The SurfaceTexture is created with texture name 0 before any EGL context exists.
        this.surfaceTexture = new SurfaceTexture(0);
        this.canvas = new DialogUtils();
        this.configChooser = configChooser;
        this.contextFactory = contextFactory;
    }

    /**
     * The error code is turned into text with GlErrorUtils.getErrorString and appended after "
     * failed: ".
     */
    public static String formatError(String msg, int error) {
        return msg + " failed: " + GlErrorUtils.getErrorString(error);
    }

    /**
     * This reads the pending EGL error and always throws a RuntimeException carrying its text.
     */
    private void checkEglError(String msg) {
        int error = egl.eglGetError();
        throwError(msg, error);
    }

    public static void throwError(String msg, int error) {
        String errorMsg = formatError(msg, error);
        throw new RuntimeException(errorMsg);
    }

    /**
     * The surface is destroyed first, then the context through the same factory that created it,
     * and finally the display is terminated; each field is nulled so a repeated call skips that
     * step.
     */
    public void destroy() {

        if (surface != null) {
            egl.eglDestroySurface(display, surface);
            surface = null;
        }
        if (context != null) {
            contextFactory.destroyContext(egl, display, context);
            context = null;
        }
        if (display != null) {
            egl.eglTerminate(display);
            display = null;
        }
    }

    public EGLConfig getConfig() {
        return config;
    }

    public EGLContext getContext() {
        return context;
    }

    /**
     * The order matters: the display must be initialized before a config can be chosen, and the
     * config is needed for both the context and the window surface.
     */
    public void initialize() {
        DebugLog.logValues("EXPORT", "init context");
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        if (display == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        }

        int[] version = new int[2];
        if (!egl.eglInitialize(display, version)) {
            throw new RuntimeException("eglInitialize failed");
        }


        config = configChooser.chooseConfig(egl, display);
        context = contextFactory.createContext(egl, display, config);

        // On API 16 and above, the texture is detached from any GL context and given a 100 by 100
        // default buffer; any exception from these calls is swallowed.
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                surfaceTexture.detachFromGLContext();
                surfaceTexture.setDefaultBufferSize(100, 100);
            } catch (Exception e) {
                // failures here are ignored
            }
        }

        // The window surface is made current as both the draw and the read surface for the new
        // context.
        surface = egl.eglCreateWindowSurface(display, config, surfaceTexture, null);
        egl.eglMakeCurrent(display, surface, surface, context);

        // A missing context is reported as a RuntimeException built from the current EGL error.
        if (context == null || context == EGL10.EGL_NO_CONTEXT) {
            context = null;
            checkEglError("createContext");
        }

        // The canvas size matches the 100 by 100 buffer size given to the SurfaceTexture.
        canvas.setSize(100, 100);
    }


}
