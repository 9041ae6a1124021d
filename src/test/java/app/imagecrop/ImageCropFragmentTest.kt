/*
 * Takes the first page from TranslationPagerAdapter, attaches it to a plain activity, and feeds it
 * a PNG file through onActivityResult. It waits for the crop view to load the image and then taps
 * the crop button. The pager's listener must receive exactly one bitmap with the source's width.
 * The crop view loads asynchronously, so the test polls before it clicks.
 */
package app.imagecrop

import adapter.TranslationPagerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.theartofdev.edmodo.cropper.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The camera-translate pager's first page: a picked photo is shown in the crop view and the crop
 * button hands the cropped image to the pager's listener.
 */
@RunWith(RobolectricTestRunner::class)
class ImageCropFragmentTest {

    @Test
    fun aPickedPhotoIsCroppedAndHandedToTheListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val received = ArrayList<Bitmap>()
        val pager = TranslationPagerAdapter(activity.supportFragmentManager, object : TranslationPagerAdapter.ImageCaptureListener {
            override fun onImageLoaded(croppedImage: Bitmap) { received.add(croppedImage) }
        })
        val fragment = pager.getItem(0) as ImageCropFragment
        // commitNow attaches the fragment synchronously, so its view exists for requireView right
        // after this call.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val photo = File(activity.cacheDir, "page.png")
        // Writes a 40 by 30 bitmap to a real file, so the crop view can decode it from a file URI.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        fragment.onActivityResult(125, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropView = fragment.requireView().findViewById<CropImageView>(com.quanetia.magtapp.R.id.cropImageView)
        // Polls for up to five seconds, sleeping 20 ms and idling the main looper each round,
        // until the crop view yields a cropped image. If it never does, the click below may hand
        // on nothing and the size check fails.
        val deadline = System.currentTimeMillis() + 5000
        while (cropView.croppedImage == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        fragment.requireView().findViewById<android.view.View>(com.quanetia.magtapp.R.id.cropButton).performClick()
        assertEquals(1, received.size)
        // A width of 40 equals the source width, so the crop handed on covers the photo's full
        // width.
        assertEquals(40, received[0].width)
    }
}
