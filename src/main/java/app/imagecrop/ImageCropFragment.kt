/*
 * Lets the user take a photo or pick one from the gallery, shows it in a crop view, and passes the
 * cropped bitmap to a listener when the card is tapped. A tap on the camera or gallery controls
 * first checks the matching runtime permission. If the permission is missing,
 * onRequestPermissionsResult resumes the same action once it is granted. Both results return
 * through onActivityResult, which decodes a bitmap and calls showImage. showImage sets imageLoaded
 * and loads photoUri into the crop view, and the crop listener later reads imageLoaded, listener
 * and binding from the fragment.
 */
package app.imagecrop

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import adapter.TranslationPagerAdapter
import app.databinding.CropImageBinding
import app.helpers.ViewUtils
import helpers.showToast
import app.storage.StorageUtils
import app.ui.base.CoroutineFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.card.MaterialCardView
import com.quanetia.magtapp.R
import java.io.File

class ImageCropFragment : CoroutineFragment() {
    private lateinit var binding: CropImageBinding
    /**
     * photoPath holds the camera output file path. photoUri holds either that file's provider Uri
     * or the Uri returned by the picker, and showImage loads the crop view from whichever was set
     * last.
     */
    private var photoPath: String? = null
    private var photoUri: Uri? = null

    /**
     * Set only in showImage and never cleared, so once an image arrives the crop card stays
     * enabled for this instance.
     */
    private var imageLoaded = false

    /**
     * Receives the cropped bitmap. While it is null, a crop tap passes the imageLoaded check and
     * then does nothing.
     */
    private var listener: TranslationPagerAdapter.ImageCaptureListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_crop_view, container, false)
        // Listeners are wired after inflation because they read binding's views.
        setupClickListeners()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.cardView.setOnClickListener(CropButtonClickListener(binding.cardView, this))

        // The container with the camera and gallery controls starts visible, and showImage hides
        // it once an image is in the crop view.
        ViewUtils.show(binding.container)

        val cameraListener = View.OnClickListener {
            onCameraClicked(it)
        }

        // The image and the button on each side share one listener, so both start the same flow.
        binding.firstImage.setOnClickListener(cameraListener)
        binding.leftButton.setOnClickListener(cameraListener)

        val galleryListener = View.OnClickListener {
            onGalleryClicked(it)
        }
        binding.secondImage.setOnClickListener(galleryListener)
        binding.rightButton.setOnClickListener(galleryListener)
    }

    private fun onCameraClicked(it: View) {
        if (!hasCameraPermission())
            // Request code 122 is matched in onRequestPermissionsResult, which calls launchCamera
            // after a grant.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 122)
        else
            launchCamera()
    }

    private fun onGalleryClicked(it: View) {
        if (!hasStoragePermission())
            // Request code 123 is matched in onRequestPermissionsResult, which calls pickImage
            // after a grant.
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 123)
        else
            pickImage()
    }

    private fun hasCameraPermission(): Boolean {
        // context!! throws if the fragment is detached. These checks are reached only from click
        // handlers on its own views.
        return ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun setListener(listener: TranslationPagerAdapter.ImageCaptureListener) {
        this.listener = listener
    }

    private fun launchCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Goes on only if some activity can handle the capture intent; otherwise the tap does
        // nothing.
        if (captureIntent.resolveActivity(context!!.packageManager) != null) {
            // Create the File where the photo should go
            try {
                // The file is created before the intent is sent, so the camera has a place to
                // write to. Its path is stored because onActivityResult later loads from
                // photoPath.
                val photoFile: File = StorageUtils.helper.createImageFile(context!!)
                photoFile.also {
                    photoPath = it.absolutePath
                    // The authority is the package name plus ".provider". If no matching
                    // FileProvider exists, the call throws, the catch below handles it, and the
                    // camera is not started.
                    photoUri = FileProvider.getUriForFile(
                        context!!,
                        context!!.packageName + ".provider",
                        it
                    )
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    // Code 124 marks a camera result. Because EXTRA_OUTPUT is set, the image lands
                    // in photoFile rather than in the returned intent.
                    startActivityForResult(captureIntent, 124)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // Code 125 marks a gallery result, and the chosen item's Uri arrives in data.data.
        startActivityForResult(intent, 125)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A camera result needs photoPath from launchCamera. A cancelled capture, where resultCode
        // is not RESULT_OK, leaves the view unchanged.
        if (requestCode == 124 && resultCode == RESULT_OK && photoPath != null) {
            // Glide decodes the file and then calls onResourceReady. The bitmap only triggers
            // showImage, which loads from photoUri.
            Glide.with(this)
                .asBitmap()
                .load(photoPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {

                        showImage(resource)

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else if (requestCode == 125 && resultCode == RESULT_OK && data != null) {
            try {
                // This overwrites any earlier camera Uri, so showImage loads the picked image.
                photoUri = data.data
                photoUri?.let { uri ->

                    val inputStream =
                        context?.contentResolver?.openInputStream(uri)
                    // decodeStream returns null for content it cannot decode, and in that case
                    // showImage is not called.
                    BitmapFactory.decodeStream(inputStream)?.let {

                        showImage(it)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Failures such as an unopenable Uri end here with a toast, and imageLoaded keeps
                // its previous value.
                context?.showToast(e.localizedMessage)
            }
        }
    }

    /**
     * The resource bitmap is not used directly. The crop view reloads the image asynchronously
     * from photoUri.
     */
    private fun showImage(resource: Bitmap) {

        // This is set before the Uri check, so crop taps are allowed even when the failure toast
        // below is shown.
        imageLoaded = true

        if (photoUri != null) {
            binding.cropView.setImageUriAsync(photoUri)

            ViewUtils.hide(binding.container)

        } else
            context?.showToast("Failed to load image. Please try again.")


    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // If permissions is empty, neither branch matches and the call falls through to the
        // superclass.
        if (requestCode == 122 && permissions.isNotEmpty()) {
            // Only the first result is checked because each request asks for a single permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                launchCamera()

            else
                context?.showToast("Sorry cannot work without camera permission.")
        } else if (requestCode == 123 && permissions.isNotEmpty()) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                pickImage()

            else
                context?.showToast("Sorry cannot work without file reading permission.")
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }


    /**
     * Holds the card and the fragment, and reads the fragment's private state at click time, so it
     * always sees the current imageLoaded and listener.
     */
    private class CropButtonClickListener(
        private val boundView: View,
        private val fragment: ImageCropFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            boundView as MaterialCardView


            if (fragment.imageLoaded) {
                // getCroppedImage runs on every tap, so the listener gets the crop frame as it is
                // at that moment.
                fragment.listener?.onImageLoaded(fragment.binding.cropView.getCroppedImage())
            } else
                boundView.context?.showToast("Please select a image first.")
        }
    }


    companion object {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
