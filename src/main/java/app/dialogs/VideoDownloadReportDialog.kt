/*
 * Opens a full-screen action dialog for a short video with these actions: delete and edit, report,
 * download, four share targets and a development-only hold action. Each action is forwarded to a
 * listener. The owner and development buttons are shown or hidden from the arguments and stored
 * preferences before the click handlers are wired. Every action first closes the dialog built by
 * that call and then calls back. Any close also ends in onCancel through the dismiss listener,
 * whether it comes from the close button, a tap outside the content or back press.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import helpers.hide
import app.helpers.layoutInflater
import helpers.show
import app.util3.AppPreferences
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R

object VideoDownloadReportDialog {
    private var dialog: AlertDialog? = null

    /**
     * Returns the most recently created dialog, or null before the first show.
     */
    fun getDialog(): AlertDialog? {
        return dialog
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    interface VideoDownloadReportListener {
        fun onCancel()
        fun onDelete()
        fun onEdit()
        fun onReport()
        fun onDownload()
        fun onShareFirst()
        fun onShareThird()
        fun onShareFourth()
        fun onShareSecond()
        fun onHoldVideo()
    }

    fun showDownloadReportDialog(
        context: Context,
        listener: VideoDownloadReportListener,
        isOwner: Boolean,
        screen: String?
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val contentView = inflater.inflate(R.layout.short_video_download_report_dailog, null)

        builder.setView(contentView)
        builder.setCancelable(true)
        // Delete and edit appear only when the owner is on the screen named load_myprofile_videos.
        // Any other screen value, including null, hides them.
        if (isOwner && screen == "load_myprofile_videos") {
            contentView.findViewById<MaterialTextView>(R.id.deleteBtn).show()
            contentView.findViewById<MaterialTextView>(R.id.editBtn).show()
        } else {
            contentView.findViewById<MaterialTextView>(R.id.deleteBtn).hide()
            contentView.findViewById<MaterialTextView>(R.id.editBtn).hide()
        }


        val isDevelopment =
            AppPreferences.getBoolean("pref_key_is_development_mode_open", false, context)

        // The hold button is shown only when the development-mode preference is on and the user is
        // not a guest. Otherwise its visibility stays as the layout sets it.
        if (isDevelopment && !AppPreferences.isGuestUser(context)){
            contentView.findViewById<MaterialTextView>(R.id.holdVideoBtn).show()
        }


        // The actions below close the dialog built by this call, not whichever dialog is newest.
        var ownDialog: AlertDialog? = null
        // This local function shadows the object's dismiss inside this method, so the click
        // handlers below close ownDialog.
        fun dismiss() {
            ownDialog?.dismiss()
        }

        contentView.findViewById<ImageView>(R.id.closeBtn).setOnClickListener { view ->
            dismiss()
        }
        // Tapping the full-screen root around the content closes the dialog, and the only callback
        // that follows is onCancel.
        contentView.findViewById<RelativeLayout>(R.id.rootLayout)
            .setOnClickListener { view ->
                dismiss()
            }
        // Consumes clicks on the content so they don't reach the dismissing root layout
        contentView.findViewById<ConstraintLayout>(R.id.contentLayout).setOnClickListener { view ->
        }
        contentView.findViewById<MaterialTextView>(R.id.deleteBtn)
            .setOnClickListener { view ->
                dismiss()
                // Each action closes its own dialog before calling back, so the listener also
                // receives onCancel for the same tap.
                listener.onDelete()
            }
        contentView.findViewById<MaterialTextView>(R.id.editBtn)
            .setOnClickListener { view ->
                dismiss()
                listener.onEdit()
            }
        contentView.findViewById<MaterialTextView>(R.id.reportBtn).setOnClickListener { view ->
            dismiss()
            listener.onReport()
        }
        contentView.findViewById<MaterialTextView>(R.id.downloadBtn)
            .setOnClickListener { view ->
                dismiss()
                listener.onDownload()
            }
        contentView.findViewById<ImageView>(R.id.shareFirstIv).setOnClickListener { view ->
            dismiss()
            listener.onShareFirst()
        }
        contentView.findViewById<ImageView>(R.id.shareSecondIv).setOnClickListener { view ->
            dismiss()
            listener.onShareSecond()
        }
        contentView.findViewById<ImageView>(R.id.shareFourthIv).setOnClickListener { view ->
            dismiss()
            listener.onShareFourth()
        }
        contentView.findViewById<ImageView>(R.id.shareThirdIv).setOnClickListener { view ->
            dismiss()
            listener.onShareThird()
        }

        contentView.findViewById<MaterialTextView>(R.id.holdVideoBtn)
            .setOnClickListener { view ->
                dismiss()
                listener.onHoldVideo()
            }

        dialog = builder.create()
        // ownDialog is assigned here, after the handlers are attached. No click can happen before
        // show, so the captured variable is set by the time any handler runs.
        ownDialog = dialog
        dialog?.setOnDismissListener { dialog ->
            onDismiss(listener, dialog)
        }
        val window = dialog?.getWindow()
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.dialog_bg_op
                )
            )
        )
        val wlp = window?.getAttributes()
        wlp?.windowAnimations = R.style.DialogAppearFromBottomExpand
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The full-screen size and the tinted background let the root layout catch taps around the
        // content.
        wlp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(wlp)

        dialog?.show()
    }

    private fun onDismiss(listener: VideoDownloadReportListener, dialog: DialogInterface) {
        listener.onCancel()
    }
}
