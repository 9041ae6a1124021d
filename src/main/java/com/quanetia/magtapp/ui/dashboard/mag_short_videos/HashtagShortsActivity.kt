/*
 * Runs the short-video hashtag home screen. onCreate binds the layout, covers it with a shimmering
 * skeleton, builds the creator, category and hashtag adapters, subscribes to the view model and
 * starts a remote-config fetch. The top response fills the banner pager, creators and categories.
 * The hashtag list pages by posting the stored nextPage token into allHashtagsQuery and appending
 * each page that allHashtags emits. Typing posts to hashtagSearchQuery, whose results and status
 * switch the screen into searching mode, while adapter clicks come back through the listener
 * interfaces and open profile, player or category screens.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import adapter.SliderPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.Data
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.BannerData
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem
import app.ixvaren.viewmodel.HashtagViewModelFactory as HashTagPageModelFactory
import app.ixvaren.viewmodel.HashtagViewModel as HashTagPageViewModel
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import app.databinding.HomeBinding5 as ActivityHashtagShortsBinding
import helpers.hide
import app.util5.hideKeyboard
import helpers.show
import app.dialogs.AlertHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import parsers.RemoteConfigParser.toNewFeedSliderList
import searchadapter.HashtagSearchAdapter
import app.shorts.myvideos.BannerPagerAdapter
import shortsadapters.CategoryAdapter
import shortsadapters.CreatorAdapter
import app.shorts.myvideos.HashtagAdapter
import app.util3.DeepLinkRouter
import app.util3.AppPreferences as PrefUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen

/**
 * Implements the four listener interfaces so the adapters built with this as listener call back
 * into it for creator, hashtag, search-result and category taps.
 */
