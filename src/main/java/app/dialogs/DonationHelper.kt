/*
 * Shows a non-cancelable, centered dialog thanking the user after a donation, with the user's
 * picture loaded into a circular image view. The latest dialog is kept in one field, so the Done
 * button and outside callers both close it through dismiss.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.layoutInflater
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import de.hdodenhof.circleimageview.CircleImageView

object DonationHelper {
    /**
     * Holds only the most recently created dialog, and each show call replaces it.
     */
    private var dialog: AlertDialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    fun showDonationCompleteDialog(context: Context, userImage: String) {
        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val contentView = inflater.inflate(R.layout.layout_donation_complete_dialog, null)

        // Glide loads the image asynchronously into the inflated view, so the picture may appear
        // after the dialog is already visible.
        Glide.with(context).load(userImage)
            .into(contentView.findViewById<CircleImageView>(R.id.userImageView))

        contentView.findViewById<TextView>(R.id.doneBtn).setOnClickListener {
            dismiss()
        }

        builder.setView(contentView)
        // Back press and outside taps are ignored, which leaves the Done button as the on-screen
        // way to close it.
        builder.setCancelable(false)
        dialog = builder.create()

        val window = dialog?.getWindow()
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // Transparent background with horizontal margins around the dialog content
        val inset = InsetDrawable(colorDrawable, 30, 0, 30, 0)
        window?.setBackgroundDrawable(inset)
        val wlp = window?.getAttributes()
        wlp?.windowAnimations = R.style.DialogAppearFromCenter
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp?.gravity = Gravity.CENTER
        window?.setAttributes(wlp)

        dialog?.show()
    }
}
