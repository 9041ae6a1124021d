/*
 * Builds the browser's overflow menu as an AlertDialog anchored to the bottom-end corner of the
 * screen and routes every row, icon and toggle to a method of a BrowserInputCallbacks listener.
 * showMenu inflates the layout, gives the tappable views ripple backgrounds, shows or hides
 * page-specific rows, attaches click and check listeners, caps the scroll height on short screens,
 * and finally creates, positions and shows the dialog. The object keeps the most recently created
 * dialog in one field, and the private handlers and click listeners close the menu through it. The
 * dark mode and desktop mode toggles write their new state to AppPreferences before notifying the
 * listener.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.browser.BrowserInputCallbacks
import app.helpers.ContextUtils as SystemServices
import app.helpers.ViewUtils
import app.helpers.dpToPx
import app.helpers.openPlayStore
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R

/**
 * Being a Kotlin object, there is one instance per process, so the dialog field is shared by every
 * showMenu call and every handler it installs.
 */
internal object BrowserMenuDialog {
    /**
     * Null until showMenu first runs. Each showMenu call overwrites it, so dismissMenu only
     * reaches the dialog built by the latest call.
     */
    private var dialog: AlertDialog? = null

    /**
     * The ?. call makes this a no-op while no dialog has been created yet.
     */
    private fun dismissMenu() {
        dialog?.dismiss()
    }
    /**
     * Fires whenever the switch's checked state changes after the listener is attached at the end
     * of showMenu's switch setup. Writing the preference before calling onDarkModeChanged means
     * anything reading "pref_key_app_dark_mode" during that callback already sees the new value.
     */
    private fun onDarkModeSwitchChanged(
        context: Context,
        listener: BrowserInputCallbacks,
        button: CompoundButton,
        checked: Boolean
    ) {
        AppPreferences.setBoolean("pref_key_app_dark_mode", checked, context)
        listener.onDarkModeChanged(checked)
        dismissMenu()
    }

    /**
     * Reached both from a direct tap on the checkbox and from the desktop mode row, which flips
     * the checkbox. Like the dark mode handler, it persists first and notifies second, then closes
     * the menu.
     */
    private fun onDesktopModeCheckChanged(
        context: Context,
        listener: BrowserInputCallbacks,
        button: CompoundButton,
        checked: Boolean
    ) {
        AppPreferences.setBoolean("pref_key_browser_desktop_mode", checked, context)
        listener.onDesktopModeChanged(checked)
        dismissMenu()
    }

    /**
     * Writes no preference and does not pass the checked state on, so the listener alone decides
     * what the new ad-block state is. The adBlockItem row reaches this through performClick on the
     * checkbox.
     */
    private fun onAdBlockCheckChanged(listener: BrowserInputCallbacks, view: CompoundButton, isChecked: Boolean) {
        listener.onAdBlockToggled()
        dismissMenu()
    }

