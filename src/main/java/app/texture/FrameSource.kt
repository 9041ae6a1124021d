/*
 * Contract for a source that refreshes its current frame on request, returning whether it
 * succeeded.
 */
package app.texture

interface FrameSource {
  @Throws(InterruptedException::class)
  fun updateFrame(): Boolean
}
