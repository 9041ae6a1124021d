/*
 * Lists the user's library courses from an activity-scoped VideoLibraryViewModel in a recycler
 * view, with loading and empty-state views. Once the view exists it gets the view models, builds
 * the adapter and then starts observing. The incompleteCourses LiveData fills the list and
 * switches between list and empty view. The message LiveData shows the empty view when its value
 * is below 1000. Tapping a row opens WatchVideoCourseActivity for that course.
 */
package videocourse.ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.OngoingVideoCourseBinding
import app.helpers.ViewUtils
import app.ui.base.KodeinFragment
import bundles.BundleFactory
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import mylibrary.ui.OngoingCourseAdapter
import org.kodein.di.generic.instance
import videolibrary.VideoLibraryViewModel
import videolibrary.VideoLibraryViewModelFactory as MagVideoCoursesMyLibraryViewModelFactory

class CompletedCoursesFragment : KodeinFragment() {

    private lateinit var binding: OngoingVideoCourseBinding

    private val magVideoCoursesMyLibraryViewModelFactory: MagVideoCoursesMyLibraryViewModelFactory by instance()
    private val factory: OngoingVideoCourseViewModelFactory by instance()

    private lateinit var magVideoCoursesMyLibraryViewModel: VideoLibraryViewModel

    private lateinit var onGoingAdapter: OngoingCourseAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required because observeViewModels uses the view model and
        // onCoursesChanged uses the adapter, both lateinit and set only by the two calls before
        // it.
        initViewModels()
        setupRecyclerView()
        observeViewModels()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OngoingVideoCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun initViewModels() {
        // Scoped to the activity rather than the fragment, so any fragment of the same activity
        // that asks with this class gets the same instance and its data.
        magVideoCoursesMyLibraryViewModel = ViewModelProviders.of(requireActivity(), magVideoCoursesMyLibraryViewModelFactory).get(
            VideoLibraryViewModel::class.java)
        var ongoingVideoCourseViewModel =
            ViewModelProviders.of(this, factory).get(OngoingVideoCourseViewModel::class.java)
    }

    private fun observeViewModels() {
       // The loading view stays until a course list arrives or the message value switches to the
       // empty state.
       ViewUtils.show(binding.mcvLoading)
        magVideoCoursesMyLibraryViewModel.message.observe(viewLifecycleOwner, Observer {
            onCourseCountChanged(it)
        })
        magVideoCoursesMyLibraryViewModel.incompleteCourses
            .observe(viewLifecycleOwner, Observer { onCoursesChanged(it) })
    }

    private fun onCourseCountChanged(it: Int?) {
        // For example, a value of 0 shows the empty view and hides the list and loading views,
        // while null or 1000 and above leaves visibility as it was.
        if (it != null && it < 1000) {
            ViewUtils.show(binding.noDataView)
            ViewUtils.hide(binding.rvOnGoingVideoCourse)
            ViewUtils.hide(binding.mcvLoading)
        }
    }

    private fun onCoursesChanged(list: List<CourseLibrary>) {
        ViewUtils.hide(binding.mcvLoading)
        if (!list.isNullOrEmpty()) {
            binding.noDataView.visibility = View.GONE
            binding.rvOnGoingVideoCourse.visibility = View.VISIBLE
        } else {
            binding.noDataView.visibility = View.VISIBLE
            binding.rvOnGoingVideoCourse.visibility = View.GONE
        }
        // The list goes to the adapter even when empty, so an emptied list replaces the rows shown
        // before.
        onGoingAdapter.setItems(list)
    }

    private fun setupRecyclerView() {

        onGoingAdapter = OngoingCourseAdapter(requireContext())
        onGoingAdapter.setOnItemClickListener {
            openCourse(it)
        }
        binding.rvOnGoingVideoCourse.adapter = onGoingAdapter
    }

    fun openCourse(courseLibrary: CourseLibrary) {
        var id = courseLibrary.courseDetails._id
        // The free flag is true only when courseType equals exactly "free", and lastWatchedVideoId
        // is passed along with the course id.
        WatchVideoCourseActivity.start(id,requireContext(),courseLibrary.courseDetails.courseType == "free",courseLibrary.lastWatchedVideoId)
    }
    companion object {
        fun newInstance(): CompletedCoursesFragment {
            return CompletedCoursesFragment().apply { arguments = BundleFactory.create() }
        }
    }
}
