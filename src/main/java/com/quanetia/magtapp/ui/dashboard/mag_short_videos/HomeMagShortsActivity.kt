/*
 * Runs the shorts home screen. ShortsViewModel loads a page of videos whenever its pageKey
 * changes, and each successful videosResult answer adds its data to the VideoPagerAdapter, which
 * pages vertically. nextPage holds the server's next_page key; the pager clears it and hands it to
 * pageKey once the last loaded item is selected. Choosing a tab resets nextPage, currentPage and
 * the adapter before it asks for page "1" of the new feed. Upload broadcasts drive a progress card
 * that is inflated on first use, and pending activity records are synced on every pause.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.databinding.ActivityHomeMagShortsBinding
import app.databinding.CircularProgressBinding
import app.dialogs.AlertHelper
import app.shorts.FeedTab
import app.shorts.ShortsViewModel
import app.shorts.ShortsViewModelFactory
import app.shortvideo.player.VideoPagerAdapter
import app.util3.AppPreferences
import app.util3.DeepLinkRouter
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import helpers.hide
import helpers.show
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The short-videos home: a vertical pager of player pages ("from_home_page", over ShortsViewModel's
 * videoList) for the For You, Following and Local feeds, the bottom bar (create, home, search,
 * hashtags, profile), the earnings icon and the upload card that follows ShortVideoUploadService's
 * "periodic_upload_short_video" broadcasts. A deep link given as data opens its video, profile,
 * hashtag, music or category page over the home.
 */
class HomeMagShortsActivity : BaseActivity(), KodeinAware {

    /**
     * Dependency container found through this context; viewModelFactory is resolved from it
     * lazily, on its first use in onCreate.
     */
    override val kodein by kodein()
    private val viewModelFactory: ShortsViewModelFactory by instance()
    private lateinit var viewModel: ShortsViewModel
    lateinit var binding: ActivityHomeMagShortsBinding
    lateinit var adapterVideo: VideoPagerAdapter
    /**
     * Null until the first upload broadcast inflates the stub; showUploadStatus reads it with !!,
     * and only the receiver calls it, after this is assigned.
     */
    var bindingUploadProgress: CircularProgressBinding? = null

    /** Set by the upload card's Hide action: later upload broadcasts are ignored until a new video is started. */
    var uploadHidden = false
    /**
     * Key of the next page from the last successful answer; it is null when none is known and
     * cleared as soon as it has been requested.
     */
    private var nextPage: String? = null
    /**
     * Position of the selected pager page, whose player is paused when another page is selected.
     */
    private var currentPage = 0

    companion object {
        /**
         * The url goes in as intent data, which onCreate passes to DeepLinkRouter only on a fresh
         * start.
         */
        fun openFromDeepLink(url: String, context: Context) {
            context.startActivity(Intent(context, HomeMagShortsActivity::class.java).setData(Uri.parse(url)))
        }

        /**
         * Only the action "short_video_local_tab" is acted on, and it selects the Local tab.
         */
        fun startWithAction(action: String, context: Context) {
            context.startActivity(Intent(context, HomeMagShortsActivity::class.java).putExtra("action", action))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_mag_shorts)
        // ViewModelProviders keeps this view model across configuration changes, which the
        // redelivered check below depends on.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ShortsViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        adapterVideo = VideoPagerAdapter(this, viewModel.videoList as MutableList<VideoShortsItem>, "from_home_page")
        setupPager()
        setupClicks()
        setupTabs()
        // After recreation the retained list already holds the last response, which is delivered again.
        var redelivered = savedInstanceState != null && adapterVideo.itemCount > 0
        // The first delivery after recreation is not added when the adapter already holds items,
        // so the same page isn't shown twice; every later successful answer is appended. A null or
        // error answer leaves nextPage unchanged.
        viewModel.videosResult.observe(this) { response ->
            if (response != null && !response.error) {
                nextPage = response.next_page
                if (!redelivered) adapterVideo.addItems(response.data)
            }
            redelivered = false
            // The empty label follows the adapter's count after every answer, failed ones
            // included.
            if (adapterVideo.itemCount == 0) binding.tvVideoNotfound.show() else binding.tvVideoNotfound.hide()
        }
        // Selecting Local goes through the tab listener added in setupTabs, which requests page
        // "1" itself. Otherwise page "1" is requested only while pageKey is unset, so a recreated
        // screen doesn't reload.
        if (intent.getStringExtra("action") == "short_video_local_tab") {
            binding.tlHome.getTabAt(FeedTab.Local.ordinal)!!.select()
        } else if (viewModel.pageKey.value == null) {
            viewModel.pageKey.value = "1"
        }
        // Deep links open only on the first creation, so a rotation doesn't open the target page a
        // second time.
        if (savedInstanceState == null) intent.data?.let { DeepLinkRouter.openShortVideoLink(it.toString(), this) }
    }

