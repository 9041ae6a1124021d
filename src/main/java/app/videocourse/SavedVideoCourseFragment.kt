/*
 * Shows the user's saved video courses in a list and opens the player for a tapped course. The
 * list is backed by a view model scoped to the hosting activity. onViewCreated runs
 * initViewModels, then setupAdapter, then observeViewModels, because the observers use both the
 * view model and the adapter. A loading card shows until the first value arrives. Null or empty
 * lists, and any non-null message value, switch to the no-data view.
 */
package app.videocourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.databinding.SavedVideoCourseBinding
import app.helpers.ViewUtils
import app.ui.base.KodeinFragment
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.SavedVideoCourseLibrary
import videolibrary.VideoLibraryViewModel as MagVideoCoursesMyLibraryViewModel
import videolibrary.VideoLibraryViewModelFactory as MagVideoCoursesMyLibraryViewModelFactory
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import mylibrary.ui.SavedCourseAdapter
import org.kodein.di.generic.instance

class SavedVideoCourseFragment : KodeinFragment() {

    /**
     * Set in onCreateView and read by every later view update.
     */
    private lateinit var binding: SavedVideoCourseBinding

    private lateinit var savedVideoCourseAdapter: SavedCourseAdapter


    private lateinit var magVideoCoursesMyLibraryViewModel: MagVideoCoursesMyLibraryViewModel

    private val magVideoCoursesMyLibraryViewModelFactory by instance<MagVideoCoursesMyLibraryViewModelFactory>()
    private val factory by instance<SavedVideoCourseViewModelFactory>()

    private fun initViewModels() {

            // Scoped to requireActivity(), so this instance outlives the fragment's view and is
            // kept when the view is recreated.
            magVideoCoursesMyLibraryViewModel = ViewModelProviders.of(
                requireActivity(),
                magVideoCoursesMyLibraryViewModelFactory
            )
                .get(MagVideoCoursesMyLibraryViewModel::class.java)
            // Scoped to this fragment and built by the injected factory.
            val savedVideoCourseViewModel =
                ViewModelProviders.of(this, factory).get(
                    SavedVideoCourseViewModel::class.java
                )

    }

    private fun observeViewModels() {
        // Shown before observing, so it covers the gap until message or filteredSavedCourses first
        // emits.
        ViewUtils.show(binding.mcvLoading)
        // Using viewLifecycleOwner drops these observers when the view is destroyed, so they stop
        // updating the binding of that view.
        magVideoCoursesMyLibraryViewModel.message.observe(viewLifecycleOwner, ::onCourseCountChanged)
        magVideoCoursesMyLibraryViewModel.filteredSavedCourses.observe(viewLifecycleOwner, ::onLibraryChanged)
    }

    private fun onCourseCountChanged(integer: Int?) {
        // Any non-null value swaps the list for the empty state
        if (integer != null) {
            ViewUtils.show(binding.noDataView)
            ViewUtils.hide(binding.rvSavedVideoCourse)
            ViewUtils.hide(binding.mcvLoading)
        }
    }

    /**
     * noDataView and the list always end up with opposite visibility. An empty list shows
     * noDataView and hides the list, while a list of three courses hides noDataView and shows the
     * list.
     */
    private fun onLibraryChanged(list: List<SavedVideoCourseLibrary>?) {
        ViewUtils.hide(binding.mcvLoading)
        if ((list == null || list.isEmpty())) {
            binding.noDataView.visibility = View.VISIBLE
        } else {
            binding.noDataView.visibility = View.GONE
        }


        if ((list == null || list.isEmpty())) {
            binding.rvSavedVideoCourse.visibility = View.GONE
        } else {
            binding.rvSavedVideoCourse.visibility = View.VISIBLE
        }
        savedVideoCourseAdapter.setItems(list!!)
    }


    private fun setupAdapter() {
        // Each tap hands the clicked library entry to openCourse.
        savedVideoCourseAdapter = SavedCourseAdapter(requireContext()).also {
            it.setOnItemClickListener { courseLibrary ->
                openCourse(courseLibrary)
            }
        }
        binding.rvSavedVideoCourse.adapter = savedVideoCourseAdapter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        setupAdapter()
        observeViewModels() //listeners
    }


    /**
     * The course counts as free only when courseType is exactly "free"; any other value, including
     * a different case, passes false. The saved video's id is sent along with the course id.
     */
    fun openCourse(courseLibrary: SavedVideoCourseLibrary) {
        WatchVideoCourseActivity.start(
            courseLibrary.course_details._id,
            requireContext(),
            courseLibrary.course_details.courseType == "free",
            courseLibrary.video_details._id
        )
    }

    companion object Factory {
        /**
         * The arguments bundle is left empty, and the fragment reads nothing from it.
         */
        fun newInstance() = SavedVideoCourseFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SavedVideoCourseBinding.inflate(inflater, container, false)
        return binding.root
    }


}
