/*
 * Shows a list of explore videos for a book type in a RecyclerView, with shimmer placeholder rows
 * until data or a status arrives. onViewCreated builds the view model from the injected factory,
 * then the adapter and skeleton, then the LiveData observers, in that order. A video list replaces
 * the placeholders. A status either shows a no-internet toast or swaps the list for a no-data
 * view. Tapping a video opens WatchVideoCourseActivity for that video's id.
 */
package app.ui.explore2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.base.KodeinFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import app.databinding.MagVideoLanmeTiaBinding
import explore.ui.ExploreVideoAdapter
import app.helpers.ViewUtils
import app.helpers.showFragmentToast
import org.kodein.di.generic.instance
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class ExploreCourseFragment : KodeinFragment() {

    companion object {
        private const val ARG_BOOK_TYPE = "arg_book_type"

        /**
         * Stores bookType in arguments under ARG_BOOK_TYPE, so it survives fragment recreation;
         * setupObservers later hands the whole bundle to the view model.
         */
        fun newInstance(bookType: String): ExploreCourseFragment {
            val fragment = ExploreCourseFragment()
            val bundle = Bundle()
            bundle.putString(ARG_BOOK_TYPE, bookType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: MagVideoLanmeTiaBinding
    private lateinit var viewModel: MagHomeExploreVideoCourseViewModel
    private lateinit var exploreAdapter: ExploreVideoAdapter
    private lateinit var booksSkeleton: RecyclerViewSkeletonScreen

    private val viewModelFactory by instance<MagHomeExploreVideoCourseViewModelFactory>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MagVideoLanmeTiaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: both observer callbacks call booksSkeleton.hide(), and that lateinit
        // field is only assigned in setupAdapter, so observers must be attached last.
        initViewModel()
        setupAdapter()
        setupObservers()
    }

    private fun setupObservers() {

        // Gives the view model the arguments bundle from newInstance before any LiveData is
        // observed.
        viewModel.setBookType(arguments)

        viewModel.exploreVideos.observe(viewLifecycleOwner) { books ->
            onExploreVideosLoaded(books)

        }

        viewModel.unreadMessages.observe(viewLifecycleOwner) { status ->

            onFetchStatusChanged(status)

        }
    }

    private fun onExploreVideosLoaded(videos: List<ExploreVideo>) {

        Log.d("COURSES",videos.size.toString())
        exploreAdapter.submitList(videos)
        booksSkeleton.hide()
    }

    private fun onFetchStatusChanged(status: Int?) {

        // Either outcome ends loading, so the placeholder rows are removed before deciding what to
        // show.
        booksSkeleton.hide()

        // 121 signals a missing network connection
        if (status == null || status != 121) {
            // For example, status 500 or null hides rvBook and shows noDataView, while 121 keeps
            // the list and only shows a toast.
            ViewUtils.hide(binding.rvBook)
            ViewUtils.show(binding.noDataView)
        } else {
            showFragmentToast(getString(R.string.download_failed_no_internet_message))
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, this.viewModelFactory).get(MagHomeExploreVideoCourseViewModel::class.java)
    }

    private fun setupAdapter() {

        exploreAdapter = ExploreVideoAdapter()

        // isFree is true only when courseType equals exactly "free"; any other value, including
        // another letter case, opens the course as not free.
        exploreAdapter.setOnItemClickListener { video ->
            WatchVideoCourseActivity.start(id = video._id, context = requireContext(), isFree = video.courseType == "free")
        }

        // The same adapter is passed to Skeleton below, which shows 10 rows of
        // item_skeleton_explore_book with a 1000 ms shimmer until hide() is called.
        binding.rvBook.adapter = exploreAdapter

        // Skeleton screen
        booksSkeleton = Skeleton.bind(binding.rvBook)
            .adapter(exploreAdapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(10)
            .load(R.layout.item_skeleton_explore_book)
            .show()
    }

}
