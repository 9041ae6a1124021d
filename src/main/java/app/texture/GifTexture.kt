/*
 * Shows an animated GIF as an OpenGL 2D texture. load decodes a stream and records when each frame
 * starts. seekToTime moves the decoder to the frame covering a given time, and updateFrame uploads
 * that frame into the texture, which needs a current GL context. A fair read-write lock guards the
 * decoder and the timing table: load and onRelease take the write lock, while seeking and
 * uploading share the read lock.
 */
package app.texture

import android.opengl.GLES20
import android.util.Log
import java.io.InputStream
import java.util.TreeMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.pesdk.utils.ThreadUtils
import pl.droidsonroids.gif.GifOptions
import pl.droidsonroids.gif.GifTexImage2D
import pl.droidsonroids.gif.InputSource

open class GifTexture : GlLimits(GLES20.GL_TEXTURE_2D), FrameSource {

  /**
   * Both stay 1 until load sets them from the decoded image.
   */
  private var width = 1
  private var height = 1
  private var duration = 0L
  /**
   * Maps each frame's start time to its index: frame durations 100 and 150 give {0: 0, 100: 1} and
   * a duration of 250.
   */
  private val frameTimes = TreeMap<Long, Int>()
  private var gifDrawable: GifTexImage2D? = null
  private val lock = ReentrantReadWriteLock(true)

  fun load(stream: InputStream) {
    lock.write {
      val oldDrawable = gifDrawable
      val gifInfo = InputSource.InputStreamSource(stream)
      val drawable = GifTexImage2D(
          gifInfo,
          GifOptions().apply {
            setInIsOpaque(false)
            setInSampleSize(0)
          },
      )
      // Playback is driven by seekToTime, so the internal animation is nearly halted.
      drawable.setSpeed(.00001f)
      duration = 0
      frameTimes.clear()
      for (index in 0 until drawable.numberOfFrames) {
        frameTimes[duration] = index
        duration += drawable.getFrameDuration(index)
      }
      setWidth(drawable.width)
      setHeight(drawable.height)
      gifDrawable = drawable

      // The old decoder is recycled only after the new one is stored, all under the write lock, so
      // readers never see a recycled decoder.
      oldDrawable?.recycle()
    }
    // Shows the first frame once loading is done.
    seekToTime(0L)
  }

  open fun setHeight(height: Int) {
    this.height = height
  }

  open fun setWidth(width: Int) {
    this.width = width
  }

  fun seekToTime(time: Long) {
    lock.read {
      // Time wraps modulo the total duration, so 260 with a duration of 250 shows frame 0. No
      // frame is sought while duration is 0, for example before load.
      if (duration == 0L) return@read
      // A negative time stays negative after %, so floorKey finds no key and nothing is sought.
      frameTimes.floorKey(time % duration)?.let {
        val value = frameTimes[it] ?: return@let null
        try {
          gifDrawable?.seekToFrame(value)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  @Throws(InterruptedException::class)
  override fun updateFrame(): Boolean = lock.read {
    // Returns false when nothing is loaded, when the texture handle is -1, or when all 50 upload
    // attempts are flagged out of memory. It returns true only after a successful upload, which is
    // announced with notifyTextureChanged.
    val gifDrawable = gifDrawable ?: return@read false
    this.ensureTextureCreated()
    if (getTextureHandle() != -1) {
      var isLoaded = false
      // Retry the upload on GL errors, re-acquiring the EGL context in between.
      run upload@{
        repeat(5) {
          repeat(10) {
            GLES20.glBindTexture(getTextureTarget(), getTextureHandle())
            gifDrawable.glTexImage2D(getTextureTarget(), 0)
            if (!GlObject.glIsOutOfMemory()) {
              isLoaded = true
              return@upload
            }
            ThreadUtils.getGlRender()?.reboundGlContext()
          }
          Thread.sleep(1)
        }
      }
      if (isLoaded) {
        notifyTextureChanged()
        return@read true
      } else {
        return@read false
      }
    } else {
      Log.e("Texture", "Error loading texture.")
    }
    return@read false
  }

  override fun bind(location: Int, textureUnit: Int) {
    super.bind(location, textureUnit)
  }

  override fun getWidth() = width

  override fun getHeight() = height

  override fun isPremultiplied() = false

  /**
   * Left empty: this texture has no framebuffer.
   */
  override fun attachToFramebuffer(unit: Int) {
  }

  override fun onRelease() {
    super.onRelease()
    // Recycles under the write lock, so it cannot run alongside seekToTime or updateFrame.
    lock.write {
      gifDrawable?.recycle()
      gifDrawable = null
    }
  }
}
