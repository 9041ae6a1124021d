/*
 * Builds a menu dialog for a link or image and forwards the chosen action to BrowserCallbacks,
 * dismissing the dialog first. The inputs pick the layout. A url alone gives link rows. A url with
 * an imageUrl adds open and download image rows. An imageUrl alone gives a preview with its own
 * open and download rows. With neither, show returns without building anything. For a url, at most
 * one optional row is then revealed: remove from speed dial, delete from most visited, or report
 * news. Unlike the developer dialog, show never checks for an open dialog and replaces the stored
 * reference on every call.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.ContextUtils
import app.helpers.ViewUtils
import app.text.StringUtils2
import browser.BrowserCallbacks
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R

object LinkOptionsDialog {

    /**
     * Every call to show overwrites this reference, and every click handler dismisses through it
     * rather than through its own dialog instance.
     */
    private var dialog: AlertDialog? = null

    /**
     * Closes whichever dialog show stored last. It does nothing if show has not built one yet.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
    }

    fun show(
        url: String?,
        imageUrl: String?,
        extra: String?,
        context: Context,
        title: String,
        listener: BrowserCallbacks,
        showRemoveSpeedDial: Boolean = false,
        showDeleteFromMostVisited: Boolean = false,
        showReportNews: Boolean = false,
    ) {

        val alertDialogBuilder = AlertDialog.Builder(context)
        val inflater = ContextUtils.getLayoutInflater(context)


        // Every branch either yields an inflated view or returns early, so view is never null past
        // this point.
        val view: View? = if (url != null) {
            // For example, a url with a null imageUrl inflates layout 1, which holds only the page
            // details and link rows.
            if (imageUrl == null) {
                inflater.inflate(R.layout.dialog_link_options_1, null)
            } else {
                val imageLinkView: View = inflater.inflate(R.layout.dialog_link_options_2, null)
                val openImage: TextView? = imageLinkView.findViewById(R.id.tv_dialog_open_image_new)
                openImage!!.background =
                    context.getDrawable(R.drawable.ripple_effect)
                imageLinkView.findViewById<View>(R.id.tv_dialog_open_image_new).setOnClickListener {
                    dismissDialog()
                    listener.openImageInNewTab(imageUrl)
                }
                val downloadImage: TextView? = imageLinkView.findViewById(R.id.tv_dialog_download_image)
                downloadImage!!.background =
                    context.getDrawable(R.drawable.ripple_effect)
                imageLinkView.findViewById<View>(R.id.tv_dialog_download_image).setOnClickListener {
                    dismissDialog()
                    listener.downloadImage(imageUrl)
                }
                imageLinkView
            }
        } else {
            // With neither a url nor an imageUrl there is nothing to act on, so no dialog is
            // created.
            if (imageUrl == null) return else {
                val imageOnlyView: View = inflater.inflate(R.layout.dialog_link_options_3, null)
                val imagePreview: ImageView? = imageOnlyView.findViewById(R.id.iv_dialog_image_url_link)
                imagePreview?.let {
                    // Glide loads the image into the preview asynchronously, so the dialog can
                    // appear before the picture does.
                    Glide.with(context)
                        .load(imageUrl).into(it)
                }
                val dialogImageName: TextView? =
                    imageOnlyView.findViewById<TextView>(R.id.tv_dialog_image_name)
                // In the image-only layout, the title labels the image instead of a page.
                dialogImageName?.text = title
                val openSingleImage: TextView? = imageOnlyView.findViewById(R.id.tv_dialog_open_image_new)
                openSingleImage!!.background =
                    context.getDrawable(R.drawable.ripple_effect)
                imageOnlyView.findViewById<View>(R.id.tv_dialog_open_image_new).setOnClickListener {
                    dismissDialog()
                    listener.openImageInNewTab(imageUrl)
                }
                val downloadSingleImage: TextView? =
                    imageOnlyView.findViewById(R.id.tv_dialog_download_image)
                downloadSingleImage!!.background =
                    context.getDrawable(R.drawable.ripple_effect)
                imageOnlyView.findViewById<View>(R.id.tv_dialog_download_image).setOnClickListener {
                    dismissDialog()
                    listener.downloadImage(imageUrl)
                }
                imageOnlyView
            }
        }

        // page details and link actions only exist in the page url layouts
        if (url != null) {
            // The badge shows the first character of title, so title must be non-empty whenever
            // url is set.
            view?.findViewById<TextView>(R.id.tv_dialog_title_start)?.text =
                title.get(0).toString()
            view?.findViewById<TextView>(R.id.tv_dialog_page_title)?.text =
                title
            view?.findViewById<TextView>(R.id.tv_dialog_page_url)?.text =
                url

            // Layouts 1 and 2 must both contain each of these row ids, because each row is
            // dereferenced with !!.
            val openInNewTab: TextView? = view?.findViewById(R.id.tv_dialog_open_in_new_tab)
            openInNewTab!!.background = context.getDrawable(R.drawable.ripple_effect)
            view?.findViewById<TextView>(R.id.tv_dialog_open_in_new_tab)?.setOnClickListener {
                // Each handler dismisses first and then passes the same url to a different
                // listener callback.
                dismissDialog()
                listener.openInNewTab(url)
            }

            val openInIncognitoTab: TextView? = view?.findViewById<TextView>(R.id.tv_dialog_open_in_new_inc)
            openInIncognitoTab!!.background = context.getDrawable(R.drawable.ripple_effect)
            view?.findViewById<TextView>(R.id.tv_dialog_open_in_new_inc)?.setOnClickListener {
                dismissDialog()
                listener.openInIncognitoTab(url)
            }

            val copyLink: TextView? = view?.findViewById(R.id.tv_dialog_copy_link)
            copyLink!!.background = context.getDrawable(R.drawable.ripple_effect)
            view?.findViewById<TextView>(R.id.tv_dialog_copy_link)?.setOnClickListener {
                dismissDialog()
                listener.copyLink(url)
            }

            val downloadLink: TextView? = view?.findViewById(R.id.tv_dialog_download_link)
            downloadLink!!.background = context.getDrawable(R.drawable.ripple_effect)
            view?.findViewById<TextView>(R.id.tv_dialog_download_link)?.setOnClickListener {
                dismissDialog()
                listener.downloadLink(url)
            }

            val tvShareLink: TextView? = view?.findViewById(R.id.tv_dialog_share_link)
            tvShareLink!!.background = context.getDrawable(R.drawable.ripple_effect)
            view?.findViewById<TextView>(R.id.tv_dialog_share_link)?.setOnClickListener {
                dismissDialog()
                listener.shareLink(url)
            }
        }

        // Only the first true flag in this chain takes effect. For example, if both
        // showRemoveSpeedDial and showReportNews are true, only the speed dial row appears. An
        // empty url string skips all three options.
        if (showRemoveSpeedDial && url != null && !StringUtils2.isEmpty(url)) {
            view?.findViewById<TextView>(R.id.tv_dialog_remove_speed_dial)?.let {
                ViewUtils.show(it)
            }
            view?.findViewById<TextView>(R.id.tv_dialog_remove_speed_dial)?.setOnClickListener {
                dismissDialog()
                listener.removeFromSpeedDial(url)
            }
        } else if (showDeleteFromMostVisited && url != null && !StringUtils2.isEmpty(url)) {
            view?.findViewById<TextView>(R.id.tv_dialog_remove_speed_dial)?.let {
                ViewUtils.show(it)
            }
            // The same row is reused for this option. Only its label and click action change.
            view?.findViewById<TextView>(R.id.tv_dialog_remove_speed_dial)?.text =
                "Delete From Most Visited"
            view?.findViewById<TextView>(R.id.tv_dialog_remove_speed_dial)?.setOnClickListener {
                dismissDialog()
                listener.deleteFromMostVisited(url)
            }
        } else if (showReportNews && url != null && !StringUtils2.isEmpty(url)) {
            view?.findViewById<TextView>(R.id.tv_dialog_remove_speed_dial)?.let {
                ViewUtils.show(it)
            }
            view?.findViewById<TextView>(R.id.tv_dialog_remove_speed_dial)?.text =
                "Report this News"
            view?.findViewById<TextView>(R.id.tv_dialog_remove_speed_dial)?.setOnClickListener {
                dismissDialog()
                // Reporting is the only action here that also passes the title along with the url.
                listener.reportNews(url, title)
            }
        }


        alertDialogBuilder.setView(view)
        // The dialog is cancelable, so a back press or outside tap closes it without calling the
        // listener.
        alertDialogBuilder.setCancelable(true)

        // creating alert dialog
        dialog = alertDialogBuilder.create()

        // setting background transparent
        val window: Window? = dialog?.window
        val back = ColorDrawable(Color.TRANSPARENT)
        // The horizontal inset is 60 px, wider than the developer dialog's 20 px, so this menu
        // sits narrower on screen.
        val inset = InsetDrawable(back, 60, 5, 60, 5)
        window?.setBackgroundDrawable(inset)
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back applies the animation and wrap-content width set just
        // above.
        window?.attributes = window?.attributes
        dialog?.show()
    }

}
