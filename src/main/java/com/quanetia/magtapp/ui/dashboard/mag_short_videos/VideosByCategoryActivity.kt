/*
 * Shows a screen of short videos filtered by category: a horizontal-style list of categories and a
 * list of videos that pages in as the user scrolls. Category data comes from the view model's
 * categories LiveData into handleCategories. That method picks the starting category: the id
 * passed in the intent when the hash-activity marker is present, otherwise the first one. It then
 * starts observing videos. Paging runs through the shared page field. It is empty for a fresh list
 * and holds next_page afterwards, and each load is requested by writing it to categoryIdInput. A
 * separate status LiveData hides spinners and finishes the first highlight.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.CategoriesAdapter
import app.shorts.myvideos.VideosAdapter

import app.base.BaseActivity

import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData
import ui.video.category.CategoryVideoViewModelFactory as CategoryVideoModelFactory
import ui.video.category.CategoryVideoViewModel

import app.databinding.LoadingBinding

import helpers.hide
import helpers.show

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import org.kodein.di.android.kodein

import org.kodein.di.Kodein

/**
 * Listens to its own two adapters: category taps arrive in onClick and video taps in onVideoClick.
 */
class VideosByCategoryActivity : BaseActivity(), KodeinAware, CategoriesAdapter.Listener.OnCategoryClickListener, VideosAdapter.Listener.OnVideoClickListener {

    private lateinit var viewModel: CategoryVideoViewModel
    private lateinit var binding: LoadingBinding
    private lateinit var adapter: CategoriesAdapter
    private lateinit var videoAdapter: VideosAdapter
    /**
     * Set when a bottom-of-list load is requested and cleared when a response or status 9021
     * arrives, so repeated scroll callbacks don't request the same page twice.
     */
    private var loadingMore = false
    /**
     * Becomes true once the starting category has been highlighted, after which highlightCategory
     * also clears the previous highlight.
     */
    private var initialScrollDone = false
    private var selectedIndex = 0
    /**
     * Starts at -1 so that the counting loop in handleCategories ends on the matching index.
     */
    private var currentPosition = -1
    /**
     * Empty means "load the first page" or "nothing more to load"; otherwise it holds the
     * next_page value from the last response.
     */
    private var page: String = ""
    private var source: String? = null
    private var categoryId: String? = null

    override val kodein: Kodein by kodein()

    private val viewModelFactory: CategoryVideoModelFactory by instance()

    companion object {
        // The fixed "from_hash_activity" extra is what makes setupViewModel read category_id;
        // without it the screen opens on the first category.
        fun start(categoryId: String, context: Context){
            val intent = Intent(context, VideosByCategoryActivity::class.java)
            intent.putExtra("category_id",categoryId)
            intent.putExtra("from_hash_activity","from_hash_activity")
            context.startActivity(intent)
        }

        // Same as start, under another name.
        fun launch(categoryId: String, context: Context) = start(categoryId, context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos_by_category)
        setupViewModel()
        setupViews()

        // Tracks user who open specific category
        val category = intent.getStringExtra("category_id")
        // Logs "Default" when the screen was opened without a category_id extra.
        MagtappApplication.logEvent("shorts_category_open", Bundle().apply {
            putString("category", category ?: "Default")
        })
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener(
            VideosByCategoryBackListener(
                binding.backButton,
                this@VideosByCategoryActivity
            )
        )
        binding.isLoading = false
        adapter = CategoriesAdapter(this, this)
        binding.categoriesRecycler.adapter = adapter
        videoAdapter = VideosAdapter(this, this)
        binding.videosRecycler.adapter = videoAdapter
    }

    private fun setupViewModel() {
        // categoryId is read only when the marker extra matches, so a category_id sent without the
        // marker is ignored.
        source = intent.getStringExtra("from_hash_activity")
        if (source == "from_hash_activity") {
            categoryId = intent.getStringExtra("category_id")
        }
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CategoryVideoViewModel::class.java)
        // Null entries are dropped before the list reaches the adapter and the index arithmetic in
        // handleCategories.
        viewModel.getCategories().observe(this, Observer { handleCategories(it.filterNotNull()) })

