/*
 * Shows a paged list of followers for a category and lets the user open profiles, follow users and
 * unfollow them. onCreateView inflates the layout, builds the adapter and then subscribes to a
 * view model shared with the host activity. A follow runs followUser and, on success,
 * postFolloing. An unfollow first opens a confirmation dialog. The dialog carries the user id and
 * row position, and on confirm the row flag is set before unfollowUser runs and reportUser follows
 * it. The view model's report trigger later removes the matching row through unfollowAt.
 */
package app.shorts.followers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.databinding.FriendsSearchBinding as FragmentFollowerFriendsShortsBinding
import app.helpers.showToastMessage
import app.shorts.myvideos.ShortsFriendsAdapter
import app.ui.base.CoroutineFragment

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity

import app.dialogs.AlertHelper
import app.dialogs.UnfollowDialogHelper

import app.util3.AppPreferences

import app.peltator.ShortsFollowViewModel

class FollowerFriendsFragment : CoroutineFragment(),
    ShortsFriendsAdapter.Companion.FollowActionListener,UnfollowDialogHelper.UnfollowDialogListener {
    private var categoryName: String? = null

    private lateinit var binding: FragmentFollowerFriendsShortsBinding
    private lateinit var adapter: ShortsFriendsAdapter
    private lateinit var viewModel: ShortsFollowViewModel
    /**
     * Marks dialog callbacks as belonging to this fragment, and the confirm and cancel handlers
     * ignore any other code.
     */
    private val requestCode = 5

    companion object Factory {
        /**
         * The category is stored under "arg_category_name" and read back in onCreate. It may be
         * null, and it is passed to getFollowersPaging as it is.
         */
        fun newInstance(categoryName: String?): FollowerFriendsFragment {
            val frag = FollowerFriendsFragment()
            val args = Bundle()
            args.putString("arg_category_name", categoryName)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryName = it.getString("arg_category_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follower_friends_shorts, container, false)
        // The adapter must exist before observeViewModel, because every observer there writes to
        // it.
        setupRecyclerView()
        observeViewModel()
        return binding.root
    }

    override fun onProfileClick(position: Int) {
        val followingSorts = adapter.getFollower(position)!!
        // If the row's userName matches the stored short-video username, the user's own profile
        // opens. Any other user opens MyShortsUserProfileActivity with "user_id".
        if (AppPreferences.getString("pref_user_short_video_username","",requireContext()) == followingSorts.userName){
            startActivity(Intent(requireContext(), MyShortsProfileActivity::class.java))
        }else{
            val intent = Intent(
                requireContext(),
                MyShortsUserProfileActivity::class.java
            )
            intent.putExtra("user_id", followingSorts.id)
            startActivity(intent)
        }
    }

    override fun onFollow(position: Int) {
        // Guest users only see the login dialog, and no follow request is sent.
        if (AppPreferences.isGuestUser(requireContext())) {
            AlertHelper.showLoginDialog(requireContext())
        } else {
            val user = adapter.getFollower(position)!!
            viewModel.followUser(user.id)
                .observe(this, {
                    if (it)
                        viewModel.postFolloing(user.id)
                    else
                        showToastMessage(
                            requireContext(),
                            getString(R.string.error_follow_user)
                        )
                })
        }
    }

    override fun onUnfollow(position: Int) {
        val user = adapter.getFollower(position)!!
        // The position travels through the dialog so that the confirm and cancel handlers can find
        // the row again.
        val unfolData = Bundle().apply {
            putString("user_id", user.id)
            putInt("pos", position)
        }
        UnfollowDialogHelper.showUnfollowDialog(
            requireContext(),
            this,
            requestCode,
            unfolData,
            "Unfollow @${user.userName}"
        )    }

    override fun onUnfollowConfirmed(requestCode: Int, data: Bundle?) {
        if (requestCode != this.requestCode) return
        data!!.let {
            val userId = data.getString("user_id", "")
            // The row flag is set to true before the unfollow request, so the row changes even if
            // the request later fails.
            updateFollowState(data.getInt("pos", 0), true)
            viewModel.unfollowUser(userId).observe(this, {
                if (it) viewModel.reportUser(userId)
                else showToastMessage(requireContext(), getString(R.string.error_unfollow_user))
            })
        }    }

    override fun onUnfollowCancelled(requestCode: Int, data: Bundle?) {
        if (requestCode != this.requestCode) return
        data!!.let {
            // When the dialog is cancelled, the row flag goes back to false.
            updateFollowState(data.getInt("pos", 0), false)
        }
    }

    private fun updateFollowState(position: Int, follow: Boolean) {
        // Only a visible holder is updated. For a row off screen the lookup gives null and nothing
        // changes.
        val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)
        (viewHolder as? ShortsFriendsAdapter.ShortsFriendsViewHolder)?.binding?.setFlagThree(follow)
    }

    private fun setupRecyclerView() {
        adapter = ShortsFriendsAdapter(requireActivity(),this)
        binding.recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        // The view model is scoped to the activity, so other fragments in the same activity share
        // its state.
        viewModel = ViewModelProviders.of(requireActivity()).get(ShortsFollowViewModel::class.java)
        this.viewModel.getStoreHashTags("Following").
        observe(
            viewLifecycleOwner) { items ->
            items?.let { itms -> adapter.setFollowingIds(itms as ArrayList<String>) }
        }
        // Observed with the view lifecycle as owner; these observers are removed with this
        // fragment's view and added again each time onCreateView runs.
        viewModel.getFollowersPaging(categoryName).observe(viewLifecycleOwner){
            adapter.submitList(it)

        }
        // A non-empty user id redraws the first row with that id. For example, with ids [a, b, c],
        // emitting "b" calls notifyItemChanged(1).
        viewModel.getFollowerList().observe(viewLifecycleOwner) {
            it?.let { userId ->
                if (userId.isNotEmpty()) {
                    // currentList is asserted non-null, so an emission before the first page is
                    // submitted would throw.
                    val items = adapter.currentList!!
                    val range = 0 until items.size
                    for (i in range) {
                        if (items[i]!!.id == userId) {
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }
        // A reported user id removes the first row whose id matches, through unfollowAt. An empty
        // id is ignored.
        viewModel.getReportTrigger().observe(viewLifecycleOwner) {
            it?.let { userId ->
                if (userId.isNotEmpty()) {
                    val items = adapter.currentList!!
                    val range = 0 until items.size
                    for (i in range) {
                        if (items[i]!!.id == userId) {
                            adapter.unfollowAt(i)
                            break
                        }
                    }
                }
            }
        }
    }
}
