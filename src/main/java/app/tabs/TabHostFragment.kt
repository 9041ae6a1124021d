/*
 * Hosts one tab's navigation graph inside the dashboard. onCreateView reads the arguments stored
 * by newInstance and picks the graph's start destination: a single note, the dashboard home or the
 * browser on a URL. Most other public methods pass the request on to the hosting
 * MainDashboardActivity and do nothing when the fragment isn't attached to one. The screenshot
 * methods capture the root view and crop it to a height derived from the display height.
 */
package app.tabs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import callbacks.BrowserDownloadCallbacks
import app.browser.BrowserHostListener
import app.helpers.vibrateFor
import app.storage.StorageUtils
import app.ui.base.CoroutineFragment
import app.webview.callbacks.BrowserViewModel
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity

class TabHostFragment : CoroutineFragment() {

    /**
     * Inflated and given its start destination in onCreateView; being lateinit, reading it before
     * then throws.
     */
    private lateinit var navGraph: NavGraph
    private var host: BrowserHostListener? = null

    /**
     * Null when there is no activity, because the thrown exception is caught, or when the activity
     * is not a MainDashboardActivity, because the failed cast is caught. Every ?. call on it then
     * does nothing.
     */
    private val dashboardActivity: MainDashboardActivity?
        get() {
            return try {
                (activity ?: throw NullPointerException(
                    "null cannot be cast to non-null " +
                            "type com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity"
                )) as MainDashboardActivity
            } catch (ignored: Exception) {
                null
            }
        }

    fun onResumeHook() {

    }

    fun showNoteScreenshot(notes: MNotes? = null) {
        var bmp = view?.rootView?.let { StorageUtils.helper.captureView(it) }
        // Displays under 1500 px divide by 15 and taller ones by 25. That keeps two thirds or two
        // fifths of the display height: 1200 px gives 1200*10/15 = 800, and 2400 px gives
        // 2400*10/25 = 960.
        val heightCalc = if (resources.displayMetrics.heightPixels < 1500) {
            15
        } else {
            25
        }
        // Needs the fragment's view, since the !! throws when there is none. createBitmap also
        // throws if the computed height is taller than the captured bitmap.
        bmp = Bitmap.createBitmap(
            bmp!!, 0, 0, bmp.width,
            resources.displayMetrics.heightPixels * 10 / heightCalc
        )
    }

    fun captureBrowserTab(url: String, isIncognito: Boolean) {
        var bmp = view?.rootView?.let { StorageUtils.helper.captureView(it) }
        val heightCalc = if (resources.displayMetrics.heightPixels < 1500) {
            15
        } else {
            25
        }
        // Same crop rule as showNoteScreenshot, so a 1200 px display gives an 800 px tall image.
        bmp = Bitmap.createBitmap(
            bmp!!, 0, 0, bmp.width,
            resources.displayMetrics.heightPixels * 10 / heightCalc
        )
    }

    fun refreshDashboard() {
        dashboardActivity?.stopSpeaking()
    }

    fun sendUrlToDashboard(urlSent: String) {
        dashboardActivity?.handleDeepLink(urlSent)
    }

    fun loadLogoBitmap() {
        BitmapFactory.decodeResource(
            context?.resources,
            R.drawable.mtapp_logo_favicon
        )
    }

    fun clearDashboardState() {
        dashboardActivity?.restartActivity()
    }

    fun captureScreenshot() {
        val bmp = view?.rootView?.let { StorageUtils.helper.captureView(it) }
        // Same 15 or 25 divisor as the other captures, chosen at the 1500 px display height.
        val heightCalc = if (resources.displayMetrics.heightPixels < 1500) {
            15
        } else {
            25
        }
        Bitmap.createBitmap(
            bmp!!, 0, 0, bmp.width, resources.displayMetrics.heightPixels * 10 / heightCalc
        )
    }

    fun searchWord(word: String, listener: BrowserDownloadCallbacks) {
        // Double quotes are stripped before the word reaches the dashboard, so a word given in
        // quotes arrives bare.
        dashboardActivity?.speakWord(word.replace("\"", ""), listener)
    }

    // The home tab's tab-list button and its leaving for another screen: the tab list lives in the
    // dashboard activity.
    fun toggleTabView() {
        dashboardActivity?.toggleTabView()
    }

    fun resetTabs() {
        dashboardActivity?.resetTabs()
    }

