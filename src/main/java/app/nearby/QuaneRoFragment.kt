/*
 * Shows one fetched ad in a fragment and links it to a video list picked by the opening page. The
 * index and the source page type go in through newInstance's arguments, and onCreate copies them
 * into companion fields. onCreateView then inflates the binding, starts the ad load and looks up
 * the selected item from an activity-scoped view model. The ad load fetches off the main thread,
 * then fills the images and texts on the main thread. It also wires the action button to open the
 * dashboard activity with the ad's link.
 */
package app.nearby

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.databinding.ItemActionBinding
import app.helpers.ViewUtils
import com.quanetia.magtapp.util.ui.loadImage
import app.shorts.ShortsViewModel
import app.ui.base.CoroutineFragment
import app.video.viewmodel.VideoViewModel
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.ads.VeVeDomainAd
import ads.AdsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class QuaneRoFragment : CoroutineFragment(), KodeinAware {

    private lateinit var allVideoViewModel: VideoViewModel
    private lateinit var homePageViewModel: ShortsViewModel


    private lateinit var binding: ItemActionBinding
    override val kodein by closestKodein(MagtappApplication.getAppContext())


    private val adsProvider: AdsProvider by instance()

    companion object Factory {
        // These live in the companion object, so every instance shares them, and they keep
        // whatever the latest onCreate read; until then they are -1 and an empty string.
        private var position = -1
        private var fromPage: String = ""
        // The values are stored under the keys "position" and "from_page", which onCreate reads
        // back, and the item lookup only happens for the page types matched in
        // resolveSelectedItem.
        fun newInstance(position: Int, FROM_PAGE_TYPE: String): QuaneRoFragment {
            val bundle = Bundle()
            val fragment = QuaneRoFragment()
            bundle.putInt("position", position)
            bundle.putString("from_page", FROM_PAGE_TYPE)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment has no arguments, so instances are expected to come from
        // newInstance.
        position = arguments?.getInt("position")!!
        fromPage = arguments?.getString("from_page")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must be set before loadQuaneRo, because the coroutine writes into it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_short_video_veve_ads,
            container,
            false
        )
        loadQuaneRo()
        resolveSelectedItem()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadQuaneRo() {
        // The block runs once the lifecycle reaches CREATED; the fetch is moved to the IO
        // dispatcher, and only the view writes switch back to Main, since views must be touched on
        // the main thread.
        lifecycleScope.launchWhenCreated {
            launch(Dispatchers.IO) {
                val ad = adsProvider.fetchAds(1).remove()
                withContext(Dispatchers.Main) {
                    // If an image fails to load, the launcher icon is shown instead.
                    binding.adsImage.loadImage(
                        ad.imageUrl,
                        errorImage = R.mipmap.ic_launcher
                    )
                    binding.adsIcon.loadImage(
                        ad.iconUrl,
                        errorImage = R.mipmap.ic_launcher
                    )
                    binding.bodyText.text = ad.body
                    binding.titleText.text = ad.title

                    // The click handler captures this ad, so the button opens the link of the ad
                    // currently shown.
                    ViewUtils.onClick(binding.actionButton) {
                        openAdLink(ad)
                    }
                }

            }
        }
    }

    // The selected item is read from the shared view model but not used further.
    private fun resolveSelectedItem() {
        // For "from_all_page_fragment" the videos view model is used, for "from_home_page" the
        // shorts one, and any other value returns. Both come from the activity's provider, so the
        // same instances hold lists filled by other screens.
        when {
            fromPage == "from_all_page_fragment" -> {
                allVideoViewModel = ViewModelProviders.of(requireActivity()).get(VideoViewModel::class.java)
                // An empty list returns early; otherwise position must be within the list's range
                // to index it.
                if (allVideoViewModel.videoList.isEmpty())
                    return
                else
                    allVideoViewModel.videoList[position]
            }
            fromPage == "from_home_page" -> {
                homePageViewModel = ViewModelProviders.of(requireActivity()).get(ShortsViewModel::class.java)
                if (homePageViewModel.videoList.isEmpty())
                    return
                else
                    homePageViewModel.videoList[position] as VideoShortsItem
            }
            else -> return
        }


    }

    private fun openAdLink(ad: VeVeDomainAd) {
        startActivity(
            Intent(
                context, MainDashboardActivity::class.java
            ).apply {
                // The ad link becomes the intent's data, and NO_QUERY_EXIT is set to true before
                // MainDashboardActivity starts.
                data = Uri.parse(ad.link)
                putExtra("NO_QUERY_EXIT", true)
            }
        )
    }
}
