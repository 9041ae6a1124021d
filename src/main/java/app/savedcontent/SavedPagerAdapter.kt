/*
 * Drives a three-page ViewPager of saved content: page 0 lists saved words, page 1 lists bookmarks
 * through notesAdapter, and page 2 lists offline pages. instantiateItem builds each page from one
 * shared layout. It wraps that page's paged data source in LiveData with pages of 10 items and
 * observes it through lifecycleOwner. Each emission goes to bindWordData, updateNotesList or
 * updatePagesList, which toggle the empty-state views and submit the list to a reused adapter.
 * destroyItem runs the detach callback kept in pageObservers, so a page's observer lives only as
 * long as its view, and page 0 can switch between a flow layout and a two-column grid through
 * setFlowLayoutEnabled.
 */
package app.savedcontent

import adapter.SavedNotesAdapter
import adapter.SavedPagesAdapter
import adapter.VisualMeaningGridAdapter
import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import com.yqritc.scalablevideoview.ScalableVideoView
import app.bookmarks.BookmarkSearchViewModel
import app.helpers.ViewUtils
import listeners.WordClickListener
import app.cyviren.OfflinePageViewModel
import app.repository.WordRepository

/**
 * flowLayoutEnabled is only the starting choice for page 0; setFlowLayoutEnabled overwrites it,
 * and any later instantiation of page 0 reads the stored value.
 */
