/*
 * Shows the paid video categories in a list, with a loading card and an empty-data view. On view
 * creation it builds the view model through the injected factory, creates the adapter and links
 * its two click callbacks to activity launches, then observes the view model's course list and
 * message. The course list goes to the adapter and switches the empty view. Any message hides the
 * loading card and shows the empty view. A main-thread handler separately polls the adapter every
 * 500 ms and hides the loading card once items exist, and that polling is cancelled in
 * onDestroyView.
 */
package melveto

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.category.CategoryAdapter
import app.databinding.PaidVideoCourseBinding
import helpers.hide
import helpers.show
import app.helpers.showFragmentToast
import app.ui.base.LiveDataFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.free_course.category_wise.CategoryWiseCoursesActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import org.kodein.di.generic.instance

class MelveToFragment : LiveDataFragment() {

    companion object {

        fun newInstance(): MelveToFragment {
            val args = Bundle()
            val fragment = MelveToFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: PaidVideoCourseBinding
    private lateinit var viewModel: MelveToViewModel
    private lateinit var magHomePaidVideoCourseAdapter: CategoryAdapter
    /**
     * Resolved by Kodein on first access, which happens in initViewModel.
     */
    private val dalreVoHomePaidVideoCourseViewModelFactory: DalreVoHomePaidVideoCourseViewModelFactory by instance()
    /**
     * Bound to the main looper so that queued checks run on the UI thread and can touch the
     * binding.
     */
    private val loadingCheckHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PaidVideoCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observing starts, because bindCourses submits straight to
        // it.
        initViewModel()
        setupRecyclerView()
        observeViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(MelveToViewModel::class.java)
    }


    private fun getViewModelFactory(): DalreVoHomePaidVideoCourseViewModelFactory {
        return dalreVoHomePaidVideoCourseViewModelFactory
    }

    private fun observeViewModel() {
        viewModel.courses.observeLiveData { bindCourses(it)
        }
        viewModel.message.observeLiveData {
            handleLoadingState(it)
        }
    }

    private fun bindCourses(it: List<VideoCourseList>?) {
        magHomePaidVideoCourseAdapter.submitList(it)
        // A null or empty list shows the empty view and a non-empty list hides it; the loading
        // card is left to the polling check.
        binding.noDataView.isVisible = it.isNullOrEmpty()
    }

    private fun handleLoadingState(it: Int?) {
        // The loading card is hidden for every message value, including null.
        binding.mcvLoading.hide()
        when (it) {
            // 121 shows a toast and then the empty view; 122 and every other value show only the
            // empty view.
            121 -> {
                showFragmentToast(
                    getString(R.string.download_failed_no_internet_message)
                )
                binding.noDataView.show()
            }
            122 -> {
                binding.noDataView.show()
            }
            else -> {
                binding.noDataView.show()
            }
        }
    }

    private fun onPaidVideoClicked(s: String) {
        WatchVideoCourseActivity.start(s, requireContext(), false)
    }

    private fun openCategory(category: VideoCourseList) {
        CategoryWiseCoursesActivity.start(
            requireContext(),
            "paid",
            category._id,
            category.categoryName
        )
    }

    // Re-checks every 500 ms until the adapter has items, then hides the loading card.
    private fun scheduleLoadingCheck() {
        loadingCheckHandler.postDelayed({
            checkAdapterLoaded()
        }, 500)

    }

    override fun onDestroyView() {
        // Drops every pending check so that the polling loop stops touching the binding once the
        // view is gone.
        loadingCheckHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun checkAdapterLoaded() {
        try {
            // While the list stays empty this keeps rescheduling itself until the view is
            // destroyed. A thrown exception is only printed, and then nothing reschedules the
            // check.
            if (magHomePaidVideoCourseAdapter.itemCount > 0) {
                binding.mcvLoading.hide()
            } else {
                scheduleLoadingCheck()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        binding.mcvLoading.show()
        // The first check runs 500 ms later on this same thread, so by then the adapter below is
        // already assigned.
        scheduleLoadingCheck()
        magHomePaidVideoCourseAdapter = CategoryAdapter()
        magHomePaidVideoCourseAdapter.onCategoryClick = ::onPaidVideoClicked
        magHomePaidVideoCourseAdapter.onCourseClick = ::openCategory
        binding.includedBinding.recyclerView.adapter = magHomePaidVideoCourseAdapter
    }
}
