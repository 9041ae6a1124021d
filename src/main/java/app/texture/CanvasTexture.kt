/*
 * Hands out the renderer's surface as an Android Canvas to one caller at a time. A non-null
 * lockCanvas result holds a fair ReentrantLock until unlockCanvas, called from the same thread,
 * posts the canvas, releases the lock and reports the new frame.
 */
package app.texture

import android.graphics.Canvas
import java.util.concurrent.locks.ReentrantLock

open class CanvasTexture(width: Int = 1, height: Int = 1) : SurfaceRenderer(width, height) {

  private var canvas: Canvas? = null
  private var canvasLock: ReentrantLock = ReentrantLock(true)

  open fun lockCanvas(): Canvas? {
    canvasLock.lock()
    var lockedCanvas: Canvas? = null
    try {
      // If no canvas is obtained, the lock is released here, since unlockCanvas will not release it.
      lockedCanvas = surface?.lockCanvas(null)
      canvas = lockedCanvas
    } catch (e: Exception) {
      e.printStackTrace()
    }
    if (lockedCanvas == null) canvasLock.unlock()
    return lockedCanvas
  }

  open fun unlockCanvas() {
    val currentCanvas = canvas
    // With no canvas out, the call does nothing.
    if (currentCanvas != null) {
      surface?.unlockCanvasAndPost(currentCanvas)
      canvas = null
      canvasLock.unlock()
      onFrameAvailable()
    }
  }
}
