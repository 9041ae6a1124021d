/*
 * Shows one creator's card with a follow toggle and a profile link. The page index arrives through
 * the arguments bundle, and the creator is read at that index from the activity-scoped
 * ShortsFollowViewModel in onViewCreated, which runs before onStart attaches the following-count
 * observer that onStop removes. Title clicks either follow directly or open an unfollow dialog
 * whose callbacks start the unfollow. In the binding, isFollowing is set true while a request runs
 * and false once it ends, and isLoading carries the followed state.
 */
package ui.following

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.CreatorBinding
import app.dialogs.UnfollowDialogHelper
import app.helpers.ViewUtils
import app.helpers.isNetworkConnected
import app.helpers.logMessage
import app.helpers.showToastMessage
import app.peltator.ShortsFollowViewModel
import app.ui.base.CoroutineFragment
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity

class FollowingCreatorFragment : CoroutineFragment(),
    UnfollowDialogHelper.UnfollowDialogListener {

    companion object FACTORY {
        /**
         * Keeping the index in the arguments bundle lets it survive the fragment being recreated
         * by the system.
         */
        fun create(position: Int): FollowingCreatorFragment {
            val fragment = FollowingCreatorFragment()
            val arguments = Bundle()
            arguments.putInt("position", position)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Null until onCreate reads the arguments; getInt gives 0 if the key is absent.
     */
    private var position: Int? = null
    private lateinit var binding: CreatorBinding
    private lateinit var viewModel: ShortsFollowViewModel
    private var creator: CreatorsItem? = null
    /**
     * Decides what a title click does: true asks to unfollow, false follows. Set from the observed
     * count and from request results.
     */
    private var isFollowing = false
    /**
     * Passed to the dialog and checked in onUnfollowConfirmed, so only this fragment's request
     * starts an unfollow.
     */
    private val followRequestCode = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_following_creator_single_h,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
    }

    /**
     * Lazy so the LiveData is requested once and only after creator is set; reading it earlier
     * would throw on creator!!.
     */
    private val followingLiveDataLazy = lazy {
        viewModel.checkLikedORFollowingExist(creator!!.id, "Following")
    }

    private val followingLiveData
        get() = followingLiveDataLazy.value

    /**
     * A count above zero means following and null counts as 0, e.g. count 1 sets isFollowing and
     * isLoading to true.
     */
    private val followingObserver = Observer<Int> {
        fun onFollowingCountChanged(it: Int?) {
            logMessage(this, "Called Observer once, CHECK_USER_FOLLOWING")
            isFollowing = (it ?: 0) > 0
            binding.isLoading = isFollowing
        }
        onFollowingCountChanged(it)
    }

    /**
     * This adds the same observer instance that onStop removes, so the two stay paired.
     */
    override fun onStart() {
        // Skipped when the creators list was empty and creator stayed null.
        if (creator != null) followingLiveData.observe(viewLifecycleOwner, followingObserver)
        super.onStart()
    }

    override fun onStop() {
        // The isInitialized check keeps onStop from creating the LiveData (and hitting creator!!)
        // when onStart never observed it.
        if (followingLiveDataLazy.isInitialized()) followingLiveData.removeObserver(followingObserver)
        super.onStop()
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProviders.of(requireActivity()).get(ShortsFollowViewModel::class.java)
        // With no creators the card gets no creator, no click listeners and no observation.
        if (viewModel.getCreators().isEmpty()) {
            return
        }
        // position is set in onCreate, which runs before onViewCreated calls this.
        creator = viewModel.getCreators()[position!!]

        binding.titleText.setOnClickListener {
            // Offline clicks are ignored without any message.
            if (binding.titleText.context.isNetworkConnected()) {
                if (isFollowing) {
                    showUnfollowDialog()
                } else {
                    followUser()
                }
            }
        }

        binding.nameText.setOnClickListener {
            openProfileScreen()
        }
        updateFollowVisibility()
    }

    private fun updateFollowVisibility() {
        binding.creator = creator
        // Hides the follow area on the user's own card; an unset username reads as an empty
        // string.
        val username = AppPreferences.getString("pref_user_short_video_username", "", requireContext())
        val isFollowVisible = creator!!.userName != username
        binding.detailsLayout.apply {
            if (isFollowVisible)
                ViewUtils.show(this)
            else
                ViewUtils.hide(this)
        }
    }

    private fun followUser() {
        binding.isFollowing = true
        // Each click subscribes to a fresh LiveData bound to the view lifecycle.
        viewModel.followUser(creator!!.id).observe(viewLifecycleOwner, Observer {
            onFollowResult(it)
        })
    }

    /**
     * Success flips the followed state on; failure only clears the in-progress flag and leaves
     * isFollowing unchanged.
     */
    private fun onFollowResult(successful: Boolean) {
        if (successful) {
            isFollowing = true
            binding.isFollowing = false
            binding.isLoading = true
        } else {
            binding.isFollowing = false
            showToastMessage(
                requireContext(),
                getString(R.string.error_follow_user)
            )
        }
    }

    private fun showUnfollowDialog() {
        UnfollowDialogHelper.showUnfollowDialog(
            requireContext(),
            this,
            followRequestCode,
            Bundle(),
            "Unfollow @${creator!!.userName}"
        )
    }

    override fun onUnfollowConfirmed(dialogResponseRequestCode: Int, resultData: Bundle?) {
        if (dialogResponseRequestCode == followRequestCode) {
            binding.isFollowing = true
            viewModel.unfollowUser(creator!!.id).observe(viewLifecycleOwner, Observer {
                onUnfollowResult(it)
            })
        }
    }

    /**
     * Clears the in-progress flag whatever the request code.
     */
    override fun onUnfollowCancelled(dialogResponseRequestCode: Int, resultData: Bundle?) {
        binding.isFollowing = false
    }

    /**
     * Mirror of onFollowResult: success turns the followed state off, failure keeps it and shows
     * an error.
     */
    private fun onUnfollowResult(successful: Boolean) {
        if (successful) {
            isFollowing = false
            binding.isFollowing = false
            binding.isLoading = false
        } else {
            binding.isFollowing = false
            showToastMessage(
                requireContext(),
                getString(R.string.error_unfollow_user)
            )
        }
    }

    /**
     * Uses the same username preference as updateFollowVisibility: the own card opens the own
     * profile with no extras, others pass the creator id as "user_id".
     */
    private fun openProfileScreen() {
        if (creator!!.userName == AppPreferences.getString(
                "pref_user_short_video_username",
                "", requireContext())
        ) {
            val intent = Intent(
                requireContext(),
                MyShortsProfileActivity::class.java
            )
            startActivity(intent)
        } else {
            val intent = Intent(
                requireActivity(),
                MyShortsUserProfileActivity::class.java
            )
            intent.putExtra("user_id", creator!!.id)
            startActivity(intent)
        }
    }
}
