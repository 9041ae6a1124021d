/*
 * Shows a small browser options menu as an AlertDialog pinned near the top end corner of the
 * screen and forwards each tapped option to a TopMenuListener. show() inflates the layout, labels
 * the desktop-site row from a stored preference, and wires every option to its callback followed
 * by closing the dialog. The single dialog reference lives on the object, so the click handlers
 * and dismissDialog() act on the most recently shown menu.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.dpToPx
import app.helpers.layoutInflater
import app.util3.AppPreferences
import com.quanetia.magtapp.R

/**
 * Holds one dialog reference shared across calls, so a new show() replaces the one that
 * dismissDialog() closes.
 */
object RecentSearchListenerHost {

    private var dialog: AlertDialog? = null

    fun show(
        context: Context,
        listener: TopMenuListener
    ) {

        val builder = AlertDialog.Builder(context)

        val inflater = context.layoutInflater
        val view = inflater.inflate(R.layout.browser_top_option_dialog, null)

        // Falls back to true when the preference has never been written, so a fresh install shows
        // "Desktop Site ON".
        val isDesktop = AppPreferences.getBoolean(
            "pref_key_browser_desktop_mode",
            true,
            context
        )

        view.findViewById<TextView>(R.id.option_desktop_site)
            .text = if (isDesktop) "Desktop Site ON" else "Desktop Site OFF"
        // Every option handler calls the listener first and then closes the menu, so the listener
        // runs while the dialog is still showing.
        view.findViewById<TextView>(R.id.disable_desktop_mode).setOnClickListener {
            listener.setDesktopMode(false)
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.enable_desktop_mode).setOnClickListener {
            listener.setDesktopMode(true)
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.find_in_page).setOnClickListener {
            listener.onFindInPageClick()
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.home).setOnClickListener {
            listener.onHomeClick()
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.share).setOnClickListener {
            listener.onShareClick()
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.copy_link).setOnClickListener {
            listener.onCopyLinkClick()
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.option_bookmark).setOnClickListener {
            listener.onBookmarkClick()
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.downloads).setOnClickListener {
            listener.onDownloadsClick()
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.setting).setOnClickListener {
            listener.onSettingsClick()
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.history).setOnClickListener {
            listener.onHistoryClick()
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.new_tab).setOnClickListener {
            listener.onNewTabClick()
            dismissDialog()
        }
        // Passes the state read when the menu opened, not a new value; the listener decides what
        // the toggle does with it.
        view.findViewById<TextView>(R.id.option_desktop_site).setOnClickListener {
            listener.onDesktopSiteToggle(isDesktop)
            dismissDialog()
        }

        view.findViewById<TextView>(R.id.option_reload).setOnClickListener {
            listener.onReloadClick()
            dismissDialog()
        }

        builder.setView(view)
        builder.setCancelable(true)

        // builder.show() creates the window, which must exist before its attributes can be changed
        // below.
        dialog = builder.show()

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            attributes.windowAnimations = R.style.DialogTopMenuAnimation
            // Anchor the menu to the top end corner of the screen
            attributes = attributes.apply {
                // With END gravity, x is measured in from the end edge, so the menu sits 16dp from
                // that edge and 70dp below the top.
                x = dpToPx(16)
                y = dpToPx(70)
                width = dpToPx(230)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.TOP or Gravity.END
            }
        }

        // Runs after the window attributes have been set.
        dialog?.show()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Implemented by the caller of show(); each member matches one menu row, and the two desktop
     * members carry a Boolean.
     */
    interface TopMenuListener {
        fun setDesktopMode(desktopMode: Boolean)
        fun onFindInPageClick()
        fun onHomeClick()
        fun onShareClick()
        fun onCopyLinkClick()
        fun onBookmarkClick()
        fun onDownloadsClick()
        fun onSettingsClick()
        fun onHistoryClick()
        fun onNewTabClick()
        fun onDesktopSiteToggle(isDesktop: Boolean)
        fun onReloadClick()
    }
}
