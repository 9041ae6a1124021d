/*
 * Shows completed video courses in a list, using a VideoLibraryViewModel shared with the host
 * activity. onCreateView inflates the binding, then onViewCreated sets up the view models, the
 * adapter and the observers, in that order. The completedCourses observer hides the loader,
 * switches between the list and the no-data view, and hands the data to the adapter. The message
 * observer can also switch to the no-data view. Tapping a course opens WatchVideoCourseActivity at
 * the last watched video.
 */
package video.course.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.databinding.CompletedVideoCourseBinding
import app.helpers.ViewUtils
import app.ui.base.KodeinFragment
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import videolibrary.VideoLibraryViewModelFactory as MagVideoCoursesMyLibraryViewModelFactory
import videolibrary.VideoLibraryViewModel
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import mylibrary.ui.CompletedCourseAdapter
import org.kodein.di.generic.instance

class OngoingCoursesFragment : KodeinFragment() {

    private lateinit var magVideoCoursesMyLibraryViewModel: VideoLibraryViewModel
    private lateinit var binding: CompletedVideoCourseBinding
    private lateinit var completeAdapter: CompletedCourseAdapter

    // View model factories come from the DI container
    private val magVideoCoursesMyLibraryViewModelfactory: MagVideoCoursesMyLibraryViewModelFactory by instance()
    private val factory: CompletedVideoCourseViewModelFactory by instance()

    companion object {
        fun newInstance(): OngoingCoursesFragment {
            return OngoingCoursesFragment().apply {
                // The bundle is empty, so the fragment is created without arguments.
                arguments = bundleOf()
            }
        }
    }

    private fun initViewModels() {
        // Scoped to the activity so the instance is shared
        magVideoCoursesMyLibraryViewModel =
            ViewModelProvider(
                requireActivity(),
                magVideoCoursesMyLibraryViewModelfactory
            )[VideoLibraryViewModel::class.java]

        val completedViewModelLocal =
            ViewModelProvider(this, factory)[CompletedVideoCourseViewModel::class.java]
    }

    private fun observeViewModels() {
        // The loader stays visible until completedCourses emits or message delivers a code below
        // 1000.
        ViewUtils.show(binding.mcvLoading)

        // A code below 1000 shows the empty view
        magVideoCoursesMyLibraryViewModel.message.observe(viewLifecycleOwner) { code ->
            code?.let {
                // For example, code 404 shows the no-data view and hides the list and loader,
                // while a null code or one of 1000 and above leaves the views unchanged.
                if (it < 1000) {
                    ViewUtils.show(binding.noDataView)
                    ViewUtils.hide(binding.rvOnCompletedVideoCourse)
                    ViewUtils.hide(binding.mcvLoading)
                }
            }
        }

        magVideoCoursesMyLibraryViewModel.completedCourses.observe(
            viewLifecycleOwner
        ) { data ->
            ViewUtils.hide(binding.mcvLoading)
            // A null or empty list shows the no-data view and hides the list.
            if (data.isNullOrEmpty()) {
                binding.noDataView.visibility = View.VISIBLE
                binding.rvOnCompletedVideoCourse.visibility = View.GONE
            } else {
                binding.noDataView.visibility = View.GONE
                binding.rvOnCompletedVideoCourse.visibility = View.VISIBLE
            }
            // The data is passed on even when it is null or empty, so the adapter also receives
            // that case.
            completeAdapter.setItems(data)
        }
    }

    fun openCourse(courseLibrary: CourseLibrary) {
        // This is true only when the course type is exactly "free"; any other value, including
        // different casing, gives false.
        val type = courseLibrary.courseDetails.courseType == "free"
        WatchVideoCourseActivity.start(
            courseLibrary.courseDetails._id,
            requireContext(),
            type,
            courseLibrary.lastWatchedVideoId
        )
    }

    fun setupAdapter() {
        completeAdapter = CompletedCourseAdapter(requireContext())
        completeAdapter.setOnItemClickListener {
            openCourse(it)
        }
        binding.rvOnCompletedVideoCourse.adapter = completeAdapter
    }

    /**
     * The order matters because observeViewModels reads the lateinit view model and its observer
     * calls completeAdapter, so both must be set first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        setupAdapter()
        observeViewModels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = CompletedVideoCourseBinding.inflate(inflater, container, false)
        return binding.root
    }
}