class HashtagShortsActivity : BaseActivity(), KodeinAware, CreatorAdapter.Companion.CreatorClickListener,
    HashtagAdapter.Companion.HashtagListener, HashtagSearchAdapter.SearchResultListener,
    CategoryAdapter.Companion.CategoryClickListener {

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container through kodein, and first read in initViewModel
     * when the view model is created.
     */
    private val viewModelFactory: HashTagPageModelFactory by instance()

    private lateinit var hashtagAdapter: HashtagAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var binding: ActivityHashtagShortsBinding
    private lateinit var adapter: CreatorAdapter
    private lateinit var viewModel: HashTagPageViewModel
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Assigned in showLoadingSkeleton and hidden by the top-banner observer, so
     * showLoadingSkeleton must run before initViewModel or the observer would read an unset
     * lateinit.
     */
    private lateinit var loadingSkeleton: ViewSkeletonScreen

    /**
     * The first query posted in initViewModel carries this initial value; after each response it
     * holds the returned token, and while it is empty the scroll listener posts nothing more.
     */
    private var nextPage: String = ""
    /**
     * Set true when a page request is posted and back to false when allHashtags emits, so
     * scrolling past the end sends at most one request at a time.
     */
    private var isLoading: Boolean = false

    /**
     * Created with the activity as its SearchResultListener, but attached to rvSearchResults only
     * when search results arrive.
     */
    private val searchAdapter = HashtagSearchAdapter(this)

    /**
     * Guests get the login dialog; others open their own profile, and this activity finishes so
     * going back from the profile does not return here.
     */
    private fun openProfileOrLogin() {
        if (PrefUtils.isGuestUser(this)) {
            AlertHelper.showLoginDialog(this)
        } else {
            val intent = Intent(this, MyShortsProfileActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /** Show the banner slider at the top */
    private fun showBannerSlider(bannerList: List<BannerData>) {
        // An empty list returns before any adapter is built, so the pager and its card are left as
        // they were.
        if (bannerList.isEmpty()) return

        val adapter = BannerPagerAdapter(
            this,
            bannerList,
            object : BannerPagerAdapter.OnBannerClickListener {
                // A banner tap opens the hashtag profile with the banner's name as the hashtag id
                // and "SLIDER" as the origin.
                override fun onBannerClick(sliderItem: BannerData) {
                    val intent = Intent(this@HashtagShortsActivity, HashTagProfileActivity::class.java)
                    intent.putExtra(HashTagProfileActivity.HASHTAG_ID_KEY, sliderItem.name)
                    intent.putExtra(HashTagProfileActivity.FROM_ACTIVITY_KEY, "SLIDER")
                    startActivity(intent)
                }
            }
        )

        binding.bannerPager.apply {
            this.adapter = adapter
            // Keeps up to five neighbouring banner pages built instead of recreating them as the
            // pager moves.
            offscreenPageLimit = 5
        }

        // The indicator is bound to the pager and then registered on the adapter, so its dots
        // follow both page changes and data changes; auto-scroll starts with 4000 as the interval,
        // the same value the feed slider uses.
        binding.bannerIndicator.setViewPager(binding.bannerPager)
        adapter.registerDataSetObserver(binding.bannerIndicator.dataSetObserver)
        binding.bannerPager.startAutoScroll(4000)

        // Shown here and also by the caller before this call, so both paths end with the card
        // visible.
        binding.mcvNewFeeds.show()
    }

    /**
     * Allows a new fetch at most every 600 seconds, so opening the screen again within ten minutes
     * can be served from stored values. The completion listener is tied to this activity, and the
     * slider appears only when the fetch succeeds and the key is present. A failed fetch leaves
     * mcvNewBanner untouched.
     */
    private fun setupFirebaseConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings =
            FirebaseRemoteConfigSettings
                .Builder()
                .setMinimumFetchIntervalInSeconds(600)
                .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Set default values in XML
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults)
        mFirebaseRemoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(
                this,
            ) { task ->
                if (task.isSuccessful) {
                    if (mFirebaseRemoteConfig
                            .all
                            .containsKey("magtapp_hash_banner")
                    ) {
                        val secondSlider =
                            mFirebaseRemoteConfig
                                .all["magtapp_hash_banner"]
                                ?.asString()

                        secondSlider?.let {
                            showNewFeedSlider(it)
                            Log.d("************  ", "setUpFirebaseConfig: $it")
                        }
                    }
                }
            }
    }

    /** Show the new feed slider built from the remote config JSON */
    private fun showNewFeedSlider(jsonString: String) {
        // Parses the remote JSON into slider items; an empty result returns before any view
        // changes.
        val sliderItems = jsonString.toNewFeedSliderList()

        if (sliderItems.isEmpty()) return

        val adapter = SliderPagerAdapter(
            this,
            sliderItems,
            object : SliderPagerAdapter.SliderItemListener {
                override fun onItemClick(sliderItem: NewFeedSliderItem) {
                    // Each slide's actionUrl goes to DeepLinkRouter with this activity as the
                    // context that opens the target.
                    DeepLinkRouter.handleDeepLink(sliderItem.actionUrl, this@HashtagShortsActivity)
                }
            }
        )

        binding.sliderPager.apply {
            this.adapter = adapter
            // Setting the limit to the item count keeps every slide built; for example, four
            // slides keep all four alive while the pager auto-scrolls.
            offscreenPageLimit = sliderItems.size
        }

        binding.sliderIndicator.setViewPager(binding.sliderPager)
        adapter.registerDataSetObserver(binding.sliderIndicator.dataSetObserver)
        binding.sliderPager.startAutoScroll(4000)

        // The card is shown only after the adapter and indicator are attached, so it never appears
        // empty.
        binding.mcvNewBanner.show()
    }

    private fun showLoadingSkeleton() {
        // Binds to the whole root layout, so item_skeleton_hashtag_home covers every section until
        // the first top response hides it.
        loadingSkeleton =
            Skeleton
                .bind(binding.root)
                .load(R.layout.item_skeleton_hashtag_home)
                .shimmer(true)
                .angle(30)
                .color(R.color.only_dark_gray)
                .duration(1000)
                .show()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HashTagPageViewModel::class.java)
        viewModel.getTopBanner().observe(this) {
            // Any top response dismisses the skeleton, an error one too, so the screen under it
            // can be used.
            loadingSkeleton.hide()
            // On an error response nothing is filled in beyond removing the skeleton, so the
            // creators, categories and banner stay empty.
            if (!it.error) {
                it.data.banner.data?.let { bannerList ->
                    if (bannerList.isNotEmpty()) {
                        binding.mcvNewFeeds.show()
                        showBannerSlider(bannerList)
                    }
                }

                it.data.creators?.let { creators ->
                    if (creators.isNotEmpty()) {
                        // The list is copied with toMutableList() before it reaches the adapter, not
                        // handed over directly.
                        adapter.setItems(creators.toMutableList())
                    }
                }
                it.data.categories?.let { categories ->
                    if (categories.isNotEmpty()) {
                        // Empty or null category lists are skipped, so the category adapter keeps
                        // whatever it already held.
                        categoryAdapter.setItems(categories.toMutableList())
                    }
                }
            }
        }

        // Add scroll listener to recyclerView
        binding.contentCategories.rvHashtags.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled also runs after layout passes, so a short first page whose last row
                // is already visible can request the next page without any user scroll.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()

                // If the scroll reaches the end of the data set
                if (lastVisibleItemPosition == hashtagAdapter.itemCount - 1 && nextPage.isNotEmpty() && !isLoading) {
                    // For example, with 20 hashtags loaded, showing position 19 while nextPage is
                    // set and no request is running posts nextPage once; further scrolls are
                    // ignored until the response resets isLoading.
                    isLoading = true

                    binding.contentCategories.progressBarBottom.show()
                    // Request the next page
                    viewModel.allHashtagsQuery.postValue(nextPage)
                }
            }
        })

        // Whatever the result, this clears the loading flag and hides both spinners. A successful
        // non-empty page is appended and its token stored, with null mapped to empty. An error or
        // an empty page clears nextPage, which stops further paging.
        viewModel.allHashtags.observe(this) {
            isLoading = false
            binding.contentCategories.progressBar.hide()
            binding.contentCategories.progressBarBottom.hide()
            if (!it.error && it.data.isNotEmpty()) {
                // Logs the token of the page just received, read before it is replaced by the
                // response's nextPage.
                Log.d("############", "page: $nextPage")
                nextPage = it.nextPage ?: ""
                hashtagAdapter.addData(it.data as ArrayList<Data>)
            } else {
                nextPage = ""
            }
        }

        // Starts the first hashtag request; postValue delivers it later on the main thread, after
        // the observers above are registered.
        viewModel.allHashtagsQuery.postValue(nextPage)
    }

    private fun setupListeners() {
        binding.toolbar.ivLogo.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.only_white
            )
        )


        binding.toolbar.ivSearch.setOnClickListener {
            val searchIntent =
                Intent(this, SearchShortsActivity::class.java)
            startActivity(searchIntent)
            // Opening search finishes this screen, so returning from search does not come back
            // here.
            finish()
        }
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.ivAddVideo.setOnClickListener {

            // Guests get the login dialog; signed-in users open MediaSelectActivity with empty
            // HASHTAG and AUDIODATA extras, so no hashtag or audio is preselected.
            if (PrefUtils.isGuestUser(this)) {
                AlertHelper.showLoginDialog(this)
            } else {
                val mediaSelectIntent =
                    Intent(this, MediaSelectActivity::class.java)
                mediaSelectIntent.putExtra("HASHTAG", "")
                mediaSelectIntent.putExtra("AUDIODATA", "")
                startActivity(mediaSelectIntent)
            }
        }
        binding.toolbar.ivProfile.setOnClickListener { openProfileOrLogin() }

        binding.tvViewAllCategories.setOnClickListener {
            startActivity(Intent(this, VideosByCategoryActivity::class.java))
        }

        binding.ivClear.setOnClickListener {
            binding.etSearchBox.text.clear()
        }
        // Posts an empty query before the watcher is attached, so the search stream starts from a
        // blank query.
        viewModel.hashtagSearchQuery.postValue("")
        binding.etSearchBox.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    ss: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Every keystroke with text posts a new query. Clearing the box hides the
                    // clear icon and the not-found text and leaves searching mode, but posts no
                    // query, so the adapter keeps its last results.
                    if (ss!!.isNotEmpty()) {
                        binding.ivClear.show()
                        viewModel.hashtagSearchQuery.postValue(ss.toString())
                    } else {
                        binding.ivClear.hide()
                        binding.tvNotfound.hide()
                        binding.setIsSearching(false)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            }
        )

        // Each emission resubmits the list, reattaches the adapter and switches to searching mode,
        // even if the list is empty.
        viewModel.searchResults.observe(
            this,
            Observer {
                searchAdapter.submitList(it)
                binding.rvSearchResults.adapter = searchAdapter
                binding.setIsSearching(true)
            }
        )

        viewModel.searchStatus.observe(
            this,
            Observer {
                // Only the two status values produced by searchStatus are handled. The not-found
                // message includes the query only while the box still has text; otherwise the view
                // keeps its previous text.
                when (it) {
                    9027 -> {
                        binding.tvNotfound.show()
                        if (binding.etSearchBox.text.isNotEmpty()) {
                            binding.tvNotfound.text =
                                "No result found for ' ${binding.etSearchBox.text} '"
                        }
                    }

                    9028 -> {
                        binding.tvNotfound.hide()
                    }
                }
            }
        )

    }

    /**
     * Must run before initViewModel, because the observers registered there write into these
     * lateinit adapters.
     */
    private fun setupRecyclerViews() {
        adapter = CreatorAdapter(this, this)
        binding.rvCreators.adapter = adapter

        categoryAdapter = CategoryAdapter(this, this)
        binding.rvCategories.adapter = categoryAdapter

        hashtagAdapter = HashtagAdapter(this)
        binding.contentCategories.rvHashtags.adapter = hashtagAdapter
    }

    /**
     * A selected search result opens the hashtag profile by name with "SEARCH" as the origin.
     */
    override fun onSearchResultSelected(data: HashTagSearchData) {
        val intent = Intent(this@HashtagShortsActivity, HashTagProfileActivity::class.java)
        intent.putExtra(HashTagProfileActivity.HASHTAG_ID_KEY, data.name)
        intent.putExtra(HashTagProfileActivity.FROM_ACTIVITY_KEY, "SEARCH")
        startActivity(intent)

    }

    override fun onCreatorClicked(position: Int) {
        val creator = adapter.getItemAt(position)
        val userName = PrefUtils.getString(
            "pref_user_short_video_username",
            "",
            this
        )
        // When the stored short-video username equals the creator's, the user's own profile opens;
        // any other creator opens the user profile screen with the creator's id.
        if (userName == creator.userName) {
            val intent = Intent(this, MyShortsProfileActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, MyShortsUserProfileActivity::class.java)
            intent.putExtra("user_id", creator.id)
            startActivity(intent)
        }
    }

    /**
     * The video list is handed over through viewModel.saveVideos rather than the intent; the
     * intent carries only the tapped position, the origin tag, the hashtag and a page value of
     * "2".
     */
    override fun onVideoClick(
        position: Int,
        hashtag: String,
        videoList: List<VideoShortsItem>
    ) {
        // Set videos to ViewModel
        viewModel.saveVideos(videoList)

        // Open the player for the hashtag videos
        val intent = Intent(this@HashtagShortsActivity, MyAllShortsVideosActivity::class.java)
        intent.putExtra("video_id_position", position)
        intent.putExtra("from_which_activity", "load_hashtag_videos")
        intent.putExtra("hashtag_id", hashtag)
        intent.putExtra("page", "2")
        startActivity(intent)
    }

    override fun onHashtagClick(category: Data) {
        val intent = Intent(this, HashTagProfileActivity::class.java)
        intent.putExtra(HashTagProfileActivity.HASHTAG_ID_KEY, category.name)
        // Sends the whole Data item as Gson JSON alongside its name, so the profile screen
        // receives the hashtag object as well as its id.
        intent.putExtra(HashTagProfileActivity.HASHTAG_OBJECT_KEY, Gson().toJson(category))
        intent.putExtra(
            HashTagProfileActivity.FROM_ACTIVITY_KEY,
            "VIEW_FULL_PROFILE"
        )
        startActivity(intent)
    }

    override fun onCategoryClicked(position: Int) {
        // Looks up the tapped category by adapter position and passes its id to the category video
        // screen, tagged as coming from this activity.
        val category = categoryAdapter.getItemAt(position)
        val intent = Intent(this, VideosByCategoryActivity::class.java).apply {
            putExtra("category_id", category.id)
            putExtra("from_hash_activity", "from_hash_activity")
        }
        startActivity(intent)
    }

    override fun onBackPressed() {
        // While the search box has focus, the first back press only hides the keyboard and clears
        // focus; a later press leaves the screen.
        if (binding.etSearchBox.isFocused) {
            binding.etSearchBox.hideKeyboard()
            binding.etSearchBox.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_hashtag_shorts
        )
        // The order is needed: the skeleton and adapters must exist before initViewModel registers
        // observers that use them, and setupListeners reads the view model that initViewModel
        // creates.
        showLoadingSkeleton()
        setupRecyclerViews()
        initViewModel()
        setupListeners()
        setupFirebaseConfig()
        MagtappApplication.logEvent("shorts_hashtag_home_open")
    }
}

