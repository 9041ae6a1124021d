/*
 * Shows a paged list of liked short videos, for the viewer's own profile or, when a name argument
 * is present, for another user. setupViewModel resets the activity-scoped view model, observes one
 * of two liked-video streams and posts an empty page key to start the first load. A scroll
 * listener later posts nextPage to the same query. isLoading and nextPage are shared by the
 * listener, the load callbacks and handleLoadingState, so only one page request runs at a time and
 * paging stops when nextPage is empty.
 */
package app.profile.shorts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressRecyclerBinding
import app.helpers.ViewUtils
import app.shorts.myvideos.VideosAdapter
import app.ui.base.CoroutineFragment
import app.ui.profile.ProfileVideoViewModel as ProfileViewModel
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity

class LikedVideosFragment : CoroutineFragment(), VideosAdapter.Listener.OnVideoClickListener {
    private lateinit var viewModel: ProfileViewModel
    private lateinit var binding: ProgressRecyclerBinding
    private lateinit var adapter: VideosAdapter
    private var categoryName: String? = null
    /**
     * Stops the scroll listener from sending the same page request again while a load is running;
     * only a load callback or handleLoadingState clears it.
     */
    private var isLoading: Boolean = false
    /**
     * Empty means there is no further page, but an empty value is also posted as the key for the
     * first page.
     */
    private var nextPage: String = ""
    private var fromWhichActivity: String? = null

    companion object {
        /**
         * The username is stored under the category-name key, and onCreate reads it back into
         * categoryName; a missing or empty value selects the own-profile list.
         */
        fun newInstance(username: String) =
            LikedVideosFragment().apply {
                val bundle = Bundle()
                bundle.putString("arg_category_name", username)
                arguments = bundle
            }
    }

    private fun setupViewModel() {
        // The view model belongs to the activity, so old list data can outlive this view, which is
        // why clearData runs before the first query.
        viewModel = ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)
        binding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                val itemCount = adapter.itemCount
                // Request the next page once the last item is visible
                if ((lastVisibleItemPosition == (itemCount - 1)) && nextPage.isNotEmpty() &&!isLoading) {
                    isLoading = true
                    if (categoryName.isNullOrEmpty())
                        viewModel.myLikedVideosQuery.value = nextPage
                    else
                        viewModel.userLikedVideosQuery.value = nextPage
                    ViewUtils.showView(binding.progressBarBottom)
                }
            }
        })
        viewModel.getUploadCount().observe(viewLifecycleOwner) {
            handleLoadingState(it)
        }
        // nextPage is reset to empty before it is posted, so the first request asks for the first
        // page.
        viewModel.clearData()
        nextPage = ""
        if (categoryName.isNullOrEmpty()) {
            fromWhichActivity = "load_myprofile_like_videos"
            viewModel.myLikedVideos.observe(viewLifecycleOwner) { onMyProfileVideosLoaded(it) }
            viewModel.myLikedVideosQuery.value = nextPage
        } else {
            fromWhichActivity = "load_userprofile_like_videos"
            viewModel.userLikedVideos.observe(viewLifecycleOwner) { onUserProfileVideosLoaded(it) }
            viewModel.userLikedVideosQuery.value = nextPage
        }
    }

    private fun handleLoadingState(state: Int?) {
        if (state == null) return
        when (state) {
            // 9032 only ends a paging request; 9012 and 9014 also hide the main spinner and set
            // the empty-list text.
            9032 -> {
                isLoading = false
                ViewUtils.hideView(binding.progressBarBottom)
            }
            9012, 9014 -> {
                isLoading = false
                ViewUtils.hideView(binding.progressBar)
                ViewUtils.hideView(binding.progressBarBottom)
                binding.noVideosText.text = "No videos liked"
            }
        }
    }

    private fun onMyProfileVideosLoaded(response: VideosResponse) {
        isLoading = false
        ViewUtils.hideView(binding.progressBar)
        ViewUtils.hideView(binding.progressBarBottom)
        binding.loading = true
        // An error or empty data sets nextPage to empty, which stops further paging; a null
        // next_page has the same effect.
        if (!response.error && response.data.isNotEmpty()) {
            nextPage = response.next_page ?: ""
            adapter.appendVideos(ArrayList(response.data))
        } else {
            nextPage = ""
        }
    }

    private fun onUserProfileVideosLoaded(response: VideosResponse) {
        isLoading = false
        ViewUtils.hideView(binding.progressBar)
        ViewUtils.hideView(binding.progressBarBottom)
        binding.loading = true
        if (!response.error && response.data.isNotEmpty()) {
            nextPage = response.next_page ?: ""
            adapter.appendVideos(ArrayList(response.data))
        } else {
            nextPage = ""
        }
    }

    private fun setupAdapter() {
        adapter = VideosAdapter(requireActivity(), this)
        binding.itemsList.adapter = adapter
        binding.loading = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryName = it.getString("arg_category_name")
        }
    }

    override fun onVideoClick(position: Int) {
        // The list goes through the shared view model; the intent carries only the tapped
        // position, the name, the source tag and the paging key.
        viewModel.saveVideoList(adapter.getVideoList())
        val intent = Intent(requireActivity(), MyAllShortsVideosActivity::class.java)
        intent.putExtra("video_id_position", position)
        intent.putExtra("username", categoryName)
        intent.putExtra("from_which_activity", fromWhichActivity)
        intent.putExtra("page", nextPage)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_myshorts_liked_videos,
            container,
            false
        )
        // Inflation must come first because setupViewModel uses binding; the callbacks it
        // registers read adapter, which setupAdapter assigns next.
        setupViewModel()
        setupAdapter()
        return binding.root
    }
}

// fragment_myshorts_liked_videos's paging spinner and empty text (ShortsLikedBinding passes them to
// the base as pagingProgress and emptyText).
private val ProgressRecyclerBinding.progressBarBottom get() = pagingProgress
private val ProgressRecyclerBinding.noVideosText get() = emptyText
