/*
 * Shows a paged list of lectures with one marked as the selected video, fed by two LiveData
 * sources that the host hands in through setters before the view is created. onCreateView builds
 * the adapter, attaches a scroll listener that tracks dragging, and then subscribes both observers
 * to the view lifecycle. New pages go to the adapter and scroll the list near the selection; a new
 * current video updates the selection and refreshes the list unless the user is dragging.
 */
package coursedetail

import adapter.LectureAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import app.feed.item.ListItemWrapper
import app.databinding.LecturesBinding as ContentCourseInfoBinding

class CourseInfoFragment : Fragment() {

    private lateinit var binding: ContentCourseInfoBinding
    private lateinit var lectureAdapter: LectureAdapter
    private var listOfVideos: LiveData<PagedList<ListItemWrapper>>? = null
    private var currentVideo: MutableLiveData<ListItemWrapper>? = null
    private lateinit var listener: LectureAdapter.LectureListener
    private var isScrolling = false


    /**
     * Works because each observer is a single stored instance, the same one that observeData
     * passed to observe.
     */
    fun clearObservers() {
        listOfVideos?.removeObserver(listObserver)
        currentVideo?.removeObserver(currentVideoObserver)
    }

    private fun observeData() {
        currentVideo?.apply {
            // Subscribes only when the LiveData has no observer at all, so one already observed by
            // anything else is not subscribed here.
            if (!hasObservers())
                observe(viewLifecycleOwner, currentVideoObserver)
        }
        listOfVideos?.apply {
            if (!hasObservers())
                observe(viewLifecycleOwner, listObserver)
        }
    }

    private fun setupRecyclerView() {
        // The adapter is created only when a list source was supplied, and it takes the listener,
        // so setListener must also come before onCreateView.
        listOfVideos?.let {
            lectureAdapter = LectureAdapter(listener, true)
            binding.recyclerView.adapter = lectureAdapter
        }
        // isScrolling becomes true when a drag starts and false only once scrolling comes to rest,
        // so a fling after the drag keeps it true until idle.
        binding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrolling = false

                    }
                }
            }
        } )
    }

    private val currentVideoObserver = Observer<ListItemWrapper> { onVideoChanged(it) }

    private val listObserver = Observer<PagedList<ListItemWrapper>> { onListChanged(it) }

    private fun onListChanged(videos: PagedList<ListItemWrapper>) {
        lectureAdapter.submitList(videos)
        // Scrolls to the item just before the selected one, e.g. a selected index of 5 scrolls to
        // position 4.
        binding.recyclerView.scrollToPosition(lectureAdapter.getSelectedVideoIndex()-1)
    }

    private fun onVideoChanged(video: ListItemWrapper) {
        lectureAdapter.setSelectedItem(video)
        // skip the full refresh while the user is dragging the list
        if (!isScrolling) {
            lectureAdapter.notifyDataSetChanged()
        }
    }

    fun setListener(l: LectureAdapter.LectureListener) {
        this.listener = l
    }

    /**
     * Must be called before onCreateView, where observeData subscribes.
     */
    fun setCurrentVideo(video: MutableLiveData<ListItemWrapper>) {
        this.currentVideo = video
    }

    /**
     * Must be called before onCreateView, which reads it to build the adapter and subscribe.
     */
    fun setListOfVideos(list: LiveData<PagedList<ListItemWrapper>>) {
        this.listOfVideos = list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.content_course_info,container,false)
        setupRecyclerView()
        // The observers are tied to the view's lifecycle, which exists from here on.
        observeData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