class SavedPagerAdapter(
    private val wordRepository: WordRepository,
    private val offlinePageViewModel: OfflinePageViewModel,
    private val bookmarkFragViewModel: BookmarkSearchViewModel,
    private val context: Context,
    private val listener: WordClickListener,
    private val lifecycleOwner: LifecycleOwner,
    private val visualMeaningListener: VisualMeaningGridAdapter.VisualMeaningListener,
    private var flowLayoutEnabled: Boolean = false
) : PagerAdapter() {

    /**
     * Holds the RecyclerView of the most recently instantiated page 0 for setFlowLayoutEnabled;
     * because the property is lateinit, calling that method before page 0 has been instantiated
     * throws.
     */
    private lateinit var savedWordRecyclerView: RecyclerView
    /**
     * The four list adapters are created on first use and then reused, so a recreated page
     * reattaches the same adapter with the list it last received.
     */
    private val visualMeaningAdapter by lazy {
        VisualMeaningGridAdapter(visualMeaningListener)
    }
    private val wordAdapter by lazy {
        SavedWordAdapter(listener)
    }
    private val pagesAdapter by lazy {
        SavedPagesAdapter(listener)
    }
    private val notesAdapter by lazy {
        SavedNotesAdapter(listener)
    }

    /**
     * Set to the player handed back by the last completed prepareAsync on page 0.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Maps each live page view to a callback that detaches that page's LiveData observer; entries
     * are added in instantiateItem and removed in destroyItem.
     */
    private val pageObservers = HashMap<View, () -> Unit>()

    override fun getCount(): Int {
        // Fixed at three pages; position 2 is handled by the else branch of instantiateItem.
        return 3
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated page view itself as the page key, so a page matches
        // only its own view.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        // All three pages use this one layout, which holds the RecyclerView and the empty-state
        // views looked up below for every position.
        val view = inflater.inflate(R.layout.layout_recycler_view_magsaved_pager, container, false)
        val rvMediaRecyclerView = view.findViewById(R.id.rv_magSavedPager) as RecyclerView
        when (position) {
            0 -> {
                val pagingData = wordRepository.getSavedVisualMeaningsPaged()
                // Every instantiation builds a fresh LiveData with a page size of 10, so a
                // recreated page queries its data again instead of reusing the old list.
                val liveData = LivePagedListBuilder(
                    pagingData,
                    10
                ).build()
                view.findViewById<TextView>(R.id.noDataText)
                    .text = "No Saved Word\nFound"
                view.findViewById<AppCompatImageView>(R.id.noDataImage)
                    .setImageResource(R.drawable.ic_no_saved_word_found)
                // The observer is tied to lifecycleOwner and is removed when this page is destroyed.
                val observer = Observer<PagedList<ProfileVisualMeaning>> {
                    bindWordData(
                        view, it
                    )
                }
                liveData.observe(lifecycleOwner, observer)
                // Keyed by the page view so destroyItem can find and run this detach callback for
                // exactly this page.
                pageObservers[view] = { liveData.removeObserver(observer) }
                rvMediaRecyclerView.also {
                    // Points setFlowLayoutEnabled at this page's RecyclerView; recreating page 0
                    // replaces the reference.
                    savedWordRecyclerView = it
                    // Applies the same choice as setFlowLayoutEnabled so a recreated page keeps
                    // the last setting: flow layout with wordAdapter, or a 2-column grid with
                    // visualMeaningAdapter.
                    if (flowLayoutEnabled) {
                        val flowLayoutManager = FlowLayoutManager()
                        flowLayoutManager.isAutoMeasureEnabled = true
                        it.layoutManager = flowLayoutManager
                        it.adapter = wordAdapter
                    } else {
                        it.layoutManager = GridLayoutManager(context, 2)
                        it.adapter = visualMeaningAdapter
                    }
                }
                // The page is added to the container before it is returned, as PagerAdapter
                // requires of instantiateItem.
                container.addView(view)
            }
            1 -> {
                // Bookmarks come straight from the DAO exposed by the view model and are shown by
                // notesAdapter in a vertical list.
                val pagingData = bookmarkFragViewModel.bookmarkDao.getAllPagedNotes()
                val liveData = LivePagedListBuilder(
                    pagingData,
                    10
                ).build()
                view.findViewById<TextView>(R.id.noDataText)
                    .text = "No Saved Pages\nFound"
                view.findViewById<AppCompatImageView>(R.id.noDataImage)
                    .setImageResource(R.drawable.ic_no_bookmark_found)
                val observer = Observer<PagedList<com.quanetia.magtapp.data.db.entity.Bookmark>> {
                    updateNotesList(view, it)
                }
                liveData.observe(lifecycleOwner, observer)
                pageObservers[view] = { liveData.removeObserver(observer) }
                rvMediaRecyclerView.also {
                    it.layoutManager = LinearLayoutManager(context)
                    it.adapter = notesAdapter
                }
                container.addView(view)
            }
            else -> {
                // Offline pages are read from the DAO on offlinePageViewModel and shown by
                // pagesAdapter in a vertical list.
                val pagingData = offlinePageViewModel.offlinePageDao.getAllPages()
                val liveData = LivePagedListBuilder(
                    pagingData,
                    10
                ).build()
                view.findViewById<TextView>(R.id.noDataText)
                    .text = "No Offline Pages\nFound"
                view.findViewById<AppCompatImageView>(R.id.noDataImage)
                    .setImageResource(R.drawable.ic_no_offline_page_found)
                val observer = Observer<PagedList<com.quanetia.magtapp.data.db.entity.OfflinePage>> {
                    updatePagesList(view, it)
                }
                liveData.observe(lifecycleOwner, observer)
                pageObservers[view] = { liveData.removeObserver(observer) }
                rvMediaRecyclerView.also {
                    it.layoutManager = LinearLayoutManager(context)
                    it.adapter = pagesAdapter
                }

                container.addView(view)
            }
        }
        return view
    }

    /**
     * Choice of layout: FlowLayoutManager vs GridLayoutManager
     */
    fun setFlowLayoutEnabled(enabled: Boolean) {
        // Stored first so that a page 0 instantiated later uses the same choice.
        flowLayoutEnabled = enabled
        if (enabled) {
            val flowLayoutManager = FlowLayoutManager()
            flowLayoutManager.isAutoMeasureEnabled = true
            savedWordRecyclerView.layoutManager = flowLayoutManager
            savedWordRecyclerView.adapter = wordAdapter
        } else {
            savedWordRecyclerView.layoutManager = GridLayoutManager(context, 2)
            savedWordRecyclerView.adapter = visualMeaningAdapter
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Runs and drops the page's detach callback. If the view has no entry, remove returns null
        // and the call is skipped. The container is cast to ViewPager, so this adapter must be
        // attached to one.
        pageObservers.remove(obj as View)?.invoke()
        (container as ViewPager).removeView(obj)
    }

    /**
     * When the list is empty or null the empty-state view is shown and the illustration video is
     * set up; the callback given to prepareAsync then swaps in the video container.
     */
    private fun bindWordData(videoCard: View, videoData: PagedList<ProfileVisualMeaning>?) {
        if (videoData != null) {
            if (videoData.isEmpty()) {
                val scrollView = videoCard.findViewById<LinearLayout>(R.id.noDataView)
                ViewUtils.show(scrollView)
                val scalableVideoView = videoCard.findViewById<ScalableVideoView>(R.id.videoView)
                scalableVideoView.setDataSource("https://media.example/app_video/save_word_illustration.mp4")
                scalableVideoView.setLooping(true)
                scalableVideoView.prepareAsync { mediaPlayer -> onWordVideoPreparedWithData(videoCard,mediaPlayer) }
            } else {
                val scrollView = videoCard.findViewById<LinearLayout>(R.id.noDataView)
                ViewUtils.hide(scrollView)
                val recyclerViewMessage =
                    videoCard.findViewById<ConstraintLayout>(R.id.conVideo)
                ViewUtils.hide(recyclerViewMessage)
            }
            // Both word adapters receive every non-null list, including an empty one, so whichever
            // adapter setFlowLayoutEnabled attaches already holds the current data.
            wordAdapter.submitList(videoData)
            visualMeaningAdapter.submitList(videoData)
        } else {
            val scrollView = videoCard.findViewById<LinearLayout>(R.id.noDataView)
            ViewUtils.show(scrollView)
            val scalableVideoView = videoCard.findViewById<ScalableVideoView>(R.id.videoView)
            scalableVideoView.setDataSource("https://media.example/app_video/save_word_illustration.mp4")
            scalableVideoView.setLooping(true)
            scalableVideoView.prepareAsync { mediaPlayer -> onWordVideoPreparedEmpty(videoCard, mediaPlayer) }
        }
    }

    /**
     * Used for an empty but non-null list: it keeps the player, swaps the empty-state view for the
     * video container, and then starts playback.
     */
    private fun onWordVideoPreparedWithData(videoCard: View, mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
        val scrollView = videoCard.findViewById<LinearLayout>(R.id.noDataView)
        ViewUtils.hide(scrollView)
        val recyclerViewMessage =
            videoCard.findViewById<ConstraintLayout>(R.id.conVideo)
        ViewUtils.show(recyclerViewMessage)
        videoCard.findViewById<ScalableVideoView>(R.id.videoView).start()
    }

    /**
     * Used for a null list; it does the same as onWordVideoPreparedWithData but starts playback
     * before swapping the views.
     */
    private fun onWordVideoPreparedEmpty(videoCard: View, mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
        videoCard.findViewById<ScalableVideoView>(R.id.videoView).start()
        val scrollView = videoCard.findViewById<LinearLayout>(R.id.noDataView)
        ViewUtils.hide(scrollView)
        val recyclerViewMessage =
            videoCard.findViewById<ConstraintLayout>(R.id.conVideo)
        ViewUtils.show(recyclerViewMessage)
    }

    /**
     * Works like bindWordData without a video. An empty list shows the empty-state view, a
     * non-empty one hides it, and any non-null list replaces notesAdapter's contents. A null list
     * only shows the empty state.
     */
    private fun updateNotesList(pagesCard: View, videoData: PagedList<com.quanetia.magtapp.data.db.entity.Bookmark>?) {
        if (videoData != null) {
            if (videoData.isEmpty()) {
                val scrollView = pagesCard.findViewById<LinearLayout>(R.id.noDataView)
                ViewUtils.show(scrollView)
            } else {
                val scrollView = pagesCard.findViewById<LinearLayout>(R.id.noDataView)
                ViewUtils.hide(scrollView)
            }
            notesAdapter.submitList(videoData)
        } else {
            val scrollView = pagesCard.findViewById<LinearLayout>(R.id.noDataView)
            ViewUtils.show(scrollView)
        }
    }

    /**
     * Follows the same rules as updateNotesList, applied to offline pages and pagesAdapter.
     */
    private fun updatePagesList(pagesCard: View, videoData: PagedList<com.quanetia.magtapp.data.db.entity.OfflinePage>?) {
        if (videoData != null) {
            if (videoData.isEmpty()) {
                val scrollView = pagesCard.findViewById<LinearLayout>(R.id.noDataView)
                ViewUtils.show(scrollView)
            } else {
                val scrollView = pagesCard.findViewById<LinearLayout>(R.id.noDataView)
                ViewUtils.hide(scrollView)
            }
            pagesAdapter.submitList(videoData)
        } else {
            val scrollView = pagesCard.findViewById<LinearLayout>(R.id.noDataView)
            ViewUtils.show(scrollView)
        }
    }
}
