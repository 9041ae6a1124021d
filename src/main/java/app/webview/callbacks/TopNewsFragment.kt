/*
 * Builds a dashboard fragment out of several horizontal sections: a short-video strip, a fixed
 * home menu, a news category row you can reorder by dragging, a paged news-video list that snaps,
 * and a continue-reading block inflated lazily from a view stub. Data comes in two ways: LiveData
 * observers on a BrowserViewModel shared with the host activity, registered during onCreateView
 * and onResume, and EventBus events received between onCreate and onDestroy. Clicks that leave the
 * screen either start an activity directly or are forwarded to dashboardListener, which the host
 * sets through setFragmentListener. The view model must be fetched before any section is set up,
 * because each setup step observes it.
 */
package app.webview.callbacks

import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseListBinding5
import app.databinding.NewsVideoBinding3
import app.continuereading.CategoryAdapter
import app.continuereading.ContinueReadingAdapter
import app.continuereading.NewsAdapter2
import app.homemenu.HomeMenuNewAdapter
import app.homemenu.HomeMenuModel
import app.shorts.myvideos.ShortVideoAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import app.ixnora.HomeCategoryProvider
import app.util3.AppPreferences
import app.docs.dialog.DialogHelper
import app.ui.base.CoroutineFragment
import app.helpers.dpToPx
import app.helpers.hideView
import app.helpers.isNetworkConnected
import app.helpers.isNotNullOrEmpty
import helpers.isServiceRunning
import androidx.recyclerview.widget.LinearSnapHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.helpers.runOnMainThread
import app.helpers.showView
import app.transform.RoundedCornersTransform
import com.bumptech.glide.Glide
import com.quanetia.magtapp.data.data_source.network.response.sort_video.DashboardPeltaTorObserver
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.db.entity.ContinueReadingEventBus
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem
import com.quanetia.magtapp.data.db.model.AllNewsResponse
import com.quanetia.magtapp.data.db.model.ContinueReading
import com.quanetia.magtapp.data.db.model.WebPageReadingEventData
import com.quanetia.magtapp.internal.services.WebPageReadingService
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseHomeActivity
import com.quanetia.magtapp.ui.new_dashboard.mag_notes.notes_list.MNotesActivity
import com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.QuizAllCategoryActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateNewActivity
import com.quanetia.magtapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Collections

/**
 * Serves as the callback target for the short-video adapter, the home menu adapter, the news
 * adapter, the video list's navigation and the confirm dialog, so every interaction from those
 * widgets arrives in one of the override methods below.
 */
