/*
 * Shows a paged list of users for one category and handles profile, follow and unfollow taps
 * coming from the adapter's rows. List data and follow events come from a ShortsFollowViewModel
 * scoped to the activity, so other screens in that activity share its state. Follow requests are
 * sent straight away, and guests are shown a login prompt instead. Unfollow first asks for
 * confirmation through UnfollowDialogHelper, which returns the user id and row position in a
 * Bundle tagged with requestCode. On confirm, the row's follow flag is changed before the request
 * finishes. It is set back if the user cancels or the request fails.
 */
package app.shorts.followers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.databinding.FriendsListBinding2 as FragmentFollowingFriendsShortsBinding
import app.dialogs.AlertHelper
import app.dialogs.UnfollowDialogHelper
import app.helpers.showToastMessage
import app.shorts.myvideos.ShortsFriendsAdapter
import app.peltator.ShortsFollowViewModel
import app.ui.base.CoroutineFragment
import app.util3.AppPreferences

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity

/**
 * FollowingFriendsShortsFragment shows the followed users with option to follow/ unfollow
 */
class FollowingFriendsShortsFragment : CoroutineFragment(),
    ShortsFriendsAdapter.Companion.FollowActionListener,
    UnfollowDialogHelper.UnfollowDialogListener {

    /**
     * Tags the unfollow confirm dialog; onUnfollowConfirmed and onUnfollowCancelled act only when the
     * returned code equals this value.
     */
    private val requestCode = 5
    /**
     * Read from the fragment arguments in onCreate, before onCreateView uses it. It stays null
     * when no argument was given and is passed unchanged to getFollowingPaging.
     */
    private var categoryName: String? = null
    private lateinit var binding: FragmentFollowingFriendsShortsBinding
    private lateinit var adapter: ShortsFriendsAdapter
    private lateinit var viewModel: ShortsFollowViewModel

    companion object Factory {
        private const val ARG_CATEGORY_NAME = "arg_category_name"

        /**
         * The category goes into the arguments Bundle rather than a field, because the framework
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(categoryName: String?): FollowingFriendsShortsFragment {
            val fragment = FollowingFriendsShortsFragment()
            val bundle = Bundle()
            bundle.putString(ARG_CATEGORY_NAME, categoryName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            categoryName = bundle.getString(ARG_CATEGORY_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_following_friends_shorts, container, false)
        // The adapter comes first: observers get a held value as soon as the view is started.
        setupAdapter()
        observeViewModel()
        return binding.root
    }

    /**
     * setupAdapter set up  ShortsFriendsAdapter FriendsActionListener action which set below
     * FollowActionListener : for following action
     */
    private fun setupAdapter() {
        adapter = ShortsFriendsAdapter(requireActivity(), this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Observe the activity scoped view model
     */
    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(requireActivity()).get(ShortsFollowViewModel::class.java)
        // Each non-null emission replaces the adapter's set of followed ids, and null emissions
        // are ignored.
        viewModel.getStoreHashTags("Following").observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter.setFollowingIds(it as ArrayList<String>)
            }
        })
        // These three observers use the view lifecycle as owner, so they are removed with this
        // view.
        viewModel.getFollowingPaging(categoryName).observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        // The emitted value is a single user id string. The first row whose Data.id matches is
        // marked followed, and the return from the observer stops the scan. Null or empty
        // emissions do nothing.
        viewModel.getFollowerList().observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                adapter.currentList!!.forEachIndexed { index, data ->
                    if ((data as Data).id == it) {
                        adapter.followAt(index)
                        return@Observer
                    }
                }
            }
        })
        // This works the same way as the follower observer, but the matching row is switched to
        // unfollowed instead.
        viewModel.getReportTrigger().observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                adapter.currentList!!.forEachIndexed { index, data ->
                    if ((data as Data).id == it) {
                        adapter.unfollowAt(index)
                        return@Observer
                    }
                }
            }
        })

    }

    /**
     * The stored username, which defaults to an empty string, is compared with the tapped row's
     * userName. A match opens the user's own profile screen, and any other user opens the profile
     * screen with a "user_id" extra.
     */
    override fun onProfileClick(position: Int) {
        val followersData = adapter.getFollower(position)!!
        if (AppPreferences.getString("pref_user_short_video_username", "", requireContext()) ==
                followersData.userName) {
            startActivity(Intent(requireContext(), MyShortsProfileActivity::class.java))
        } else {
            val intent = Intent(requireContext(), MyShortsUserProfileActivity::class.java)
            intent.putExtra("user_id", followersData.id)
            startActivity(intent)
        }
    }

    override fun onFollow(position: Int) {
        if (AppPreferences.isGuestUser(requireContext())) {
            AlertHelper.showLoginDialog(requireContext())
        } else {
            val userData = adapter.getFollower(position)!!
            // The result is observed with the fragment as owner. True hands the id to
            // postFolloing, and false only shows an error toast.
            viewModel.followUser(userData.id).observe(this, Observer {
                if (it) {
                    viewModel.postFolloing(userData.id)
                } else {
                    showToastMessage(
                        requireContext(),
                        getString(R.string.error_follow_user)
                    )
                }
            })
        }
    }

    override fun onUnfollow(position: Int) {
        val userData = adapter.getFollower(position)!!
        val bundle = Bundle()
        // Id and position travel in the bundle because the dialog hands them back through
        // onUnfollowConfirmed/onUnfollowCancelled.
        bundle.putString("user_id", userData.id)
        bundle.putInt("pos", position)
        UnfollowDialogHelper.showUnfollowDialog(
            requireContext(),
            this,
            requestCode,
            bundle,
            "Unfollow @${userData.userName}"
        )
    }

    override fun onUnfollowConfirmed(requestCode: Int, data: Bundle?) {
        // The field this.requestCode (5) is compared with the parameter of the same name. For
        // example, a return of 5 with {user_id, pos=3} sets row 3's flag to true at once. If
        // unfollowUser then reports false, row 3 is set back to false and a toast is shown.
        if (this.requestCode == requestCode && data != null) {
            // Missing keys fall back to an empty id and position 0.
            val userId = data.getString("user_id", "")
            val position = data.getInt("pos", 0)
            setFollowStateAt(position, true)
            viewModel.unfollowUser(userId).observe(this, Observer {
                if (it) {
                    // A successful unfollow is followed by reportUser with the same id.
                    viewModel.reportUser(userId)
                } else {
                    setFollowStateAt(position, false)
                    showToastMessage(
                        requireContext(),
                        getString(R.string.error_unfollow_user)
                    )
                }
            })
        }
    }

    override fun onUnfollowCancelled(requestCode: Int, data: Bundle?) {
        if (this.requestCode == requestCode && data != null) {
            // Cancelling sets the row's flag back to false, undoing any earlier change.
            setFollowStateAt(data.getInt("pos", 0), false)
        }
    }

    private fun setFollowStateAt(position: Int, isFollowed: Boolean) {
        // Only rows currently laid out have a view holder; a scrolled-off position returns null
        // and is skipped.
        val viewHolder = (binding.recyclerView.findViewHolderForAdapterPosition(position) as? ShortsFriendsAdapter.ShortsFriendsViewHolder)
        // isFollowed is passed to the row binding's setFlagThree.
        viewHolder?.binding?.setFlagThree(isFollowed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
