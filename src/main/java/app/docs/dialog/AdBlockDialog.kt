/*
 * Shows a small ad-blocker panel pinned near the top-start corner. It reads the blocker flag and
 * four running totals from AppPreferences, shows them formatted, and reports a switch flip through
 * AdBlockListener. The switch handler closes the panel before calling the listener. The panel only
 * reads preferences; storing the new flag is left to the listener.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.helpers.ContextUtils
import app.helpers.dpToPx
import app.util3.AppPreferences
import app.util3.TextFormatter
import com.quanetia.magtapp.R

object AdBlockDialog {

    interface AdBlockListener {
        fun onToggled(enabled: Boolean)
    }

    /**
     * Overwritten on every show, so dismissDialog only reaches the latest panel.
     */
    private var dialog: AlertDialog? = null

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    fun showAdBlockDialog(
        context: Context,
        listener: AdBlockListener
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = ContextUtils.layoutInflater(context)

        val view = inflater.inflate(
            R.layout.browser_ad_block_dialog,
            null
        )

        val adBlockEnabled =
            AppPreferences.getBoolean(
                "pref_total_ad_blocker_enabled", false, context)

        // The thumb icon reflects the stored state at open time only; nothing here changes it when
        // the switch flips.
        view.findViewById<SwitchCompat>(R.id.adblockerSwitch).setThumbResource(
            if (adBlockEnabled) {
                R.drawable.ic_ad_blocker_on
            } else {
                R.drawable.ic_ad_blocker_off
            }
        )


        // Set before the change listener is attached, so restoring the stored state does not fire
        // onToggled.
        view.findViewById<SwitchCompat>(R.id.adblockerSwitch).isChecked = adBlockEnabled

        view.findViewById<SwitchCompat>(R.id.adblockerSwitch).setOnCheckedChangeListener { _, isChecked ->
            dismissDialog()
            listener.onToggled(isChecked)
        }

        //Get data
        val totalPageVisit =
            AppPreferences.getLong("pref_total_page_visited", 0L, context)

        val totalAdTimeSaved =
            AppPreferences.getLong("pref_total_ads_time_saved", 0L, context)

        val totalAdSizeSaved =
            AppPreferences.getLong("pref_total_ads_size_saved", 0L, context)

        val totalAdBlk =
            AppPreferences.getLong("pref_total_ads_blocked", 0L, context)

        view.findViewById<TextView>(R.id.tv_block_count).text =
            TextFormatter.formatCount(totalAdBlk)

        view.findViewById<TextView>(R.id.tv_block_size).text =
            TextFormatter.formatFileSize(totalAdSizeSaved)

        // The stored value is divided by 1000 with integer division before formatting, so 2500
        // becomes 2 and shows as 2 Sec.
        view.findViewById<TextView>(R.id.tv_block_time).text =
            TextFormatter.formatCount(totalAdTimeSaved / 1000) + " Sec"

        view.findViewById<TextView>(R.id.tv_block_totlpage).text =
            TextFormatter.formatCount(totalPageVisit)

        builder.setView(view)
        builder.setCancelable(true)

        dialog = builder.create()

        val window = dialog?.window
        // A transparent window background lets only the inflated layout's own background show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.DialogAdBlockAnimation

        // Reassigning attributes applies the changes. With TOP or START gravity, x and y offset
        // the panel 16dp and 80dp from that corner, and its width is fixed at 260dp.
        window?.attributes = window?.attributes?.apply {
            x = 16.dpToPx()
            y = 80.dpToPx()
            width = 260.dpToPx()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.START
        }

        dialog?.show()
    }
}