class TopNewsFragment : CoroutineFragment(), ShortVideoAdapter.Companion.VideoListener,
    HomeMenuNewAdapter.Companion.MenuClickListener, NewsAdapter2.NewsActionListener,
    ExoPlayerRecyclerViewH.VideoNavigationListener, DialogHelper.ConfirmDialogListener {

    /**
     * Set by the ContinueReadingEventBus subscriber and read in onResume, so the continue-reading
     * section is re-evaluated on the next resume rather than at the moment the event arrives.
     */
    private var needsContinueReadingRefresh = false
    /**
     * Scoped to the activity, so its state, such as videoListExpanded, is shared with anything
     * else using the same activity and survives this fragment's view being rebuilt.
     */
    lateinit var viewModel: BrowserViewModel
    private lateinit var binding: NewsVideoBinding3
    /**
     * Stays null until setFragmentListener is called; every forward goes through ?., so taps made
     * before then do nothing.
     */
    var dashboardListener: NewsFragmentListener? = null
    /**
     * Category names in display order. onMove points this at the adapter's own list and swaps
     * entries in place, so the two stay the same object after the first drag.
     */
    var categoryList: List<String> = mutableListOf()

    // ── news video ────────────────────────────────────────────────────────────
    private var shimmerSkeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Paging cursor for the news videos. It is empty before the first response, where it requests
     * the first page, and empty again after a response with no next page, where the scroll
     * listener refuses to load more.
     */
    private var nextPage = ""
    private lateinit var adapterVideo: NewsAdapter2
    /**
     * Latest reading state from WebPageReadingService, received by event or read from the service
     * directly. It is kept even while the adapter does not exist yet, so loadNewsVideos can hand
     * it over later.
     */
    private var webPageReadingData: WebPageReadingEventData? = null
    /**
     * Blocks a second page request while one is in flight. It is set in the scroll listener and
     * cleared when any response arrives, including an error.
     */
    private var hasPendingVideoLoad = false

    // ── continue reading ──────────────────────────────────────────────────────
    private var continueReadingBinding: CourseListBinding5? = null
    private var continueReadingAdapter: ContinueReadingAdapter? = null

    /**
     * Whether there is any item to continue reading
     */
    var hasContinueReading: Boolean = false

    // ── continue reading (second list) ────────────────────────────────────────
    private var continueReadingAltAdapter: ContinueReadingAdapter? = null

    /**
     * Whether the second continue reading list has items
     */
    var hasVideoContinueReading: Boolean = false

    // ── category ──────────────────────────────────────────────────────────────
    private lateinit var newsCategoryAdapter: CategoryAdapter

    // ── short videos ──────────────────────────────────────────────────────────
    private lateinit var adapterShortvideo: ShortVideoAdapter
    /**
     * Backing list for the short-video strip. Both observers in setupShortVideos refill or replace
     * it, and onVideoClick reads it so that a tapped position indexes into this same order.
     */
    private var shortVideoList: ArrayList<ShortVideoStatusItem> = ArrayList()

    // ── menu ──────────────────────────────────────────────────────────────────
    private lateinit var menuList: List<HomeMenuModel>
    private lateinit var homeMenuAdapter: HomeMenuNewAdapter

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy, so events can arrive before onCreateView has run.
        // That is why the WebPageReadingEventData handler checks that adapterVideo is initialized.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment machinery attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_main_dashboard, container, false
        )
        // Must come first, because setupShortVideos and setupNewsCategories both observe LiveData
        // from viewModel.
        setupViewModel()
        setupClickListeners()

        setupShortVideos()

        setupHomeMenu()

        setupNewsCategories()

        return binding.root
    }

    /**
     * The first argument of each HomeMenuModel is the id that onItemClick switches on; list order
     * is the order shown in the menu.
     */
    private fun setupHomeMenu() {
        menuList = listOf(
            HomeMenuModel("book", "Books", "", "new_logo_book"),
            HomeMenuModel("doc", "Documents", "", "document_for_robin"),
            HomeMenuModel("video", "Video\nCourse", "", "video_courses"),
            HomeMenuModel("image", "Image\nDictionary", "", "image_dictionary_icon"),
            HomeMenuModel("quiz", "Visual\nQuiz Game", "", "visual_quiz333"),
            HomeMenuModel("notes", "Take\nNotes", "", "new_note")
        )
        homeMenuAdapter = HomeMenuNewAdapter(requireContext(), menuList, this)
        binding.rvHomeMenu.adapter = homeMenuAdapter
    }

    /**
     * Sets up the category row and the news-video list together: category adapter, drag
     * reordering, video adapter, paging scroll listener and loading skeleton, then starts the
     * first page load.
     */
    private fun setupNewsCategories() {
        // News category adapter
        newsCategoryAdapter = CategoryAdapter(object : CategoryAdapter.CategoryListener {
            override fun onCategorySelected(p: Int) {
                // Selecting a category only moves the highlight in the adapter; it does not filter
                // or reload the video list.
                newsCategoryAdapter.setSelectedPosition(p)
            }
        })
        binding.rvNewsCategory.adapter = newsCategoryAdapter
        categoryList = HomeCategoryProvider.getCategoriesWithHindi(requireContext())
        newsCategoryAdapter.replaceCategories(categoryList)
        // Tells the layout whether to show the category row; an empty provider result hides it.
        binding.setHasCategories(categoryList.isNotEmpty())

        // Drag to reorder
        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.RIGHT or ItemTouchHelper.START,
            0
        ) {
            override fun onMove(
                rv: RecyclerView,
                vh: RecyclerView.ViewHolder,
                vh1: RecyclerView.ViewHolder
            ): Boolean {
                // Shifts the dragged item one slot at a time. For example, dragging from 1 to 4
                // swaps (1,2), (2,3) and (3,4), so items 2 to 4 each move back by one; dragging
                // from 4 to 1 swaps (4,3), (3,2) and (2,1).
                val from = vh.layoutPosition
                val to = vh1.layoutPosition
                // Works on the adapter's own list, so the swaps change the adapter's data
                // directly; the cast passed to moveCategory requires that list to be an ArrayList.
                categoryList = newsCategoryAdapter.categories
                if (from < to) {
                    for (i in from until to) Collections.swap(categoryList, i, i + 1)
                } else {
                    for (i in from downTo to + 1) Collections.swap(categoryList, i, i - 1)
                }
                // Persists the new order as a comma-joined string on every single move step, so a
                // long drag writes the preference several times.
                val categories = categoryList.joinToString(",")
                AppPreferences.setString("pref_key_default_home_categories_v5", categories, requireContext())
                newsCategoryAdapter.moveCategory(from, to, categoryList as ArrayList<String>)
                // Returning false means ItemTouchHelper does not call onMoved for this step;
                // repositioning is left to the moveCategory call above.
                return false
            }

            override fun onSwiped(vh: RecyclerView.ViewHolder, d: Int) {}
        }
        ItemTouchHelper(callback).attachToRecyclerView(binding.rvNewsCategory)

        // News video adapter
        adapterVideo = NewsAdapter2(requireContext(), this, "news_horizontal")
        binding.rvVideoList.adapter = adapterVideo
        // Registers this fragment as the list's VideoNavigationListener, which is how
        // onVideoNavigate gets called.
        binding.rvVideoList.setListener(this)

        // Pager indicator follows the video list
        binding.pagerIndicator.attachToRecyclerView(binding.rvVideoList)

        // Copies each emitted bookmark URL list into a fresh ArrayList for the adapter; null
        // emissions keep the previous set.
        viewModel.getBookmarkDao().getBookMarkUrlList().observe(viewLifecycleOwner) { list ->
            list?.let { adapterVideo.bookMarkUrls = ArrayList(it) }
        }

        // Makes the list settle with one item centred after each fling.
        val verticalHelper = LinearSnapHelper()
        verticalHelper.attachToRecyclerView(binding.rvVideoList)
        binding.rvVideoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // Acts only once scrolling stops. canScrollHorizontally(1) is false only when the
                // right end is reached, so startAutoPlay gets true at the last item and false
                // anywhere else.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!rv.canScrollHorizontally(1)) {
                        binding.rvVideoList.startAutoPlay(true)
                    } else {
                        binding.rvVideoList.startAutoPlay(false)
                    }
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val lm = rv.layoutManager as LinearLayoutManager
                val lastVisible = lm.findLastVisibleItemPosition()
                // Example: with 10 rows lastIndex is 9, so a load starts only once row 9 is
                // visible, a cursor exists, no load is pending and the network is up.
                val lastIndex = adapterVideo.itemCount - 1

                // Load the next page once the last item is visible
                if (lastVisible == lastIndex &&
                    nextPage.isNotEmpty() &&
                    !hasPendingVideoLoad &&
                    requireContext().isNetworkConnected()
                ) {
                    // Set before the delay, so scroll callbacks fired during the 200 ms wait
                    // cannot queue another load.
                    hasPendingVideoLoad = true
                    adapterVideo.addLoadingItem()
                    // The delayed block can run after the fragment is detached, hence the isAdded
                    // check before touching the binding.
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            if (!isAdded) return@postDelayed
                            binding.rvVideoList.smoothScrollToPosition(adapterVideo.news.lastIndex)
                            // Passes false, so the autoplay that follows the first page is not
                            // triggered for later pages.
                            loadNewsVideos(false)
                        }, 200)
                }
            }
        })

        // Shows 10 shimmering placeholder rows until the first successful page calls hideShimmer.
        shimmerSkeleton = Skeleton.bind(binding.rvShimmerTemp)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(10)
            .load(R.layout.item_skeleton_quiz_by_category)
            .show()

        // First page request: nextPage is still empty here, and isRefresh true lets autoplay start
        // once it arrives.
        loadNewsVideos(true)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // View wiring
    // ─────────────────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The expand/collapse state lives in viewModel, so this button toggles whatever state the
        // shared model holds.
        binding.btnExpandCollapse.setOnClickListener { v -> onToggleClicked(v) }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // ViewModel
    // ─────────────────────────────────────────────────────────────────────────

    private fun setupViewModel() {
        // Activity-scoped lookup: repeated calls, or other fragments of the same activity, get the
        // same BrowserViewModel instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(BrowserViewModel::class.java)

        // A null emission is ignored and leaves the flag as it was. An empty list clears
        // hasContinueReading and recomputes visibility, which hides the section only if the second
        // list is also empty.
        viewModel.getContinueReadingList().observe(viewLifecycleOwner) { b: List<ContinueReading>? ->
            if (b != null) {
                hasContinueReading = !b.isEmpty()
                if (hasContinueReading) {
                    showContinueReading(b)
                } else {
                    updateContinueReadingVisibility()
                }
            }
        }

        // Same rules as the first list, but drives hasVideoContinueReading and the bottom
        // recycler.
        viewModel.getVideoContinueReadingList().observe(viewLifecycleOwner) { orderList: List<ContinueReading>? ->
            if (orderList != null) {
                hasVideoContinueReading = !orderList.isEmpty()
                if (hasVideoContinueReading) {
                    showContinueReadingVideo(orderList)
                } else {
                    updateContinueReadingVisibility()
                }
            }
        }

    }

    /**
     * Uses the fragment itself as lifecycle owner, not viewLifecycleOwner, and is called from
     * onResume rather than from view setup.
     */
    private fun observeActionResults() {
        viewModel.getVideoActionResult().observe(this) { result: Int? -> onVideoActionResult(result) }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Click listeners
    // ─────────────────────────────────────────────────────────────────────────

    private fun setupClickListeners() {
        // Guest users get no profile image load, so ivProfile keeps whatever the layout provides.
        if (!AppPreferences.isGuestUser(requireContext())) {
            val profileImage = AppPreferences.getString("pref_key_profike_image", "", requireContext())
            // Loads the stored image with 18 dp rounded corners; the placeholder avatar shows
            // while loading.
            Glide.with(this)
                .load(profileImage)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(dpToPx(18), 0)))
                .placeholder(R.drawable.ic_avatar_user)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivProfile)
        }

        // Each click listener receives the clicked view and this fragment, so it can call back
        // into the fragment.
        binding.iconSearch.setOnClickListener(SearchClickListener(binding.iconSearch, this))

        binding.iconHelp.setOnClickListener(HelpClickListener(binding.iconHelp, this))

        binding.iconNotification.setOnClickListener(NotificationClickListener(binding.iconNotification, this))

        binding.iconProfile.setOnClickListener(ProfileClickListener(binding.iconProfile, this))

        binding.etHomeDecoySearch.setOnClickListener(ActionClickListener(binding.etHomeDecoySearch, this))
    }

    // ─────────────────────────────────────────────────────────────────────────
    // EventBus
    // ─────────────────────────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(darkModeData: ContinueReadingEventBus) {
        // Only sets the flag; the actual refresh happens in onResume.
        needsContinueReadingRefresh = true // ✅ signal onResume
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(webPageReadingEvent: WebPageReadingEventData) {
        // Stored before the adapter check, so the state is not lost when the event arrives before
        // onCreateView.
        webPageReadingData = webPageReadingEvent
        if (::adapterVideo.isInitialized) {
            adapterVideo.readingEventData = webPageReadingData
        }
        // Returns early by itself until adapterVideo exists and the event matches a visible row.
        updateWebPageReadingIcons()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // News Video
    // ─────────────────────────────────────────────────────────────────────────

    private fun loadNewsVideos(isRefresh: Boolean) {
        // With no network nothing is requested, and on the first load the skeleton stays visible,
        // because hideShimmer runs only after a non-empty response.
        if (!requireContext().isNetworkConnected()) return
        // Each call observes a new LiveData from getNews, tied to the view lifecycle so it stops
        // when the view is destroyed.
        viewModel.getNews("news_horizontal", nextPage)
            .observe(viewLifecycleOwner) { response: AllNewsResponse ->
                hasPendingVideoLoad = false
                // An error or an empty page ends paging by clearing the cursor; the rows already
                // shown are kept.
                if (response.error || response.news.isEmpty()) {
                    nextPage = ""
                    return@observe
                }
                // Hands this page's items to the player list; the cast requires the response list
                // to be an ArrayList.
                binding.rvVideoList.setMediaObjects(response.news as ArrayList)
                hideShimmer()
                adapterVideo.appendNews(response.news)
                binding.setHasNewsVideos(!adapterVideo.news.isEmpty())

                // The cursor is still empty here only on the first successful page, because it is
                // updated below, so the reading-state sync and autoplay run once per initial load.
                if (nextPage.isEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isAdded) return@postDelayed
                        // If the reading service is already running, its current state is read
                        // directly, so the icon shows a session in progress without waiting for
                        // the next event.
                        if (isServiceRunning(requireContext(), WebPageReadingService::class.java)) {
                            webPageReadingData = WebPageReadingService.getEventData()
                            updateWebPageReadingIcons()
                        }
                        adapterVideo.readingEventData = webPageReadingData
                        // Only the initial load, called with isRefresh true, starts autoplay,
                        // after the 300 ms delay.
                        if (isRefresh) binding.rvVideoList.startAutoPlay(false)
                    }, 300)
                }
                // A null next_page becomes "", which stops further page loads.
                nextPage = response.next_page ?: ""
            }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Short videos
    // ─────────────────────────────────────────────────────────────────────────

    private fun setupShortVideos() {
        // Starts empty; the two observers below fill it.
        adapterShortvideo = ShortVideoAdapter(this, ArrayList())
        binding.rvShortVideos.adapter = adapterShortvideo


        // A null observer or an empty videoList is ignored, so the strip keeps its current items.
        viewModel.getShortVideoStatus().observe(viewLifecycleOwner) { observer: DashboardPeltaTorObserver? ->
            if (!observer?.videoList.isNullOrEmpty()) {
                shortVideoList.clear()
                observer?.videoList?.forEach { item ->
                    item.id?.let {
                        // Maps each item field by field; a missing videoStatus defaults to
                        // "APPROVED".
                        shortVideoList.add(
                            ShortVideoStatusItem(
                                it,
                                item.description,
                                item.videoThumbnail,
                                item.videoLink,
                                item.likeCount?.toInt(),
                                item.commentCount?.toInt(),
                                item.shareCount?.toInt(),
                                item.reportCount?.toInt(),
                                item.userName,
                                item.userImage,
                                item.shareLink,
                                item.userId,
                                item.viewCount?.toInt(),
                                item.hashtag,
                                item.users,
                                item.latitude,
                                item.longitude,
                                item.videoSize,
                                item.duration?.toInt(),
                                item.locationName,
                                item.addedOn,
                                item.onHold,
                                item.isUserVerified,
                                item.actionLink,
                                item.actionText,
                                item.donationAmount?.toString(),
                                item.videoWidth,
                                item.videoHeight,
                                item.isPortrait,
                                item.musicId,
                                item.musicName,
                                item.isSponsered,
                                item.bannerThumbnail,
                                item.bannerAction,
                                item.isDeleted,
                                item.isVideoShow,
                                item.categoryId,
                                item.videoStatus ?: "APPROVED",
                                item.videoStatusMessage
                            )
                        )
                    }
                }
                // The adapter receives the same list object held in shortVideoList.
                adapterShortvideo.updateVideos(shortVideoList)
                // Scrolls the strip to the currentPosition carried by this emission.
                observer?.let { binding.rvShortVideos.smoothScrollToPosition(it.currentPosition) }
            }
        }

        // Replaces shortVideoList with the emitted list itself; the cast requires that list to be
        // an ArrayList. Null or empty emissions are ignored.
        viewModel.getSavedShortVideos().observe(viewLifecycleOwner) { list: List<ShortVideoStatusItem?>? ->
            list?.takeIf { it.isNotEmpty() }?.let {
                shortVideoList = it as ArrayList<ShortVideoStatusItem>
                adapterShortvideo.updateVideos(shortVideoList)
                // Only this observer updates the hasShortVideos layout flag; the status observer
                // above does not.
                binding.setHasShortVideos(shortVideoList.isNotEmpty())
            }
        }

        binding.btnMoreVideos.setOnClickListener(ShortVideosClickListener(binding.btnMoreVideos, this))
    }

    /**
     * Converts the strip back to VideoShortsItem in the same order and stores it in the shared
     * viewModel. The player activity then receives the tapped index, which refers to that list.
     */
    override fun onVideoClick(position: Int) {
        val list = ArrayList<VideoShortsItem>()
        for (item in shortVideoList) {
            list.add(item.videoShortsItem)
        }
        viewModel.setShortVideoItems(list)
        val intent = Intent(requireContext(), MyAllShortsVideosActivity::class.java)
        intent.putExtra("video_id_position", position)
        intent.putExtra("from_which_activity", "load_dashboard_web")
        intent.putExtra("page", "")
        startActivity(intent)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Continue reading
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Inflates the continue reading stub if needed, then runs [runAfterInflating].
     */
    private fun runWhenContinueReadingReady(runAfterInflating: () -> Unit) {
        // ViewStub.inflate runs the inflate listener synchronously, so a second caller on the main
        // thread finds isInflated true and takes the else branch; the option button is wired only
        // on that first inflation.
        if (!binding.vsContinueReading.isInflated) {
            binding.vsContinueReading.setOnInflateListener { _, inflated ->
                continueReadingBinding = DataBindingUtil.bind<CourseListBinding5>(inflated)!!
                continueReadingBinding?.ivContinueReadingOption?.setOnClickListener { showContinueReadingMenu() }
                runAfterInflating()
            }
            binding.vsContinueReading.viewStub?.inflate()
        } else {
            runAfterInflating()
        }
    }

    /**
     * The delete option puts type "browser" in the bundle, which onYesClicked uses to route the
     * deletion to onYesClickedReading.
     */
    fun showContinueReadingOptions(url: String, anchor: View) {
        // Show the option menu on the continue reading browser item to provide options
        PopupMenu(requireContext(), anchor).apply {
            menuInflater.inflate(R.menu.actions_continue_reading_browser_option_menu, menu)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.lmenu_new_tab) {
                    dashboardListener?.openUrl(url)
                } else if (item.itemId == R.id.lmenu_delete) {
                    val data = Bundle().apply {
                        putString("url", url)
                        putString("type", "browser")
                    }
                    DialogHelper.show(
                        requireContext(), this@TopNewsFragment, CONTINUE_READING_DELETE, data,
                        "Would you like to delete this site from continue reading?", "Yes", "No"
                    )
                }
                true
            }
            // The PopupMenu itself is never shown; MenuPopupHelper displays the same menu with
            // icons forced on.
            MenuPopupHelper(requireContext(), menu as MenuBuilder, anchor).apply {
                setForceShowIcon(true)
                show()
            }
        }
    }

    /**
     * Shows the continue reading option on the continue reading item
     */
    fun showContinueReadingMenu() {
        // If the stub is not inflated, continueReadingBinding is null, the menu is never built and
        // nothing is shown.
        val menu = continueReadingBinding?.ivContinueReadingOption?.let { imageView ->
            PopupMenu(
                requireContext(), imageView
            )
        }
        menu?.menuInflater?.inflate(R.menu.actions_continue_reading_option_menu, menu.menu)
        menu?.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.lmenu_hide) {
                // Persisting false makes showContinueReading and showContinueReadingVideo skip all
                // later updates, so the section stays hidden across restarts.
                AppPreferences.setBoolean("pref_key_home_countinue_reading_show", false, requireContext())
                binding.vsContinueReading.root?.hideView()
            } else if (menuItem.itemId == R.id.lmenu_clear_all) {
                // Sends an empty bundle, because clear-all needs no URL or type.
                DialogHelper.show(
                    requireContext(), this, CONTINUE_READING_DELETE_ALL, Bundle(),
                    "Would you like to clear all continue reading content?", "Yes", "No"
                )
            }
            true
        })
        continueReadingBinding?.ivContinueReadingOption?.let { imageView ->
            MenuPopupHelper(
                requireContext(), menu?.menu as MenuBuilder,
                imageView
            )
        }?.apply {
            setForceShowIcon(true)
            show()
        }
    }

    /**
     * Declining either confirm dialog takes no action.
     */
    override fun onNoClicked(type: Int, arg: Bundle) {

    }

    /**
     * a callback for displaying actions on the confirm button
     */
    override fun onYesClicked(type: Int, data: Bundle) {
        // Dialog types come from the companion constants. For a single delete, a "browser" type
        // goes to onYesClickedReading and any other type to onYesClickedDelete; all deletions run
        // on the IO dispatcher in this fragment's scope.
        when (type) {
            CONTINUE_READING_DELETE -> {
                val url = data.getString("url")
                if (data.getString("type") == "browser") launch(Dispatchers.IO) {
                    onYesClickedReading(this@TopNewsFragment, url)
                }
                else launch(Dispatchers.IO) {
                    onYesClickedDelete(this@TopNewsFragment, url)
                }
            }
            CONTINUE_READING_DELETE_ALL -> launch(Dispatchers.IO) {
                // Clear-all removes both the history and the quick-access files, one after the
                // other in the same coroutine.
                viewModel.deleteAllHistory()
                viewModel.deleteAllQuickAccessFiles()
            }
        }
    }


    /**
     * Honours the hide preference. When it is off, hasContinueReading was still updated by the
     * observer, but no inflation or list update happens.
     */
    private fun showContinueReading(b: List<ContinueReading>) {
        if (AppPreferences.getBoolean(
                "pref_key_home_countinue_reading_show", true, requireContext()
            )
        ) runWhenContinueReadingReady { ->
            showCountinueReadingOnKey(b)

        }
    }

    /** Fills the first continue reading list and refreshes the section visibility */
    private fun showCountinueReadingOnKey(b: List<ContinueReading>) {
        // Builds a new adapter on every emission and gives it the full list, so no earlier state
        // is kept between updates.
        continueReadingAdapter = ContinueReadingAdapter(DocumentActionListener(this))
        (continueReadingBinding?.topRecycler)?.adapter = continueReadingAdapter
        continueReadingAdapter?.setItems(b)
        continueReadingBinding?.image?.let { view ->
            view.setOnClickListener(OpenLanvaRaClickListener(view, this))
        }
        // Runs after the adapter is filled, so the top list's flag and the section's visibility
        // match the new data.
        updateContinueReadingVisibility()
    }



    /**
     * Fills the second continue reading list and refreshes the section visibility.
     */
    private fun showContinueReadingVideo(b: List<ContinueReading>) {
        if (AppPreferences.getBoolean(
                "pref_key_home_countinue_reading_show", true, requireContext()
            )
        ) runWhenContinueReadingReady {
            // Mirrors the first list but uses the bottom recycler, a NewsActionListener and a
            // BookmarkClickListener on imageBottom.
            continueReadingAltAdapter = ContinueReadingAdapter(NewsActionListener(this))
            (continueReadingBinding?.bottomRecycler)?.adapter = continueReadingAltAdapter
            continueReadingAltAdapter?.setItems(b)
            continueReadingBinding?.imageBottom?.let { view ->
                view.setOnClickListener(BookmarkClickListener(view, this))
            }
            updateContinueReadingVisibility()
        }
    }

    /**
     * Does nothing before the stub is inflated. After that it hides the whole section only when
     * both flags are false. Example: hasContinueReading true and hasVideoContinueReading false
     * shows the section with only the top list flagged.
     */
    private fun updateContinueReadingVisibility() {
        if (binding.vsContinueReading.isInflated) {
            if (binding.vsContinueReading.root != null) {
                if (!hasVideoContinueReading && !hasContinueReading) {
                    binding.vsContinueReading.root?.hideView()
                } else {
                    continueReadingBinding?.setHasVideoContinueReading(hasVideoContinueReading)
                    continueReadingBinding?.setHasContinueReading(hasContinueReading)
                    binding.vsContinueReading.root?.showView()
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Settings fab / video list toggle
    // ─────────────────────────────────────────────────────────────────────────

    private fun onToggleClicked(v: View) {
        // Reads the expanded state from the shared viewModel rather than from the view, so it
        // survives the view being rebuilt.
        if (viewModel.videoListExpanded) collapseVideoList() else expandVideoList()
    }

    private fun expandVideoList() {
        // The arrow turns over the same 800 ms as the list animation.
        binding.btnExpandCollapse.animate().rotation(180f).setDuration(800).start()
        // Pivot at the top, so the list grows and shrinks from its top edge.
        binding.rvVideoList.setPivotY(0f)
        binding.rvVideoList.animate()
            .withStartAction {
                // Made visible at the start so the growth is seen. The flag changes only when the
                // animation ends, so a tap during the animation repeats the same direction.
                binding.rvVideoList.setVisibility(View.VISIBLE)
            }
            .scaleY(1f)
            .setInterpolator(AccelerateInterpolator(2.5f))
            .setDuration(800)
            .withEndAction {
                viewModel.videoListExpanded = true
            }
            .start()
    }

    /**
     * Collapses the video list and hides it when the animation ends
     */
    private fun collapseVideoList() {
        binding.btnExpandCollapse.animate().rotation(0f).setDuration(800).start()
        binding.rvVideoList.setPivotY(0f)
        binding.rvVideoList.animate()
            .scaleY(0f)
            .setDuration(800)
            .setInterpolator(AccelerateInterpolator(2.5f))
            .withEndAction {
                // Set to GONE only after shrinking finishes, so the collapsed list stops taking
                // layout space.
                binding.rvVideoList.setVisibility(View.GONE)
                viewModel.videoListExpanded = false
            }.start()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Public helpers called by Activity
    // ─────────────────────────────────────────────────────────────────────────

    fun setFragmentListener(listener: NewsFragmentListener) {
        this.dashboardListener = listener
    }

    /**
     * Notifies the [viewModel] that the dashboard is paused.
     */
    override fun onPause() {
        // Only calls super; no state is saved or stopped here.
        super.onPause()
    }

    /**
     * Redraws the reading icon on the news row named by webPageReadingData. It returns early if
     * there is no data, no adapter, the event is for tab news, the position is out of range, or
     * the row there no longer holds the same link.
     */
    fun updateWebPageReadingIcons() {
        if (webPageReadingData == null) return
        if (!::adapterVideo.isInitialized) return
        if (webPageReadingData!!.isTabNews) return

        // Falls back to 0 only when webPageReadingData is null, which the first check already
        // rules out.
        val position = webPageReadingData?.newsPosition ?: 0
        if (position >= adapterVideo.news.size) return

        val list = adapterVideo.news
        val newsVideo = list[position]
        // Comparing links makes sure the stored position still points at the same news item after
        // pages were appended or the list was cleared.
        if (newsVideo?.link != webPageReadingData?.newsVideo?.link) return

        val holder = webPageReadingData?.let {
            // Returns null for rows that are not laid out, so off-screen rows are left unchanged
            // here.
            binding.rvVideoList.findViewHolderForAdapterPosition(
                it.newsPosition
            )
        }
        if (holder != null && holder is NewsAdapter2.NewsViewHolder) {
            // Loading shows the spinner, playing shows the pause icon, and any other action shows
            // the play icon; the spinner is hidden in the last two cases.
            if (webPageReadingData?.action == "webpage_action_loading_service") {
                holder.binding.ivVideoNewsReadMode.hideView()
                holder.binding.progressWebPagePlaying.showView()
            } else if (webPageReadingData?.action == "webpage_action_play_service") {
                holder.binding.ivVideoNewsReadMode.showView()
                holder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_pause_b)
                holder.binding.progressWebPagePlaying.hideView()
            } else {
                holder.binding.ivVideoNewsReadMode.showView()
                holder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_play_blue_filled)
                holder.binding.progressWebPagePlaying.hideView()
            }
        }
    }

    /**
     * Hides the loading placeholder list and its skeleton
     */
    fun hideShimmer() {
        // Called after the first non-empty page arrives.
        binding.rvShimmerTemp.hideView()
        shimmerSkeleton?.hide()
    }

    /**
     * Does nothing before setupNewsCategories has run. The categories are read on IO and applied
     * on the main thread; categoryList is not changed, but onMove reads from the adapter, so it
     * sees the new list.
     */
    fun refreshNewsCategories() {
        if (::newsCategoryAdapter.isInitialized) {
            launch(Dispatchers.IO) {
                val categories = HomeCategoryProvider.getCategoriesWithHindi(requireContext())
                runOnMainThread {
                    newsCategoryAdapter.replaceCategories(categories)
                }
            }
        }
    }

    fun scrollNewsCategory(pos: Int) {
        if (::newsCategoryAdapter.isInitialized) {
            // Scrolling and highlighting are separate calls; the highlight is set right away,
            // while the scroll animates.
            binding.rvNewsCategory.smoothScrollToPosition(pos)
            newsCategoryAdapter.setSelectedPosition(pos)
        }
    }


    /**
     * Acts only when the JSON has all of "text", "icon" and "url"; only the icon is loaded here
     * and the whole object goes to the click listener. Malformed JSON is caught and printed, and
     * the banner is left unchanged.
     */
    fun showPromoBanner(json: String) {
        try {
            val jsonObject = JSONObject(json)
            if (jsonObject.has("text") && jsonObject.has("icon") && jsonObject.has("url")) {
                val icon = jsonObject.getString("icon")
                Glide.with(this)
                    .load(icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivPromoBanner)

                val banner = binding.ivPromoBanner
                banner.setOnClickListener(OpenUrlClickListener(banner, jsonObject, this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Menu item click
    // ─────────────────────────────────────────────────────────────────────────

    override fun onItemClick(item: HomeMenuModel, position: Int) {
        // Ids come from menuList. "doc" and "book" open the same activity with TYPE 1 and 0; an id
        // with no matching branch does nothing.
        when (item.id) {
            "translator" -> {
                startActivity(Intent(requireContext(), TranslateNewActivity::class.java))
            }
            "doc" -> {
                val intent = Intent(requireContext(), DalreVoOnlineNewActivity::class.java)
                intent.putExtra("TYPE", 1)
                startActivity(intent)
            }
            "book" -> {
                val intent = Intent(requireContext(), DalreVoOnlineNewActivity::class.java)
                intent.putExtra("TYPE", 0)
                startActivity(intent)
            }
            "quiz" -> {
                startActivity(Intent(requireContext(), QuizAllCategoryActivity::class.java))
            }
            "image" -> {
                startActivity(Intent(requireContext(), ChatBotActivity::class.java))
            }
            "notes" -> {
                startActivity(Intent(requireContext(), MNotesActivity::class.java))
            }
            "video" -> {
                startActivity(Intent(requireContext(), CourseHomeActivity::class.java))
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // News adapter callbacks
    // ─────────────────────────────────────────────────────────────────────────

    override fun onVideoNavigate(isNext: Boolean, nextPos: Int) {
        // Example with 5 items: nextPos 3 going next passes 3 < 4, stops playback, scrolls to 4
        // and plays 4 after 300 ms; nextPos 4 does nothing. Going back works the same way and
        // stops at 0. The delay lets the scroll settle before playback starts.
        if (isNext) {
            if (nextPos < adapterVideo.news.size - 1) {
                binding.rvVideoList.stopPlayback()
                binding.rvVideoList.smoothScrollToPosition(nextPos + 1)
                Handler(Looper.getMainLooper()).postDelayed(
                    { binding.rvVideoList.playVideoAt(nextPos + 1) }, 300
                )
            }
        } else {
            if (nextPos > 0) {
                binding.rvVideoList.stopPlayback()
                binding.rvVideoList.smoothScrollToPosition(nextPos - 1)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rvVideoList.playVideoAt(nextPos - 1) }, 300
                )
            }
        }
    }

    /**
     * The news-adapter callbacks below only forward to dashboardListener and do nothing while it
     * is unset.
     */
    override fun onReadModeClicked(news: News, play_video_position: Int) {
        dashboardListener?.updateNews(news, play_video_position)
    }

    override fun onNewsMenuRequested(news: News) {
        dashboardListener?.showNewsDetail(news)
    }

    override fun onLinkClicked(url: String) {
        dashboardListener?.openUrl(url)
    }

    override fun onSaveToggled(news: News?) {
        // A null item is ignored.
        news?.let { dashboardListener?.openNewsItem(it) }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Misc
    // ─────────────────────────────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()
        // Registers the action-result observer on every resume, with the fragment as owner.
        observeActionResults()

        // When flagged by the event, re-applies the hide preference: visibility is recomputed if
        // the section is allowed, otherwise the stub root is hidden.
        if (needsContinueReadingRefresh) {
            if (AppPreferences.getBoolean(
                    "pref_key_home_countinue_reading_show", true, requireContext())) {
                updateContinueReadingVisibility()
            }
            else binding.vsContinueReading.root?.hideView()
        }
    }

    fun openHistory() {
        // The result comes back to onActivityResult under REQUEST_OPEN_HISTORY.
        startActivityForResult(
            Intent(requireContext(), HistoryActivity::class.java), REQUEST_OPEN_HISTORY)
    }

    fun setVideoPlaybackState(pause: Boolean) {
        // Does nothing while no news videos are loaded.
        if (adapterVideo.news.isNotEmpty()) {
            if (pause) binding.rvVideoList.stopIfPlaying() else binding.rvVideoList.resumeIfPaused()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 5952 with RESULT_OK, the returned intent is forwarded to openActivity;
        // a null intent is ignored.
        if (requestCode == 5952) {
            if (resultCode == RESULT_OK) {
                data?.let { dashboardListener?.openActivity(it) }
            }
        } else if (requestCode == REQUEST_OPEN_HISTORY && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("url_sent_by_activity")) {
                data.getStringExtra("url_sent_by_activity")?.let {
                    dashboardListener?.openUrl(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
        // Checks that binding is initialized, since onCreateView may never have run before
        // destruction.
        releaseVideoPlayer()
    }

    private fun releaseVideoPlayer() {
        if (::binding.isInitialized) binding.rvVideoList.releasePlayerResources()
    }

    /**
     * Clears the news videos when the view model reports one of the handled action codes
     */
    private fun onVideoActionResult(integer: Int?) {
        // A null code returns at once. Only 60003 and 60004 clear the videos; any other code is
        // ignored.
        when (integer ?: return) {
            60003, 60004 -> {
                if (::adapterVideo.isInitialized) {
                    // Clears the adapter's list in place and refreshes it all, then updates the
                    // layout flag so the empty video section is reflected.
                    adapterVideo.news.clear()
                    adapterVideo.notifyDataSetChanged()
                    binding.setHasNewsVideos(!adapterVideo.news.isEmpty())
                }
            }
        }
    }

    /**
     * REQUEST_OPEN_HISTORY is matched in onActivityResult. The two CONTINUE_READING codes are
     * passed as the dialog type and matched in onYesClicked, so they must stay different from each
     * other.
     */
    companion object {
        private const val REQUEST_OPEN_HISTORY = 3452


        /**
         * For continue reading options
         */
        private const val CONTINUE_READING_DELETE = 2399


        /**
         * For continue reading clear all options
         */
        private const val CONTINUE_READING_DELETE_ALL = 2398
    }

}
