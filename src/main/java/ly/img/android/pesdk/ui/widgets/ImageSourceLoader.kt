/*
 * Runs on a loader thread. It fetches the view's pending Content from the main thread, decodes its
 * ImageSource at the size the Content reports, and hands the result back through
 * setContentFromWorker, which applies it only if the Content id still matches.
 */
package ly.img.android.pesdk.ui.widgets

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import ly.img.android.AppResources
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.utils.ThreadUtils

class ImageSourceLoader(name: String, threadName: String, private val view: ImageSourceView) : ThreadUtils.LoaderThread(threadName) {
  override fun run() {
    // With nothing pending, the run ends.
    val content: ImageSourceView.Content = ThreadUtils.runSyncOnMainThread { view.pendingContent } ?: return
    val source = content.imageSource ?: return
    val size = content.getSize()

    val img = when {
      // An empty size hands back the pending content unchanged; because its source equals the one
      // setContent recorded, it stays pending until onSizeChanged reruns the loader.
      size.isEmpty() -> content
      // GIFs keep the source's own drawable, but only while animateGifs is on and the product is
      // not PESDK.
      ImageSourceView.animateGifs && view.configuration !== EditorProduct.PESDK && source.imageFormat === ImageFileFormat.GIF ->
        view.Content(
          content.id,
          drawable = source.drawable,
          imageSource = source
        )
      source.getStateList() != null -> {
        val id = content.id

        view.Content(
          id,
          drawable = StateListDrawable().also {
            // Each state in the list gets its own bitmap, all decoded at the same size.
            source.getStateList()!!.forEach { state ->
              it.addState(
                state.states,
                BitmapDrawable(
                  AppResources.getResources(), source.getBitmap(
                    size.width,
                    size.height,
                    true,
                    state
                  )
                )
              )
            }
          },
          imageSource = source
        )
      }
      else -> view.Content(
        content.id,
        bitmap = source.getBitmap(size.width, size.height, true, view.drawableState),
        imageSource = source
      )
    }

    view.setContentFromWorker(img)
  }
}
