/*
 * Shows a full-screen progress dialog for video trimming, with a message, an optional close icon
 * and an optional native ad card. show() inflates the layout and keeps it in currentView so
 * setMessage() can change the text while the dialog is open. It also stores the dialog so
 * dismiss() can close it. Every dismissal passes through the dismiss listener and calls onClosed,
 * whether it comes from the close icon, a back press or dismiss(). The ad card is filled by
 * loadNativeAd only when the preference check passes, and TrimAdLoadCallback then shows or hides
 * the card by the load result.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.helpers.ViewUtils
import app.helpers.layoutInflater
import app.helpers.logMessage
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R

object VideoTrimProcessDialog {
    private var dialog: AlertDialog? = null
    /**
     * This stays set after dismissal, so setMessage() on a closed dialog updates a detached view.
     * Before the first show() it is null and setMessage() does nothing.
     */
    private var currentView: View? = null

    interface Listener {
        fun onClosed()
    }
    private class TrimCloseListener(
        private val target: View,
        private val listener: Listener
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            target as AppCompatImageView
            // Closes the dialog; the dismiss listener then reports onClosed to the listener once.
            VideoTrimProcessDialog.dismiss()

        }
    }

    private class TrimAdLoadCallback(private val target: MaterialCardView) : AdLoadCallback {
        override fun onAdLoaded() {
            ViewUtils.show(target)
        }

        override fun onAdLoadFailed(cause: AdErrors) {
            logMessage(this, "GGAds: Ad Loaded fail. " + cause.name)
            ViewUtils.hide(target)
        }

        override fun onUiiOpened() {
        }

        override fun onUiiClosed() {
        }

        override fun onReadyForRefresh() {
        }
    }

    /**
     * With no ad configured under this key the card is hidden. Otherwise the ad unit's height is
     * set from the config before the unit id is assigned and loading starts. That height must be
     * non-null or the !! throws.
     */
    private fun loadNativeAd(context: Context, bottomGGAdview: MaterialCardView) {
        val ad = AdConfigProvider.getAd("short_video_editing_dialog_native", context)
        if (ad != null) {
            val adUnit = bottomGGAdview.findViewById<GGAdview>(R.id.adUnitGG)
            val adUnitParams = adUnit.layoutParams
            adUnitParams.height = ad.height!!
            adUnit.layoutParams = adUnitParams
            adUnit.setUnitId(ad.id)
            val ggAdview = adUnit.findViewById<GGAdview>(R.id.adUnitGG)
            ggAdview?.loadAd(TrimAdLoadCallback(bottomGGAdview))
        } else {
            ViewUtils.hide(bottomGGAdview)
        }
    }

    private fun notifyDismissed(cb: Listener, dialog: DialogInterface) {
        cb.onClosed()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show(
        context: Context,
        listener: Listener,
        showLoader: Boolean,
        message: String? = null
    ) {

        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater

        val view = inflater.inflate(R.layout.sort_video_trimmer_process_dailog, null)
        currentView = view
        if (message != null) {
            val txtView = view.findViewById<MaterialTextView>(R.id.txtMessage)
            txtView.text = message
        }
        // With showLoader the close icon is hidden, so the user can leave only by back press, even
        // though the click listener below is still attached.
        if (showLoader) {
            val crossIc = view.findViewById<AppCompatImageView>(R.id.imgCancel)
            ViewUtils.hide(crossIc)
        }

        val crossIc = view.findViewById<AppCompatImageView>(R.id.imgCancel)
        crossIc.setOnClickListener(TrimCloseListener(crossIc, listener))


        // When this check fails the card keeps whatever visibility the layout declares.
        if (AppPreferences.isEnabled(context)) {
            val bottomAd = view.findViewById<MaterialCardView>(R.id.cv_ad_download)
            bottomAd?.let { loadNativeAd(context, it) }
        }


        builder.setView(view)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.setOnDismissListener { notifyDismissed(listener, it) }

        val window = dialog?.window
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.media_select_bg99
                )
            ))
        window?.attributes?.windowAnimations =
            R.style.DialogTopMenuAnimation

        window?.attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog?.show()
    }

    /**
     * Looks the text view up on each call. The new text appears on screen only while that view
     * belongs to the open dialog.
     */
    fun setMessage(message: String) {
        currentView?.let {
            val txtView = it.findViewById<MaterialTextView>(R.id.txtMessage)
            txtView.text = message
        }
    }

}
