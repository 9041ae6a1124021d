// Stand-in for img.ly's GlRenderThread.execute extension (PESDK runtime, not served, imported by the
// app as glrender.execute): hands a job to the GL render thread.
package glrender

import ly.img.android.opengl.canvas.GlRenderThread

fun GlRenderThread.Companion.execute(block: () -> Unit) {
    GlRenderThread.submit(block)
}
