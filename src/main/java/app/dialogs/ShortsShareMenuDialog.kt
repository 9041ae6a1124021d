/*
 * Shows a small share menu in the top end corner, reveals option rows according to five flags and
 * forwards each row's tap to a caller-supplied ShareMenuListener. showShareMenu inflates the
 * layout and calls show() on the icon and label of each enabled option. It then attaches one
 * nested click listener per text row, shows the dialog and sizes its window. Each listener calls
 * its callback first and then dismissShareMenu, which closes whichever dialog the shared field
 * last stored.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import app.helpers.dpToPx
import app.helpers.layoutInflater
import helpers.show
import com.quanetia.magtapp.R

object ShortsShareMenuDialog {
    /**
     * Overwritten on every showShareMenu call, so dismissShareMenu only closes the most recent
     * menu.
     */
    private var dialog: AlertDialog? = null

    /**
     * Callers implement all eight methods; a tap calls exactly one of them, while the menu is
     * still showing, just before it closes.
     */
    interface ShareMenuListener {
        fun onWhatsappClicked()
        fun onFacebookClicked()
        fun onInstagramClicked()
        fun onTwitterClicked()
        fun onYoutubeClicked()
        fun onOtherOption1Clicked()
        fun onOtherOption2Clicked()
        fun onOtherOption3Clicked()
    }

    /**
     * The flags map in order to ivInstaIcon/tvInstagram, ivFaceIcon/tvFacebook,
     * ivTwitterIcon/tvTwitter, ivYoutubeIcon/tvYoutube and ivWhatsappIcon/tvWhatsapp; a false flag
     * does nothing, so that pair keeps the visibility the layout gives it.
     */
    fun showShareMenu(
        context: Context,
        listener: ShareMenuListener,
        option1Enabled: Boolean,
        option2Enabled: Boolean,
        option3Enabled: Boolean,
        option4Enabled: Boolean,
        option5Enabled: Boolean,
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val view = inflater.inflate(R.layout.shorts_social_icon_option_menu, null)

        // For example, flags (true, false, false, false, true) call show() only on the tvInstagram
        // and tvWhatsapp rows and their icons.
        if (option1Enabled) {
            val icon = view.findViewById<AppCompatImageView>(R.id.ivInstaIcon)
            icon.show()
            val optionView = view.findViewById<TextView>(R.id.tvInstagram)
            optionView.show()
        }
        if (option2Enabled) {
            val icon = view.findViewById<AppCompatImageView>(R.id.ivFaceIcon)
            icon.show()
            val optionView = view.findViewById<TextView>(R.id.tvFacebook)
            optionView.show()
        }
        if (option3Enabled) {
            val icon = view.findViewById<AppCompatImageView>(R.id.ivTwitterIcon)
            icon.show()
            val optionView = view.findViewById<TextView>(R.id.tvTwitter)
            optionView.show()
        }
        if (option4Enabled) {
            val icon = view.findViewById<AppCompatImageView>(R.id.ivYoutubeIcon)
            icon.show()
            val optionView = view.findViewById<TextView>(R.id.tvYoutube)
            optionView.show()
        }
        if (option5Enabled) {
            val icon = view.findViewById<AppCompatImageView>(R.id.ivWhatsappIcon)
            icon.show()
            val optionView = view.findViewById<TextView>(R.id.tvWhatsapp)
            optionView.show()
        }

        // Listeners go on all eight rows whatever the flags, and the three tvOtherOption rows have
        // no flag, so their visibility comes from the layout alone.
        val optionInstagram = view.findViewById<TextView>(R.id.tvInstagram)
        optionInstagram.setOnClickListener(ShareMenuInstagramClickListener(optionInstagram, listener))

        val optionFacebook = view.findViewById<TextView>(R.id.tvFacebook)
        optionFacebook.setOnClickListener(ShareMenuFacebookClickListener(optionFacebook, listener))

        val optionTwitter = view.findViewById<TextView>(R.id.tvTwitter)
        optionTwitter.setOnClickListener(ShareMenuTwitterClickListener(optionTwitter, listener))

        val optionYoutube = view.findViewById<TextView>(R.id.tvYoutube)
        optionYoutube.setOnClickListener(ShareMenuYoutubeClickListener(optionYoutube, listener))

        val optionWhatsapp = view.findViewById<TextView>(R.id.tvWhatsapp)
        optionWhatsapp.setOnClickListener(ShareMenuWhatsappClickListener(optionWhatsapp, listener))

        val optionOther1 = view.findViewById<TextView>(R.id.tvOtherOption1)
        optionOther1.setOnClickListener(ShareMenuOtherOption1ClickListener(optionOther1, listener))

        val optionOther2 = view.findViewById<TextView>(R.id.tvOtherOption2)
        optionOther2.setOnClickListener(ShareMenuOtherOption2ClickListener(optionOther2, listener))

        val optionOther3 = view.findViewById<TextView>(R.id.tvOtherOption3)
        optionOther3.setOnClickListener(ShareMenuOtherOption3ClickListener(optionOther3, listener))

        builder.setView(view)
        builder.setCancelable(true)

        // Window settings need the created dialog, so they are applied after builder.show().
        dialog = builder.show()
        val window = dialog?.window
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes?.windowAnimations = R.style.DialogTopMenuAnimation
            val wlp = it.attributes
            // With TOP or END gravity, x is measured from the end edge and y from the top, placing
            // the 230dp-wide menu 16dp in and 70dp down.
            wlp?.x = dpToPx(16)
            wlp?.y = dpToPx(70)
            wlp?.width = dpToPx(230)
            wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp?.gravity = Gravity.TOP or Gravity.END
            it.attributes = wlp
        }
        dialog?.show()
    }

    /**
     * Each listener below follows the same order for its own callback: notify the listener, then
     * close the menu, so the callback runs while the menu is still on screen.
     */
    private class ShareMenuOtherOption3ClickListener(private val view: View, private val listener: ShareMenuListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            val optionView = view as TextView
            listener.onOtherOption3Clicked()
            dismissShareMenu()
        }
    }

    private class ShareMenuOtherOption2ClickListener(private val view: View, private val listener: ShareMenuListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            val optionView = view as TextView
            listener.onOtherOption2Clicked()
            dismissShareMenu()
        }
    }

    /**
     * Bound to tvOtherOption1, which no flag controls.
     */
    private class ShareMenuOtherOption1ClickListener(private val view: View, private val listener: ShareMenuListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            val optionView = view as TextView
            listener.onOtherOption1Clicked()
            dismissShareMenu()
        }
    }

    /**
     * Bound to tvWhatsapp, the row that option5Enabled reveals.
     */
    private class ShareMenuWhatsappClickListener(private val view: View, private val listener: ShareMenuListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            val optionView = view as TextView
            listener.onWhatsappClicked()
            dismissShareMenu()
        }
    }

    /**
     * Bound to tvYoutube, the row that option4Enabled reveals.
     */
    private class ShareMenuYoutubeClickListener(private val view: View, private val listener: ShareMenuListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            val optionView = view as TextView
            listener.onYoutubeClicked()
            dismissShareMenu()
        }
    }

    /**
     * Bound to tvTwitter, the row that option3Enabled reveals.
     */
    private class ShareMenuTwitterClickListener(private val view: View, private val listener: ShareMenuListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            val optionView = view as TextView
            listener.onTwitterClicked()
            dismissShareMenu()
        }
    }

    /**
     * Bound to tvFacebook, the row that option2Enabled reveals.
     */
    private class ShareMenuFacebookClickListener(private val view: View, private val listener: ShareMenuListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            val optionView = view as TextView
            listener.onFacebookClicked()
            dismissShareMenu()
        }
    }

    /**
     * Bound to tvInstagram, the row that option1Enabled reveals.
     */
    private class ShareMenuInstagramClickListener(private val view: View, private val listener: ShareMenuListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            val optionView = view as TextView
            listener.onInstagramClicked()
            dismissShareMenu()
        }
    }

    /**
     * Does nothing if no menu has been shown yet; otherwise it dismisses the last stored menu,
     * even one that is already closed.
     */
    private fun dismissShareMenu() {
        if (this.dialog != null) {
            dialog!!.dismiss()
        }
    }
}