    fun showDictionary() {
        dashboardActivity?.stopSpeech()
    }

    // The home tab's player button: the dashboard's news video feed (its player list) comes back
    // over the browser container.
    fun showPlayer() {
        dashboardActivity?.showNewsFeed()
    }

    fun showToastMessage(ms:Int =100){
        // The ms value is a vibration length passed to vibrateFor, 100 by default. Nothing happens
        // while the fragment has no context.
        context?.let { vibrateFor(it,ms) }
    }

    fun onPauseHook() {
    }

    // The browser page's tab-list button: the tab list lives in the dashboard activity.
    fun onTabsChanged() {
        dashboardActivity?.toggleTabView()
    }

    // Music stopped from the browser menu: the page reading services stop with it.
    fun refreshTabHost() {
        dashboardActivity?.stopSpeaking()
    }

    // Music started from the browser menu: a word being spoken stops, so the two don't overlap.
    fun onMusicPlaybackStarted() {
        dashboardActivity?.stopSpeech()
    }

    // A theme chosen in the browser applies once the dashboard is built again.
    fun recreateDashboard() {
        activity?.recreate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is set only when the attaching context implements BrowserHostListener;
        // otherwise it stays null.
        if (context is BrowserHostListener) {
            host = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(
            R.layout.tab_host_fragment,
            container,
            false
        )

        val mBrowserViewModel = ViewModelProviders.of(requireActivity())
            .get(BrowserViewModel::class.java)

        // With no arguments, all three values are null, which leads to the dashboard start
        // destination. newInstance never stores the note flag, so its tabs read false here.
        val isNote = arguments?.getBoolean(ARG_TAB_IS_NOTE, false)
        val isIncognito = arguments?.getBoolean(ARG_TAB_INCOGNITO, false)
        val url = arguments?.getString(ARG_TAB_URL, null)

        val navController = Navigation.findNavController(layout)

        navGraph = navController.navInflater.inflate(R.xml.browser_navigation)

        // A note tab starts on the single-note screen, given the stored note and toNavigateUp set
        // to true.
        if (isNote != null && isNote) {
            navGraph.setStartDestination(R.id.m_note_single)
            val bundle = Bundle()
            bundle.putParcelable("note", arguments?.getParcelable<MNotes>(ARG_TAB_NOTE))
            bundle.putBoolean("toNavigateUp", true)
            navController.setGraph(navGraph, bundle)
        } else {
            // With no URL the tab opens on the dashboard home. With a URL it opens the browser on
            // that address and passes the incognito flag whenever it was read.
            if (url == null) {
                navGraph.setStartDestination(R.id.dashboard)
                navController.setGraph(navGraph)
            } else {
                navGraph.setStartDestination(R.id.browser)
                val bundle = Bundle()
                bundle.putString("url", url)
                if (isIncognito != null) {
                    bundle.putBoolean("isIncognito", isIncognito)
                }
                navController.setGraph(navGraph, bundle)
            }
        }
        return layout
    }

    override fun onStart() {
        super.onStart()

        try {
            // The onStart call is forwarded to every child of the nav host. Any failure here, such as a
            // missing or differently typed host fragment, is caught and logged.
            childFragmentManager.findFragmentById(R.id.navHostFragment).	run {
                (this as NavHostFragment).childFragmentManager.fragments.forEach {
                    val cName = it.javaClass
                    it.onStart()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Keys shared by newInstance and onCreateView. Arguments are kept with the fragment, so
         * renaming one loses values in tabs restored from saved state.
         */
        private const val ARG_TAB_INCOGNITO = "argument_tab_incognito"

        private const val ARG_TAB_URL = "argument_tab_url"
        private const val ARG_TAB_IS_NOTE = "argument_tab_is_note"
        private const val ARG_TAB_NOTE = "argument_tab_note"

        /**
         * A tab on the given address, or on the tab's home (HomeTabFragment) when url is null
         * (MainDashboardActivity.openTab).
         */
        fun newInstance(url: String?, isIncognito: Boolean): TabHostFragment {
            // The URL may be null, and the incognito flag is stored even then, though onCreateView
            // only passes it on for a browser start.
            val fragment = TabHostFragment()
            val args = Bundle()
            args.putString(ARG_TAB_URL, url)
            args.putBoolean(ARG_TAB_INCOGNITO, isIncognito)
            fragment.arguments = args
            return fragment
        }
    }

}
