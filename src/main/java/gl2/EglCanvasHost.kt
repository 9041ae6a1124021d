/*
 * Contract for a host that owns an EGL context, reports whether it is initialized, and accepts a
 * GlObject canvas to attach or set.
 */
package gl2

import javax.microedition.khronos.egl.EGLContext
import ly.img.android.opengl.canvas.GlObject

interface EglCanvasHost {
    val eglContext:EGLContext
    fun attachCanvas(canvas: GlObject)
    val isInitialized:Boolean
    fun setCanvas(canvas:GlObject,forceReDraw:Boolean)
    val canvasConfig: GlObject.GlObjectCallSet
}