    /**
     * isListening picks the listen icon's image and whether its tap starts or stops listening;
     * showInputData picks between the page-specific rows and the rate row. Each call inflates a
     * fresh view and builds a new dialog, so no state from an earlier menu carries over except the
     * preferences.
     */
    fun showMenu(context: Context, listener: BrowserInputCallbacks, isListening: Boolean, showInputData: Boolean) {
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = SystemServices.getLayoutInflater(context)
        // With a null parent, the root's layout_* attributes from the XML are not applied; the
        // view is sized by the dialog after setView and by the window attributes set below.
        val view: View = inflater.inflate(R.layout.browser_option_menu, null)

        // Every tappable row and icon gets the ripple_effect drawable as its background, so taps
        // show touch feedback. Each view gets the result of its own getDrawable call.
        view.findViewById<TextView>(R.id.newTabItem).setBackground(
            context.getDrawable(
                R.drawable.ripple_effect
            )
        )
        view.findViewById<TextView>(R.id.bookmarksItem).setBackground(
            context.getDrawable(
                R.drawable.ripple_effect
            )
        )
        view.findViewById<TextView>(R.id.incognitoItem).setBackground(
            context.getDrawable(
                R.drawable.ripple_effect
            )
        )
        view.findViewById<TextView>(R.id.historyItem).setBackground(
            context.getDrawable(
                R.drawable.ripple_effect
            )
        )
        view.findViewById<TextView>(R.id.settingsItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.wordHistoryItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        // Read once per menu. A false value hides the badge right away; the captured value also
        // lets the word history handler hide the badge on tap.
        val newUpdate =
            AppPreferences.getBoolean("pref_word_history_update_indicator", false, context)
        if (!newUpdate) {
            ViewUtils.hideView(view.findViewById<View>(R.id.newUpdateBadge))
        }
        view.findViewById<TextView>(R.id.findInPageItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.desktopModeItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.addToHomeItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.adBlockItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.printItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.exitItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.clearDataItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<ImageView>(R.id.shareIcon).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.downloadsItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<ImageView>(R.id.forwardIcon).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<ImageView>(R.id.listenIcon).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<ImageView>(R.id.reloadIcon).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<ImageView>(R.id.downloadsIcon).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.saveOfflineItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.translatePageItem).setBackground(context.getDrawable(R.drawable.ripple_effect))
        view.findViewById<TextView>(R.id.shareAppItem).setBackground(context.getDrawable(R.drawable.ripple_effect))

        // Read here, before the checkbox listener is attached, so seeding the checkbox with it
        // further down does not trigger onDesktopModeCheckChanged.
        val isDesktopMode: Boolean =
            AppPreferences.getBoolean("pref_key_browser_desktop_mode", false, context)
        // With input data shown, the rate row gives way to save offline, translate and find in
        // page. Otherwise the share icon is hidden and the rate row is shown. Views not named in
        // either branch keep the visibility set in the layout.
        if (showInputData) {
            ViewUtils.hideView(view.findViewById<TextView>(R.id.rateAppItem))
            ViewUtils.showView(view.findViewById<TextView>(R.id.saveOfflineItem))
            ViewUtils.showView(view.findViewById<TextView>(R.id.translatePageItem))
            ViewUtils.showView(view.findViewById<TextView>(R.id.findInPageItem))
        } else {
            ViewUtils.hideView(view.findViewById<ImageView>(R.id.shareIcon))
            ViewUtils.showView(view.findViewById<TextView>(R.id.rateAppItem))
        }
        // Most handlers below follow one pattern: call a single listener method first, then close
        // the menu.
        view.findViewById<TextView>(R.id.newTabItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onNewTab()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.incognitoItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onNewIncognitoTab()
                        dismissMenu()
                    }
                }
            )
        // Opens the store listing but does not call dismissMenu, so the menu stays open.
        view.findViewById<TextView>(R.id.rateAppItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        context.openPlayStore()
                    }
                }
            )
        // Only logs a "share" event with null parameters; it neither calls the listener nor closes
        // the menu.
        view.findViewById<TextView>(R.id.shareAppItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        MagtappApplication.logEvent("share", null)
                    }
                }
            )
        view.findViewById<TextView>(R.id.bookmarksItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onBookmarks()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.historyItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onHistory()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.settingsItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(it: View) {
                        val view = it as TextView
                        listener.onSettings()
                        dismissMenu()
                    }
                }
            )
        // The tapped view is cast into clicked, so view here still refers to the inflated menu
        // root, which is where the badge is looked up. The badge is hidden only if it was visible
        // when the menu opened.
        view.findViewById<TextView>(R.id.wordHistoryItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(it: View) {
                        val clicked = it as TextView
                        if (newUpdate) {
                            ViewUtils.hideView(view.findViewById<View>(R.id.newUpdateBadge))
                        }
                        listener.onWordHistory()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.findInPageItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onFindInPage()
                        dismissMenu()
                    }
                }
            )
        // Setting the checkbox to the opposite of its current state always changes it, so the
        // checkbox listener attached below runs. That listener persists the preference, notifies
        // the listener and dismisses the menu, and dismissMenu is then called again here. By the
        // time a tap can happen, the checkbox listener is already in place.
        view.findViewById<TextView>(R.id.desktopModeItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val clicked = v as TextView
                        view.findViewById<CheckBox>(R.id.desktopModeCheckBox).setChecked(!view.findViewById<CheckBox>(R.id.desktopModeCheckBox).isChecked())
                        dismissMenu()
                    }
                }
            )
        // The checked state is set before the listener is attached, so restoring the saved dark
        // mode value does not re-save it or notify the listener.
        view.findViewById<SwitchCompat>(R.id.darkModeSwitch).setChecked(AppPreferences.isAppDarkMode(context))
        view.findViewById<SwitchCompat>(R.id.darkModeSwitch)
            .setOnCheckedChangeListener(
                { buttonView, isChecked ->
                    onDarkModeSwitchChanged(
                        context, listener, buttonView, isChecked
                    )
                }
            )
        // Same ordering as the dark mode switch: the saved desktop mode value is applied while no
        // listener is attached yet.
        view.findViewById<CheckBox>(R.id.desktopModeCheckBox).setChecked(isDesktopMode)
        view.findViewById<CheckBox>(R.id.desktopModeCheckBox)
            .setOnCheckedChangeListener(
                { buttonView, isChecked ->
                    onDesktopModeCheckChanged(
                        context, listener, buttonView, isChecked
                    )
                }
            )
        view.findViewById<TextView>(R.id.addToHomeItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onAddToHomeScreen()
                        dismissMenu()
                    }
                }
            )
        // performClick toggles the checkbox, and the change listener below then calls
        // onAdBlockToggled and dismisses the menu. This method does not set the checkbox's initial
        // state; it comes from the layout.
        view.findViewById<TextView>(R.id.adBlockItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val clicked = v as TextView
                        view.findViewById<CheckBox>(R.id.adBlockCheckBox).performClick()
                        dismissMenu()
                    }
                }
            )
        // Fires on every state change, whether from a direct tap or from the row's performClick.
        view.findViewById<CheckBox>(R.id.adBlockCheckBox)
            .setOnCheckedChangeListener(
                { buttonView, isChecked ->
                    onAdBlockCheckChanged(
                        listener, buttonView, isChecked
                    )
                }
            )
        view.findViewById<TextView>(R.id.printItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onPrintPage()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.exitItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onExitBrowser()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.clearDataItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onClearBrowsingData()
                        dismissMenu()
                    }
                }
            )
        // Only reachable when showInputData was true, since the icon is hidden otherwise.
        view.findViewById<ImageView>(R.id.shareIcon)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as ImageView
                        listener.onSharePage()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.downloadsItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onDownloads()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.saveOfflineItem)
            .setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val view = v as TextView
                        listener.onSaveOffline()
                        dismissMenu()
                    }
                }
            )
        view.findViewById<TextView>(R.id.translatePageItem)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val view = v as TextView
                    listener.onTranslatePage()
                    dismissMenu()
                }
            })
        view.findViewById<ImageView>(R.id.forwardIcon)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val view = v as ImageView
                    listener.onGoForward()
                    dismissMenu()
                }
            })
        // When isListening is false, the icon keeps the image given in the layout.
        if (isListening) {
            view.findViewById<ImageView>(R.id.listenIcon).setImageResource(R.drawable.ic_stop)
        }
        // The handler branches on the isListening value captured when the menu was built, so it
        // matches the icon set above rather than any later state.
        view.findViewById<ImageView>(R.id.listenIcon)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val view = v as ImageView
                    if (!isListening) {
                        listener.onStartListening()
                    } else {
                        listener.onStopListening()
                    }
                    dismissMenu()
                }
            })
        // Calls the same listener method as the downloadsItem row.
        view.findViewById<ImageView>(R.id.downloadsIcon)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val view = v as ImageView
                    listener.onDownloads()
                    dismissMenu()
                }
            })

        view.findViewById<ImageView>(R.id.reloadIcon)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val view = v as ImageView
                    listener.onReload()
                    dismissMenu()
                }
            })
        // The !! throws a NullPointerException if the helper returns no WindowManager, before any
        // dialog is created. The height read here is the default display's in raw pixels.
        val window = SystemServices.getWindowManager(context)
        val display = window!!.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val height = outMetrics.heightPixels
        // On short screens the menu is capped in height so its content scrolls
        if (height < 1400) {
            // The 1400 threshold is compared in pixels, not dp, so whether the cap applies depends
            // on the device's density as well as its physical size.
            val scroll = view.findViewById<ScrollView>(R.id.menuScroll)
            // Example: if 56.dpToPx() returns 112, a 1280-pixel-tall screen gives the scroll view
            // a height of 1280 - 224 = 1056 pixels, leaving two 56 dp bands free.
            val dp56 = 56.dpToPx()
            // The width uses the same 250 dp as the window width set below, so the scroll area
            // fills the dialog horizontally.
            scroll.layoutParams = LinearLayout.LayoutParams(
                250.dpToPx(),
                (height - dp56 * 2),
            )
        }
        builder.setView(view)
        // Lets back presses and outside taps close the menu without any listener call.
        builder.setCancelable(true)
        // Replaces the shared field, so dismissMenu now targets this new dialog.
        dialog = builder.create()

        val window1: Window? = dialog?.window

        // A transparent window background removes the default dialog frame, leaving only the
        // inflated layout's own background visible.
        window1?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes are edited and then passed back with setAttributes. Each step uses ?., so
        // if there is no window, positioning is skipped and the dialog is shown with defaults.
        val wlp: WindowManager.LayoutParams? = window1?.attributes
        wlp?.windowAnimations = R.style.DialogAppearFromBottomExpand
        // With BOTTOM or END gravity, x and y are offsets from the right and bottom edges: 20 dp
        // in from the end and 35 dp up from the bottom.
        wlp?.x = 20.dpToPx()
        wlp?.y = 35.dpToPx()
        wlp?.width = 250.dpToPx()
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp?.gravity = Gravity.BOTTOM or Gravity.END
        window1?.setAttributes(wlp)
        // Shown only after the window attributes are applied, so the menu opens at its final
        // position with the DialogAppearFromBottomExpand animation.
        dialog?.show()
    }
}
