package gl2

import javax.microedition.khronos.egl.EGLContext
import ly.img.android.opengl.canvas.i_2

/**
 * Owns the EGL context that canvases are drawn into.
 */
interface EglCanvasHost {
    val eglContext:EGLContext
    fun attachCanvas(canvas: i_2)
    val isInitialized:Boolean
    /**
     * forceReDraw requests a redraw even when nothing else would trigger one.
     */
    fun setCanvas(canvas:i_2,forceReDraw:Boolean)
    val canvasConfig: i_2.c_2
}
