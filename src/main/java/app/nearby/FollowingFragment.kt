/*
 * Shows followed creators in a horizontally peeking ViewPager2 for logged-in users, and a login
 * prompt inflated from a ViewStub for logged-out users. onCreateView takes both view models from
 * the activity, so they are shared with other fragments of that activity and outlive this view. It
 * then styles the pager and either inflates the stub or observes the following list. A list
 * shorter than three entries triggers a fetch whose creatorsLiveData results are appended to the
 * view model's creatorsList, with the first non-empty batch kept locally.
 */
package app.nearby

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortVideoUserLoginActivity
import app.ui.base.CoroutineFragment
import app.databinding.AvatarGroupBinding
import app.databinding.ViewPagerBinding
import app.util3.AppPreferences
import app.helpers.applyCardStyle
import app.shorts.ShortsViewModel
import app.decoration.HorizontalMarginDecoration
import app.following.ShortsFollowViewModel
import app.adapter.VideoAdapter
import kotlinx.coroutines.launch
import kotlin.math.abs

class FollowingFragment : CoroutineFragment() {

    private lateinit var binding: ViewPagerBinding
    /**
     * Stays null until the login stub inflates; it is assigned only in the inflate listener.
     */
    private var bindingLogin: AvatarGroupBinding? = null
    private lateinit var viewModel: ShortsFollowViewModel
    private lateinit var homePageViewModel: ShortsViewModel
    private var videoAdapter: VideoAdapter? = null
    /**
     * Replaced only while empty, so the first delivery carrying data is kept and later deliveries
     * leave it unchanged.
     */
    private var creators: MutableList<CreatorsItem> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_following, container, false)

        // Must run before setupLoginStub, which may call observeFollowing and read the lateinit
        // viewModel; the reverse order would throw UninitializedPropertyAccessException.
        initViewModels()
        setupLoginStub()

        return binding.root
    }

    private fun initViewModels() {
        viewModel =
            ViewModelProviders.of(requireActivity()).get(ShortsFollowViewModel::class.java)
        homePageViewModel =
            ViewModelProviders.of(requireActivity()).get(ShortsViewModel::class.java)

        setupPageTransformer()
    }

    private fun setupLoginStub() {
        // Registered before the stub is inflated further down, so the listener binds the inflated
        // view as soon as the login layout appears.
        binding.callback.setOnInflateListener { _, inflated ->
            bindingLogin = DataBindingUtil.bind(inflated!!)
            bindingLogin!!.popupLoginCard.applyCardStyle()

            bindingLogin!!.leftLayout.setOnClickListener {
                startActivity(
                    Intent(requireContext(), ShortVideoUserLoginActivity::class.java).apply {
                        // Both buttons open the same activity and differ only in the "type" extra.
                        putExtra("type", "fb")
                    }
                )
            }

            bindingLogin!!.rightLayout.setOnClickListener {
                startActivity(
                    Intent(requireContext(), ShortVideoUserLoginActivity::class.java).apply {
                        putExtra("type", "gmail")
                    }
                )
            }
        }

        val isUserLoggedIn = AppPreferences.isLoggedIn(requireContext())

        // Logged-out users get the stub inflated and never observe the following feed; the
        // isInflated check keeps a second onCreateView from inflating a stub that was already
        // replaced.
        if (!isUserLoggedIn) {
            if (!binding.callback.isInflated) binding.callback.viewStub!!.inflate()
        } else {
            observeFollowing()
        }
    }

    private fun onFollowingChanged(
        articles: List<CreatorsItem>?
    ) {
        // A non-null list with fewer than three items, such as two, fetches more; a null list or
        // one with three or more items goes to the else branch.
        if (articles != null && articles.size < 3) {
            // Runs in the fragment's own coroutine scope, so the fetch does not block this
            // observer callback.
            launch { viewModel.fetchFollowing() }
            // Observed with the view lifecycle as owner; an earlier observer from this view is
            // removed first so only one stays registered.
            viewModel.creatorsLiveData.removeObservers(viewLifecycleOwner)
            viewModel.creatorsLiveData.observe(viewLifecycleOwner) {
                // Every delivery is appended to the activity-scoped list, which other users of the
                // view model also see.
                viewModel.creatorsList.addAll(it.data.toMutableList())
                if (creators.isEmpty()) {
                    creators = it.data.toMutableList()
                    configureViewPager(creators)
                }
            }
        } else {
            // The empty state is shown only when the pager has no adapter or no items, so pages
            // already shown are not replaced.
            if (videoAdapter == null || videoAdapter!!.items.isEmpty()) {
                showEmptyState()
                binding.isLoading = false
            }
        }
    }

    private fun observeFollowing() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again on the next onCreateView.
        viewModel.getFollowing("Following").observe(viewLifecycleOwner) {
            onFollowingChanged(it)
        }
    }

    private fun configureViewPager(feedVideos: List<CreatorsItem>) {
        binding.pagerTwo.run {
            // ViewPager2 keeps three pages on each side of the current one laid out.
            offscreenPageLimit = 3
        }
    }

    private fun setupPageTransformer() {
        // With 40px of peek and a 16px margin, the page at position 1 shifts left by 56px and is
        // scaled to 0.75 height, while position 0.5 gives -28px and 0.875.
        val nextItemVisibleWidth =
            resources.getDimension(R.dimen.viewpager_next_item_visible) +
                    resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        val pageTransform = ViewPager2.PageTransformer { page, position ->
            page.translationX = -nextItemVisibleWidth * position
            page.scaleY = 1 - 0.25f * abs(position)
        }

        binding.pagerTwo.setPageTransformer(pageTransform)

        val margin = HorizontalMarginDecoration(
            requireContext(),
            R.dimen.viewpager_current_item_horizontal_margin
        )

        // Uses the same margin dimension that the transformer adds, so the shift matches the gap
        // between pages.
        binding.pagerTwo.addItemDecoration(margin)
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared refreshing flag on every resume, including returns from the login
        // activity.
        homePageViewModel.setRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showEmptyState() {
    }

}
