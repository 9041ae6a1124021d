/*
 * Builds and shows a small popup menu in the top end corner for a book creator, revealing the
 * YouTube and directions rows only when the matching fields of BookCreatorInfo are not blank. Each
 * row that gets a handler forwards its tap to the Listener and then closes the dialog through the
 * shared dialog field, which show fills before the dialog appears. Before show is called, the
 * window is made transparent, given an animation and positioned with explicit layout attributes.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import app.helpers.ContextUtils
import app.helpers.ViewUtils
import app.helpers.dpToPx

object BookCreatorDialog {

    interface Listener {
        fun onYoutube()
        fun onDirections()
        fun onDetails()
    }

    private var dialog: AlertDialog? = null

    private fun dismiss() = dialog?.dismiss()

    fun show(
        context: Context,
        listener: Listener,
        bookCreatorInfo: BookCreatorInfo?,
    ) {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = ContextUtils.layoutInflater(context)
        val dialogView = layoutInflater.inflate(R.layout.book_creator_option_menu, null)

        // A null bookCreatorInfo makes the safe call yield null, which isNullOrBlank treats as
        // blank, so the YouTube row stays as inflated and gets no click handler.
        if (!bookCreatorInfo?.youtube.isNullOrBlank()) {
            dialogView.findViewById<TextView>(R.id.tvYoutube).apply {
                ViewUtils.showView(this)
            }
            dialogView.findViewById<AppCompatImageView>(R.id.ivYoutubeIcon).apply {
                ViewUtils.showView(this)
            }

            dialogView.findViewById<TextView>(R.id.tvYoutube)
                .setOnClickListener {
                    listener.onYoutube()
                    dismiss()
                }
        }

        if (!bookCreatorInfo?.googleMapsLink.isNullOrBlank()) {
            dialogView.findViewById<TextView>(R.id.tvDirection).apply {
                ViewUtils.showView(this)
            }
            dialogView.findViewById<AppCompatImageView>(R.id.ivDirectionIcon).apply {
                ViewUtils.showView(this)
            }

            dialogView.findViewById<TextView>(R.id.tvDirection)
                .setOnClickListener {
                    listener.onDirections()
                    dismiss()
                }
        }

        // The details row gets a handler whenever the info object exists, whatever its fields
        // hold; with null info, no handler is set on it here.
        if (bookCreatorInfo != null) {
            dialogView.findViewById<TextView>(R.id.tvDetails)
                .setOnClickListener {
                    listener.onDetails()
                    dismiss()
                }
        }

        builder.setView(dialogView)

        builder.setCancelable(true)

        val dialog = builder.create()
        // Stored so the click handlers can close this dialog through dismiss; a later call to show
        // replaces the reference.
        this.dialog = dialog

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        window?.attributes?.windowAnimations =
            R.style.DialogTopMenuAnimation

        // place the menu at the top end corner
        window?.attributes?.x = 16.dpToPx()
        // With TOP or END gravity, x is measured in from the end edge and y down from the top, so
        // the menu sits 16 dp in from the side and 70 dp down.
        window?.attributes?.y = 70.dpToPx()
        window?.attributes?.width = 230.dpToPx()
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes?.gravity = Gravity.TOP or Gravity.END

        // Assigning the attributes back goes through Window.setAttributes, which makes the window
        // apply the changed position, size, gravity and animation.
        window?.attributes = window?.attributes

        dialog.show()
    }

}
