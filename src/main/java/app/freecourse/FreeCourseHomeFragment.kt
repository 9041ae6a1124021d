/*
 * Shows the free video courses, grouped by category, in a list backed by FreeCourseViewModel.
 * onCreateView inflates the binding. onViewCreated then gets the view model, builds the adapter
 * and only after that subscribes, so each course list goes straight into the adapter and each
 * message id becomes a toast. While the list is empty, a loading card stays visible and a
 * main-thread Handler polls the adapter every 500 ms. The card is hidden by the first poll that
 * finds items or by an error. Tapping a course or a category starts another activity.
 */
package app.freecourse

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.databinding.FreeVideoCourseBinding
import helpers.hide
import helpers.show
import app.helpers.showFragmentToast
import app.ui.base.LiveDataFragment
import bundles.createBundle
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.free_course.category_wise.CategoryWiseCoursesActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import org.kodein.di.generic.instance
import video.adapters.VideoCategoryAdapter

class FreeCourseHomeFragment : LiveDataFragment() {

    companion object {
        /**
         * Arguments come from createBundle() with no parameters, so every instance is created the
         * same way.
         */
        fun newInstance() = FreeCourseHomeFragment().apply {
            arguments = createBundle()
        }
    }

    /**
     * Injected through the Kodein instance() delegate and handed to ViewModelProviders, so the
     * view model is built with its repository.
     */
    private val dalreVoHomeFreeVideoCourseViewModelFactory: MagHomeFreeVideoCourseViewModelFactory by instance()

    private lateinit var binding: FreeVideoCourseBinding

    private lateinit var magHomeFreeVideoCoursePagedAdapter: VideoCategoryAdapter

    private lateinit var viewModel: FreeCourseViewModel

    /**
     * Bound to the main looper so polling callbacks run on the UI thread and may touch binding;
     * removeCallbacksAndMessages(null) on it cancels every pending check at once.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())

    // ================================================================
    // ============== INITIATE VIEW MODEL =============================
    // ================================================================

    private fun initViewModel() {
        // Scoped to this fragment, so a configuration change that recreates the view gets the same
        // FreeCourseViewModel instance.
        viewModel = ViewModelProviders
            .of(this, dalreVoHomeFreeVideoCourseViewModelFactory)
            .get(FreeCourseViewModel::class.java)
    }

    // ================================================================
    // ================ OBSERVE LIVE DATA =============================
    // ================================================================

    private fun observeLiveData() {
        // Requires setupAdapter to have run first, because the adapter is a lateinit property and
        // an emission would otherwise fail.
        viewModel.getFreeCourses().observeLiveData {
            magHomeFreeVideoCoursePagedAdapter.submitList(it)
        }
        viewModel.getMessageLiveData().observeLiveData {
            showLoadError(it)
        }
    }

    // ================================================================
    // ================ SHOW ERRORS ===================================
    // ================================================================

    private fun showLoadError(msgID : Int?){
        binding.mcvLoading.hide()
        loadingHandler.removeCallbacksAndMessages(null)
        // Ids 121 and 122 select the no-internet text; any other id, null included, falls back to
        // the generic loading error.
        val message = when(msgID) {
            121, 122 -> getString(R.string.download_failed_no_internet_message)
            else -> getString(R.string.error_loading_courses)
        }
        showFragmentToast(message)
    }

    // ================================================================
    // ============= OPEN COURSE ======================================
    // ================================================================

    private fun onVideoClicked(videoId : String){
        WatchVideoCourseActivity.start(videoId, requireContext(), true)
    }

    private fun openCategory(categoryItem: VideoCourseList){
        // The "free" type matches the one the view model uses to load these categories.
        CategoryWiseCoursesActivity.start(requireContext(), "free", categoryItem._id, categoryItem.categoryName)
    }

    // ================================================================
    // ================ SETUP ADAPTER =================================
    // ================================================================

    private fun scheduleLoadingCheck() {
        // Each check that finds no items posts another, so polling stops when an item arrives,
        // an exception is caught, an error is shown or the view is destroyed.
        loadingHandler.postDelayed({
            checkAdapterLoaded()
        }, 500)
    }

    // Hides the loading card once the adapter has items, otherwise checks again later
    private fun checkAdapterLoaded() {
        try {
            if (magHomeFreeVideoCoursePagedAdapter.itemCount > 0) {
                binding.mcvLoading.hide()
            } else {
                scheduleLoadingCheck()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupAdapter(){
        binding.mcvLoading.show()
        // Polling starts before the adapter exists, but the first check runs only 500 ms later on
        // the main looper, after this method has returned and the adapter has been set.
        scheduleLoadingCheck()
        magHomeFreeVideoCoursePagedAdapter = VideoCategoryAdapter()
        // Courses with a null id are ignored rather than opened.
        magHomeFreeVideoCoursePagedAdapter.courseClickListener = { it?.let(::onVideoClicked) }
        magHomeFreeVideoCoursePagedAdapter.categoryClickListener = ::openCategory
        binding.includedAppBar.recyclerView.adapter = magHomeFreeVideoCoursePagedAdapter

    }

    // ================================================================
    // ================ LIFE CYCLE CALLBACKS ==========================
    // ================================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupAdapter()
        observeLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FreeVideoCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no queued check runs against the binding of a destroyed view.
        loadingHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
