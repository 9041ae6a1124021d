/*
 * Lists suggested creators in a plain RecyclerView adapter, with a follow button on each row.
 * setCreators replaces the whole list and redraws everything. followingIds, supplied through
 * setFollowingIds, marks which creator ids are followed, and addFollowing and removeFollowing
 * change one id and redraw that row. Taps go to FollowerActionListener with the row position, and
 * the button chooses between follow and unfollow from followingIds at the moment of the tap.
 */
package app.shorts.myvideos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data
import app.databinding.ItemFollowerBinding
import app.helpers.ViewUtils
import app.helpers.isNetworkConnected
import app.util3.AppPreferences

class SuggestionCreatorAdapter(
    private val context: Context,
    private val listener: FollowerActionListener
) : RecyclerView.Adapter<SuggestionCreatorAdapter.FollowerViewHolder>() {

    private var creators = mutableListOf<Data>()
    private var followingIds = ArrayList<String>()


    /**
     * Clears the old list and then keeps a fresh copy of topCreator, so later changes to the
     * caller's list do not reach the adapter.
     */
    fun setCreators(topCreator: List<Data>) {
        this.creators.clear()
        this.creators = topCreator.toMutableList()
        this.notifyDataSetChanged()
    }
    /**
     * Throws IndexOutOfBoundsException for a position outside creators, and removes only the first
     * matching id.
     */
    fun removeFollowing(position: Int) {
        val data = creators[position]
        followingIds.remove(data.id)
        this.notifyItemChanged(position)
    }

    override fun getItemCount(): Int = creators.size

    /**
     * Adds the id even when it is already present, so one later removeFollowing still leaves a
     * copy behind.
     */
    fun addFollowing(position: Int) {
        followingIds.add(creators[position].id)
        this.notifyItemChanged(position)
    }

    fun getCreator(position: Int): Data = creators[position]

    /**
     * Nothing is redrawn here; the new list only shows once rows are bound again, for example
     * after setCreators.
     */
    fun setFollowingIds(followingList: ArrayList<String>) {
        this.followingIds = followingList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.row_suggestion_creator_follow_item,
            parent,
            false
        ) as ItemFollowerBinding
        return FollowerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowerViewHolder, position: Int) {
        val creator = creators[position]
        holder.binding.setFollower(creator)
        // The follow state and the verified flag are set as data-binding variables, and the layout
        // reads them to draw the row.
        holder.binding.setFollowing(followingIds.contains(creator.id))
        holder.binding.setVerified(false)

        val userName =
            AppPreferences.getString("pref_user_short_video_username", "", context)
        // The follow button is hidden on the signed-in user's own row, matched by the stored
        // short-video username.
        if (creator.userName == userName) {
            ViewUtils.hide(holder.binding.llBtnFollow)
        } else {
            ViewUtils.show(holder.binding.llBtnFollow)
        }
        // Both the whole row and the avatar report onProfileClicked with the position captured at
        // bind time.
        holder.binding.profileLayout.setOnClickListener {
            listener.onProfileClicked(position)
        }

        holder.binding.avatarImage.setOnClickListener {
            listener.onProfileClicked(position)
        }

        holder.binding.llBtnFollow.setOnClickListener {
            val ctx = holder.binding.root.context
            if (ctx.isNetworkConnected()) {
                // followingIds is checked at tap time, so a change made after binding decides
                // which callback runs; nothing is reported while offline.
                if (followingIds.contains(creator.id)) {
                    listener.onUnfollowClicked(position)
                } else {
                    listener.onFollowClicked(position)
                }
            }
        }
    }

    class FollowerViewHolder(val binding: ItemFollowerBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        interface FollowerActionListener {
            fun onProfileClicked(position: Int)
            fun onUnfollowClicked(position: Int)
            fun onFollowClicked(position: Int)
        }
    }
}

// The row's follow button and whole-row area under the names this adapter uses
// (row_suggestion_creator_follow_item: the tagged LinearLayout holds the follow text).
private val ItemFollowerBinding.llBtnFollow get() = rootLayout
private val ItemFollowerBinding.profileLayout get() = root
