/*
 * Pages followers or friends into a RecyclerView through PagedListAdapter and tracks which of them
 * the viewer follows in followingIds. Each bind fills in the name, handle and avatar, hides the
 * follow button on the viewer's own row, and sets the follow flag from followingIds. A tap on the
 * follow button sends a follow or unfollow request through FollowActionListener, but only when
 * online. followAt and unfollowAt are the calls that edit followingIds and rebind the row.
 */
package app.shorts.myvideos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding4
import helpers.hide
import app.helpers.isNetworkConnected
import helpers.show
import app.util3.AppPreferences
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data

class ShortsFriendsAdapter(
    private val context: Context,
    private val listener: FollowActionListener
) : PagedListAdapter<Data, ShortsFriendsAdapter.ShortsFriendsViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Shares the list last passed to setFollowingIds, because that call stores the reference it is
     * given.
     */
    private var followingIds = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortsFriendsViewHolder {
        val binding: ProfileBinding4 =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_shorts_friends_single_item,
                parent,
                false
            )
        return ShortsFriendsViewHolder(binding)
    }

    fun getFollower(position: Int): Data? {
        return getItem(position)
    }

    fun setFollowingIds(followingList: ArrayList<String>) {
        followingIds = followingList
    }

    override fun onBindViewHolder(
        holder: ShortsFriendsViewHolder,
        position: Int
    ) {
        val data: Data? = getItem(position)
        // getItem returns null for placeholders that are not yet loaded. Such a row keeps whatever
        // its recycled view last showed.
        if (data == null) {
            return
        }

        holder.binding.subtitleText.text = data.name
        holder.binding.detailText.text = "@${data.userName}"
        Glide.with(context).load(data.profileUrl).into(holder.binding.avatar)
        // flagThree is cleared on every bind and set only in onFollowClick just before onFollow,
        // so it lasts until the row is next bound.
        holder.binding.setFlagThree(false)
        // Compares the entry's user name with the stored short-video username, not the id.
        val preferenceUserName = AppPreferences.getString("pref_user_short_video_username", "", context)
        // The follow button is hidden on the user's own entry
        if (data.userName == preferenceUserName) {
            holder.binding.llBtnFollow.hide()
        } else {
            holder.binding.llBtnFollow.show()
        }
        val isFollowing = followingIds.contains(data.id)
        holder.binding.setFlagTwo(isFollowing)
        holder.binding.root.setOnClickListener {
            // Uses the position captured at bind time; onItemClick ignores the tapped view.
            onItemClick(position, it)
        }
        holder.binding.llBtnFollow.setOnClickListener {
            onFollowClick(data, position, holder, it)
        }
    }

    private fun onItemClick(
        position: Int,
        view: View
    ) {
        listener.onProfileClick(position)
    }

    private fun onFollowClick(
        user: Data,
        position: Int,
        holder: ShortsFriendsViewHolder,
        view: View
    ) {
        // A tap made offline does nothing: no listener call and no flag change.
        if (context.isNetworkConnected()) {
            // The current state decides the direction: an id already in followingIds asks to
            // unfollow, otherwise to follow.
            if (followingIds.contains(user.id)) {
                listener.onUnfollow(position)
            } else {
                holder.binding.setFlagThree(true)
                listener.onFollow(position)
            }
        }
    }

    fun unfollowAt(position: Int) {
        // The !! throws if the item at position is still a placeholder.
        followingIds.remove(getItem(position)!!.id)
        notifyItemChanged(position)
    }

    fun followAt(position: Int) {
        // Adds the id without checking for an existing copy, and a later unfollowAt removes only
        // one occurrence.
        followingIds.add(getItem(position)!!.id)
        notifyItemChanged(position)

    }

    class ShortsFriendsViewHolder(val binding: ProfileBinding4) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rows are matched by id in areItemsTheSame, while areContentsTheSame compares only name.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Data> =
            object : DiffUtil.ItemCallback<Data>() {
                // Because only names are compared, a change in follow state never makes the diff
                // rebind a row. followAt and unfollowAt call notifyItemChanged for that instead.
                override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                    return oldItem.name == newItem.name && oldItem.name == newItem.name
                }
                
                override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                    return oldItem.id == newItem.id
                }
            }

        interface FollowActionListener {
            fun onProfileClick(position: Int)
            fun onFollow(position: Int)
            fun onUnfollow(position: Int)
        }
    }
}

// row_shorts_friends_single_item's follow button (UserFollowBinding2 passes it to the base as flagsLayout).
private val ProfileBinding4.llBtnFollow get() = flagsLayout
