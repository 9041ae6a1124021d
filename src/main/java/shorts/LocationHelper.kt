/*
 * Shares one activity-scoped VideoViewModel list with a VideoPagerAdapter and grows it from
 * videosResult responses, which also carry the next page token. A page change pauses the page left
 * and, on the last loaded item, pushes that token into nextPageTrigger. The launch mode decides
 * between loading from a video id and starting from the list ShortsFollowViewModel returns, then
 * observing further pages. Activity records are saved and cleared on pause, before the superclass
 * runs.
 */
package shorts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ViewPagerBinding3
import app.peltator.PeltaTorModelFactory
import app.peltator.ShortsFollowViewModel
import app.shortvideo.player.VideoPagerAdapter
import app.ui.base.CoroutineFragment
import app.video.viewmodel.VideoViewModel
import app.video.viewmodel.VideoViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The all-videos page of MyAllShortsVideosActivity: a vertical pager of player pages
 * (ShortVideoPlayerFragment, "from_all_page_fragment") over the activity-scoped VideoViewModel's
 * videoList. A launch by video id ("load_video_id") loads that video and the ones after it, page
 * by page; the lists of the profile, hashtag and category screens were saved to the repository
 * before the launch and open at videoId_position. The viewing activity the pages record is sent
 * when the page pauses.
 */
class LocationHelper : CoroutineFragment(), KodeinAware {

    /**
     * Resolved against the application context, so the instances below come from the app-wide
     * container.
     */
    override val kodein: Kodein by closestKodein(MagtappApplication.getAppContext())
    private val videoViewModelFactory: VideoViewModelFactory by instance()
    private val viewModelFactory: PeltaTorModelFactory by instance()

    private lateinit var binding: ViewPagerBinding3
    private lateinit var viewModel: VideoViewModel
    private lateinit var adapter: VideoPagerAdapter
    /**
     * Holds the token for the next page; it is null while none is known or a request is out, which
     * keeps one request per page.
     */
    private var nextPage: String? = null
    /**
     * Holds the page last selected, which is paused when another page takes its place.
     */
    private var currentPage = 0

    companion object {
        fun newInstance(bundle: Bundle): LocationHelper = LocationHelper().apply { arguments = bundle }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_shorts_video, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewModel = ViewModelProviders.of(requireActivity(), videoViewModelFactory).get(VideoViewModel::class.java)
        // Cleared first because the activity-scoped model outlives this view, and stale videos
        // would otherwise stay in front of the new ones.
        viewModel.videoList.clear()
        adapter = VideoPagerAdapter(
            requireActivity() as AppCompatActivity, viewModel.videoList, "from_all_page_fragment",
            args.getBoolean("to_open_comment")
        )
        binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.pauseFragmentAt(currentPage)
                currentPage = position
                // The next page of videos is asked for when the last loaded one is shown.
                val page = nextPage
                // With 10 items and token abc, selecting page 9 sends abc once; the token stays
                // null until a response brings the next one.
                if (position == adapter.itemCount - 1 && !page.isNullOrEmpty()) {
                    nextPage = null
                    viewModel.nextPageTrigger.value = page
                }
            }
        })
        if (args.getString("fromWhichActivity") == "load_video_id") {
            viewModel.videoId = args.getString("video_id") ?: ""
            // Tied to the view's lifecycle, so a re-created view keeps no old observers; an error
            // response leaves the list and the token unchanged.
            viewModel.videosResult.observe(viewLifecycleOwner) { response ->
                if (response != null && !response.error) {
                    nextPage = response.next_page
                    adapter.addItems(response.data)
                }
            }
            // Setting the trigger starts the first load for the stored video id.
            viewModel.nextPageTrigger.value = ""
        } else {
            val saved = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(ShortsFollowViewModel::class.java).getVideoShort()
            nextPage = args.getString("page")
            viewModel.videosResult.observe(viewLifecycleOwner) { response ->
                if (response != null && !response.error) {
                    nextPage = response.next_page
                    adapter.addItems(response.data)
                }
            }
            // Added before the jump below, so the target position exists in the adapter.
            adapter.addItems(ArrayList(saved))
            currentPage = args.getInt("videoId_position")
            // Jumps without animation, so the pages in between are not scrolled through.
            binding.pager.setCurrentItem(currentPage, false)
        }
    }

    override fun onPause() {
        val records = viewModel.activityRecords.value
        if (!records.isNullOrEmpty()) {
            // saveActivities gets its own copy before the records are cleared.
            viewModel.saveActivities(ArrayList(records))
            viewModel.clearActivities()
        }
        super.onPause()
    }
}
