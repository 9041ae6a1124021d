/*
 * Switches a child frame between an all-books list, an explore screen and a paid-books screen,
 * showing the banner image only with the all-books list. Click handlers set bannerState first and
 * then swap the child through replaceChildFragment, which puts each swap on the back stack. When
 * the user goes back, the back-stack listener rebuilds bannerState from whichever child now fills
 * the frame, so the state and the banner follow the visible child. Banner data comes from an
 * activity-scoped view model.
 */
package bl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.ui.dalrevo.AllBooksFragment
import app.ui.dalrevo.ExploreHomeFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookBannerData
import app.databinding.FragmentDalreVoBookHomeBinding
import lanvalix.DalreVoOViewModel
import helpers.hide
import helpers.show
import app.dalrevo.paidbooks.DalreVoPaidBooksFragment

class ChapterListFragment : Fragment() {

    companion object

    private lateinit var binding: FragmentDalreVoBookHomeBinding
    private lateinit var viewModel: DalreVoOViewModel

    // 1 = all books, 2 = explore, 3 = paid books
    private var bannerState = 1

    private val backStackListener = FragmentManager.OnBackStackChangedListener { syncBannerState() }

    /**
     * Takes the state from the child actually shown rather than from the field; e.g. going back
     * from the explore screen leaves an AllBooksFragment in the frame, which falls to the else
     * branch, giving 1 and showing the banner again.
     */
    private fun syncBannerState() {
        bannerState = when (childFragmentManager.findFragmentById(R.id.frameLayout)) {
            is ExploreHomeFragment -> 2
            is DalreVoPaidBooksFragment -> 3
            else -> 1
        }
        binding.position = bannerState
        if (bannerState == 1) show(binding.imgBanner) else hide(binding.imgBanner)
    }

    /**
     * Callers must update bannerState before calling, since it is copied into the binding here;
     * addToBackStack lets the back button undo the swap and fires backStackListener.
     */
    private fun replaceChildFragment(fragment: Fragment) {
        binding.position = bannerState
        val childFragmentManager = childFragmentManager
        childFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            replace(R.id.frameLayout, fragment)
        }.commit()
    }

    private fun showOverview() {
        if (bannerState != 2) {
            hide(binding.imgBanner)
            bannerState = 2
            replaceChildFragment(ExploreHomeFragment())
        }
    }

    private fun observeBannerData() {
        // Scoped to the activity, so fragments of the same activity share one DalreVoOViewModel and
        // its banner data.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)
        viewModel.getBannerData().observe(viewLifecycleOwner) { onBannerChanged(it) }
    }

    /**
     * Null data or a null bannerpath leaves the banner as it is; a path shows the banner and binds
     * it as the label.
     */
    private fun onBannerChanged(data: BookBannerData?) {
        data?.bannerpath?.let {
            show(binding.imgBanner)
            binding.label = it
        }
    }

    private fun setupClickListeners() {
        // No child means a first creation, so the all-books list goes in without a back-stack
        // entry and going back from it does not leave an empty frame; on a recreated view the
        // child manager still holds the earlier child, so the state is rebuilt from it.
        if (childFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            binding.position = bannerState
            childFragmentManager.beginTransaction().replace(R.id.frameLayout, AllBooksFragment()).commit()
        } else {
            syncBannerState()
        }
        binding.imgBanner.setOnClickListener { showOverview() }
        binding.titleText.setOnClickListener {
            if (bannerState != 1) {
                show(binding.imgBanner)
                bannerState = 1
                replaceChildFragment(AllBooksFragment())
            }
        }
        binding.actionButton.setOnClickListener { showOverview() }
        binding.actionText.setOnClickListener {
            if (bannerState != 3) {
                hide(binding.imgBanner)
                bannerState = 3
                replaceChildFragment(DalreVoPaidBooksFragment())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mag_doc_book_home,container,false)
        setupClickListeners()
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        observeBannerData()
        return binding.root
    }

    override fun onDestroyView() {
        // Removed here because the listener writes to this view's binding, and onCreateView
        // registers it again each time the view is recreated.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }
}