        binding.videosRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Loads more only when the last item is visible, a next page is known and no load
                // is in flight, for example 20 items with item 19 visible and page non-empty.
                if (lastVisibleItem == videoAdapter.itemCount - 1 && page.isNotEmpty() && !loadingMore) {
                    loadingMore = true
                    show(binding.progressBarBottom)
                    viewModel.categoryIdInput.value = page
                }
            }
        })
        viewModel.getVideoCount().observe(this, Observer { handleStatus(it) })
        viewModel.refresh()
    }

    private fun highlightCategory(position: Int) {
        // On the first call the previous index is left alone, because nothing has been highlighted
        // yet.
        if (initialScrollDone && selectedIndex != position) {
            adapter.unhighlight(selectedIndex)
        }
        selectedIndex = position
        // The holder is null if that row isn't laid out yet; then only selectedIndex and nothing
        // else changes.
        val holder = binding.categoriesRecycler.findViewHolderForLayoutPosition(position)
        holder?.run {
            (holder as CategoriesAdapter.CategoryViewHolder).binding.setSelected(true)
            adapter.setHighlighted(position, true)
        }
    }

    private fun handleStatus(
        response: Int?
    ) {
        if (response == null) return
        // Only codes 9018 and 9021 are acted on; any other value is ignored.
        when (response) {
            9018 -> {
                hide(binding.progressBar)
                hide(binding.progressBarBottom)
            }
            9021 -> {
                // Covers the case where the status arrives before any video data has done the
                // first highlight.
                if (!initialScrollDone) {
                    if (currentPosition > -1) {
                        highlightCategory(currentPosition)
                        initialScrollDone = true
                    }
                }
                loadingMore = false
                binding.isLoading = false
                binding.noVideosText.text = "No Videos Found"
            }
        }
    }

    /**
     * Registers the videos observer and then requests the current page, which is empty here, so
     * the first response replaces the list.
     */
    private fun observeVideoResponses() {
        viewModel.videos.observe(this, { handleVideosResponse(it) })
        viewModel.categoryIdInput.value = page
    }

    private fun handleCategories(response: List<VideoCategoryData>) {
        hide(binding.progressBar)
        hide(binding.progressBarBottom)
        adapter.setCategories(response.toMutableList())
        if (response.isNotEmpty()) {
            if (source == "from_hash_activity") {
                for (datum in response) {
                    // With ids [a, b, c] and categoryId b, this goes -1→0→1 and stops at 1. If
                    // nothing matches, it ends on the last index.
                    currentPosition += 1
                    if (categoryId == datum.id)
                        break
                }
                // The name and id are force-unwrapped, so a category missing either throws here.
                showCategoryTitle(response[currentPosition].name!!)
                viewModel.categoryId = response[currentPosition].id!!
                binding.categoriesRecycler.scrollToPosition(currentPosition)
                observeVideoResponses()
            } else {
                showCategoryTitle(response[0].name!!)
                viewModel.categoryId = response[0].id!!
                currentPosition = 0
                observeVideoResponses()
            }
        }
    }


    private fun handleVideosResponse(response: VideosResponse) {
        hide(binding.progressBarBottom)
        loadingMore = false
        // An error or an empty page clears page, which stops further scroll loads until a category
        // is tapped.
        if (!response.error && response.data.isNotEmpty()) {
            binding.isLoading = true
            // An empty page means this response is the first page, so the list is replaced;
            // otherwise it is appended.
            if (page.isEmpty()) {
                if (!initialScrollDone) {
                    highlightCategory(currentPosition)
                    initialScrollDone = true
                }
                videoAdapter.setVideoList(response.data as ArrayList)
            } else {
                videoAdapter.appendVideos(response.data as ArrayList)
            }
            // A null next_page becomes "", which marks the end of paging.
            page = response.next_page ?: ""
        } else {
            page = ""
        }
    }

    /**
     * Switches category: it moves the highlight, updates the view model's id and the title, then
     * resets page and requests the first page of the new category.
     */
    override fun onClick(position: Int) {
        highlightCategory(position)
        adapter.getCategory(position).run {
            viewModel.categoryId = id!!
            showCategoryTitle(name!!)
        }
        page = ""
        viewModel.categoryIdInput.value = page
    }

    private fun showCategoryTitle(categoryTitle: String) {
        val title: SpannableStringBuilder = SpannableStringBuilder("Popular $categoryTitle Videos")
        // 8 is the length of "Popular ", so for "Tech" the bold blue span covers positions 8–12,
        // which is just the category name.
        val start = 8
        val end = start + categoryTitle.length
        title.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        title.setSpan(
            ForegroundColorSpan(Color.parseColor("#3f74e8")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.setText(title, TextView.BufferType.SPANNABLE)
    }

    /**
     * Hands the loaded list to the view model and passes the tapped position, the category id and
     * the current page token to the player screen.
     */
    override fun onVideoClick(position: Int) {
        viewModel.saveVideos(videoAdapter.getVideoList())
        val intent = Intent(this, MyAllShortsVideosActivity::class.java)
        intent.putExtra("video_id_position", position)
        intent.putExtra("category_id", viewModel.categoryId)
        intent.putExtra("from_which_activity", "load_videos_category")
        intent.putExtra("page", page)
        startActivity(intent)
    }

    class VideosByCategoryBackListener(
        private val imageView: View,
        private val videosByCategoryActivity: VideosByCategoryActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val imageView = imageView as ImageView
            videosByCategoryActivity.onBackPressed()
        }
    }

}

// activity_videos_by_category's views and flag under the names this screen uses (VideoCategoriesBinding
// passes goBack, the two lists, the paging spinner, the title and the empty text to the base under
// these fields).
private val LoadingBinding.backButton get() = backIcon
private val LoadingBinding.videosRecycler get() = firstRecycler
private val LoadingBinding.categoriesRecycler get() = secondRecycler
private val LoadingBinding.progressBarBottom get() = loadingBar
private val LoadingBinding.titleText get() = messageText
private val LoadingBinding.noVideosText get() = subtitleView
/**
 * Set to false at setup and on status 9021, and to true when a non-empty video page arrives.
 */
private var LoadingBinding.isLoading: Boolean?
    get() = loading
    set(value) {
        loading = value
    }
