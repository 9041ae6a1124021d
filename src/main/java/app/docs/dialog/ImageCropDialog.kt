/*
 * Shows a bitmap in a crop view inside a dialog and hands the cropped bitmap to
 * OnImageCropListener when the translate button is pressed. The layout's pick-from-storage and
 * capture buttons are hidden here. The object keeps the current dialog in one field, which its
 * dismiss listener clears.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.helpers.ViewUtils
import app.helpers.layoutInflater
import com.quanetia.magtapp.R
import com.theartofdev.edmodo.cropper.CropImageView

object ImageCropDialog
{
    private var dialog: AlertDialog? = null


    // This only dismisses. The field is cleared by the dismiss listener set on the builder, not
    // here.
    private fun dismissDialog()
    {
        dialog?.dismiss()
    }


    fun showImageCropDialog(
        context: Context,
        image: Bitmap,
        listener: OnImageCropListener
    )
    {
        val imageCropDialog = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val dialogView = inflater.inflate(R.layout.fragment_image_crop_view, null)

        val imageCropView = dialogView.findViewById<CropImageView>(R.id.cropImageView)
        imageCropView.setImageBitmap(image)

        val fabTranslate = dialogView.findViewById<View>(R.id.fabTranslate)
        fabTranslate.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                // croppedImage is read at click time, so the listener gets the crop rectangle as
                // the user last left it.
                val cropImageView = imageCropView.croppedImage
                listener.onImageCropped(cropImageView)
                dismissDialog()
            }

        })

        val ivPickFromFs = dialogView.findViewById<View>(R.id.ivPickFromFs)
        ViewUtils.hideView(ivPickFromFs)

        val ivCaptureImage = dialogView.findViewById<View>(R.id.ivCaptureImage)
        ViewUtils.hideView(ivCaptureImage)

        imageCropDialog.setView(dialogView)
        imageCropDialog.setCancelable(true)
        // This is set before create so the built dialog carries it. The identity check stops an
        // older dialog, dismissed after a newer one was shown, from clearing the reference to the
        // newer one.
        imageCropDialog.setOnDismissListener { d -> if (dialog === d) dialog = null }

        dialog = imageCropDialog.create()

        val window = dialog?.window
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30, 60, 30, 60))
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = window?.attributes

        dialog?.show()
    }

    interface OnImageCropListener
    {
        fun onImageCropped(image: Bitmap)
    }

}