    private fun setupPager() {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = adapterVideo
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pauses the page being left before currentPage moves to the new position.
                adapterVideo.pauseFragmentAt(currentPage)
                currentPage = position
                // The next page of videos is asked for when the last loaded one is shown.
                val page = nextPage
                // Example: with 10 items loaded and next_page "2", selecting position 9 sends "2"
                // to pageKey. nextPage is cleared first, so showing item 9 again before the answer
                // arrives asks for nothing.
                if (position == adapterVideo.itemCount - 1 && !page.isNullOrEmpty()) {
                    nextPage = null
                    viewModel.pageKey.value = page
                }
            }
        })
    }

    private fun setupClicks() {
        binding.bottomNav.ivAddShort.setOnClickListener(CreateVideoClickListener(binding.bottomNav.ivAddShort, this))
        binding.bottomNav.ivHome.setOnClickListener(ScrollToFirstClickListener(binding.bottomNav.ivHome, this))
        binding.bottomNav.ivSearch.setOnClickListener(HeaderActionClickListener(binding.bottomNav.ivSearch, this))
        binding.bottomNav.ivHashtag.setOnClickListener(HeaderActionClickListener2(binding.bottomNav.ivHashtag, this))
        binding.bottomNav.ivProfile.setOnClickListener(HeaderActionClickListener3(binding.bottomNav.ivProfile, this))
        binding.ivEarning.setOnClickListener(EarningsClickListener(binding.ivEarning, this))
    }

    /** The tabs follow FeedTab's order; choosing one reloads the pager from that feed's first page. */
    private fun setupTabs() {
        // Tabs are added unselected, in the order whose positions are later read back as FeedTab
        // ordinals.
        listOf(R.string.shorts_tab_for_you, R.string.shorts_tab_following, R.string.shorts_tab_local).forEach {
            binding.tlHome.addTab(binding.tlHome.newTab().setText(it), false)
        }
        // ForYou is selected before the listener is attached, so this selection triggers no load;
        // the first page is requested from onCreate.
        binding.tlHome.getTabAt(FeedTab.ForYou.ordinal)!!.select()
        binding.tlHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes FeedTab.values(), which matches only while the three
                // tabs above keep FeedTab's order.
                viewModel.feedTab = FeedTab.values()[tab.position]
                nextPage = null
                currentPage = 0
                // The adapter is emptied before the new page key is set, so the first answer for
                // the new feed fills an empty list.
                adapterVideo.clearItems()
                viewModel.pageKey.value = "1"
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun onHeaderAction1() {
        startActivity(Intent(this, SearchShortsActivity::class.java))
    }

    fun onHeaderAction2() {
        startActivity(Intent(this, HashtagShortsActivity::class.java))
    }

    /**
     * Guests get the login dialog in place of their own profile.
     */
    fun onHeaderAction3() {
        if (AppPreferences.isGuestUser(this)) {
            AlertHelper.showLoginDialog(this)
        } else startActivity(Intent(this, MyShortsProfileActivity::class.java))
    }

    /**
     * Fills the card for one broadcast. "complete" forces 100%, "error" shows Edit and Close, and
     * any other status shows the sent progress with Hide; for example, a progress of 40 shows
     * "40%" and a bar at 40.
     */
    private fun showUploadStatus(status: String, progress: Int, data: String) {
        val card = bindingUploadProgress!!
        card.cardVideoUploadStatus.show()
        card.valueText.text = "Your video is uploading.."
        var shown = progress
        if (status == "complete") {
            card.valueText.text = "Your video is uploaded."
            // A finished upload shows 100% and the card hides itself 2 s later.
            shown = 100
            Handler(Looper.getMainLooper()).postDelayed({ card.cardVideoUploadStatus.hide() }, 2000)
        } else if (status == "error") {
            card.valueText.text = "Your video uploading fail."
            card.txtEdit.show()
            card.actionText.text = "Close"
            // Edit reopens the post form with the failed upload's data so it can be retried.
            card.txtEdit.setOnClickListener(MediaPostClickListener(card.txtEdit, this, data))
        } else {
            card.txtEdit.hide()
            card.actionText.text = "Hide"
        }
        card.percentText.text = "$shown%"
        card.progressBar.progress = shown.toFloat()
        // The action listener is set again on every call, whatever the status.
        card.actionText.setOnClickListener(UploadStatusClickListener(card.actionText, this))
    }

    private val uploadStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast missing either status or videoData is dropped before uploadHidden is
            // checked.
            val status = intent?.getStringExtra("status") ?: return
            val videoData = intent.getStringExtra("videoData") ?: return
            if (uploadHidden) return
            // The card's stub is inflated on the first broadcast; its proxy binds the inflated card.
            if (!binding.uploadStub.isInflated) binding.uploadStub.viewStub!!.inflate()
            bindingUploadProgress = binding.uploadStub.binding as CircularProgressBinding
            showUploadStatus(status, intent.getIntExtra("progress", 0), videoData)
        }
    }

    /**
     * The receiver is registered on resume and unregistered only in onDestroy, so the card keeps
     * updating while the screen is paused.
     */
    override fun onResume() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(uploadStatusReceiver, IntentFilter("periodic_upload_short_video"))
        super.onResume()
    }

    /** The views and shares the player pages recorded are sent when the home leaves the foreground. */
    override fun onPause() {
        // The records are copied into a new ArrayList before clearActivities runs, so the sync
        // gets its own snapshot.
        val records = viewModel.getActivityRecords().value
        if (!records.isNullOrEmpty()) {
            viewModel.syncActivities(ArrayList(records))
            viewModel.clearActivities()
        }
        super.onPause()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadStatusReceiver)
        super.onDestroy()
    }
}

// The pager of player pages and the list it shows, as ScrollToFirstClickListener names them.
val ActivityHomeMagShortsBinding.viewPager: ViewPager2 get() = vpVideoPlay
/**
 * Exposes getItems under the name ScrollToFirstClickListener uses.
 */
fun VideoPagerAdapter.getVideoList(): List<VideoShortsItem> = getItems()

// activity_home_mag_shorts's upload card stub (vsVideoUpload) and its bottom bar
// (bottom_sheet_shorts_video): add, hashtags, home, search and profile.
private val ActivityHomeMagShortsBinding.uploadStub get() = pagerTwo
private val ActivityHomeMagShortsBinding.bottomNav get() = peltaTorSheet
private val app.databinding.ImageStripBinding.ivAddShort get() = imageOne
private val app.databinding.ImageStripBinding.ivHashtag get() = imageTwo
private val app.databinding.ImageStripBinding.ivHome get() = imageThree
private val app.databinding.ImageStripBinding.ivSearch get() = imageFour
private val app.databinding.ImageStripBinding.ivProfile get() = imageFive