// activity_hashtag_shorts's binding (HomeBinding5) under the names this screen uses: the banner and
// slider pagers with their dots and cards, the hashtag list include (content_hastag_trending), the
// creators, categories and search-result lists (the search list is the one shown while searching),
// the search box, and its bar (bottom_sheet_shorts_video): add, hashtags, home, search, profile.
private val ActivityHashtagShortsBinding.bannerIndicator get() = primaryIndicator
private val ActivityHashtagShortsBinding.sliderIndicator get() = secondaryIndicator
private val ActivityHashtagShortsBinding.mcvNewFeeds get() = cardSecond
private val ActivityHashtagShortsBinding.mcvNewBanner get() = cardFirst
/**
 * The hashtag list include's binding; progressBar is only ever hidden here, while
 * progressBarBottom is shown when a next page is requested.
 */
private val ActivityHashtagShortsBinding.contentCategories get() = emptyState
private val app.databinding.VideoListBinding.rvHashtags get() = list
private val app.databinding.VideoListBinding.progressBar get() = progressOne
private val app.databinding.VideoListBinding.progressBarBottom get() = progressTwo
private val ActivityHashtagShortsBinding.rvSearchResults get() = listFirst
private val ActivityHashtagShortsBinding.rvCategories get() = listSecond
private val ActivityHashtagShortsBinding.rvCreators get() = listThird
private val ActivityHashtagShortsBinding.tvViewAllCategories get() = footerView
private val ActivityHashtagShortsBinding.etSearchBox get() = searchInput
private val ActivityHashtagShortsBinding.ivClear get() = coverImage
private val ActivityHashtagShortsBinding.tvNotfound get() = titleView
/**
 * Searching mode is the binding's loading variable, so the layout's expressions on that variable
 * decide which views appear while searching.
 */
private fun ActivityHashtagShortsBinding.setIsSearching(searching: Boolean) = setLoading(searching)
private val ActivityHashtagShortsBinding.toolbar get() = contentHeader
private val app.databinding.ImageStripBinding.ivAddVideo get() = imageOne
private val app.databinding.ImageStripBinding.ivLogo get() = imageTwo
private val app.databinding.ImageStripBinding.ivBack get() = imageThree
private val app.databinding.ImageStripBinding.ivSearch get() = imageFour
private val app.databinding.ImageStripBinding.ivProfile get() = imageFive

// The hashtag search reports its result count (HashTagSearchDataSource); none found is 9027,
// some found 9028.
private val HashTagPageViewModel.searchStatus: LiveData<Int> get() = sizeObserver.map { if (it > 0) 9028 else 9027 }
