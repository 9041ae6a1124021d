/*
 * Shows user search results as rows with avatar, name, handle, verified flag and follow button,
 * plus a remove icon on rows that came from search. setUsers refills the list with a full redraw,
 * appendUsers grows it, and removeUser shrinks it, each followed by the matching notify call.
 * followingIds marks which users are followed, and setFollowingIds swaps it and redraws only the
 * rows whose state changed. Click listeners are attached once per view holder and report
 * layoutPosition, so they still point at the right row after inserts and removals.
 */
package app.shorts.myvideos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import app.databinding.ProfileBinding4
import app.helpers.ViewUtils
import app.helpers.isNetworkConnected
import app.util3.AppPreferences

 class UserSearchAdapter2(private val listener: UserActionListener) : RecyclerView.Adapter<UserSearchAdapter2.UserViewHolder>() {

    /**
     * getUsers returns this same list, so a caller that edits it directly skips the notify calls.
     */
    private var userList = ArrayList<UserSearchData>()
    private var followingIds = ArrayList<String>()

    class UserViewHolder(val binding: ProfileBinding4, listener: UserActionListener) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is read at tap time, not at bind time.
                listener.onItemClicked(layoutPosition)
            }

            binding.imgRemove.setOnClickListener {
                listener.onRemoveClicked(layoutPosition)
            }

            // The title text acts as the follow control, and a tap is reported only while online.
            binding.titleText.setOnClickListener {
                val ctx = binding.root.context
                if (ctx.isNetworkConnected()) {
                    listener.onFollowClicked(layoutPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int = userList.size

    fun setUsers(list: List<UserSearchData>) {
        userList.clear()
        userList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Example: with 20 rows, appending 10 reports an insert starting at 20 with a count of 10.
     */
    fun appendUsers(list: List<UserSearchData>) {
        val currSize = userList.size
        userList.addAll(list)
        notifyItemRangeInserted(currSize, list.size)
    }

    fun getUsers(): ArrayList<UserSearchData> {
        return userList
    }

    fun getFollowingIds(): ArrayList<String> = followingIds

    fun setFollowingIds(followingList: ArrayList<String>) {
        val oldList = followingIds
        followingIds = followingList

        // Refresh only the rows whose follow state changed
        if (oldList.isNotEmpty() && userList.isNotEmpty()) {
            val itemCount = userList.size
            for (i in 0 until itemCount) {
                // Example: user "a" in the old list but not in the new one gives old true and new
                // false, so row i is redrawn.
                val old = oldList.contains(userList[i]._id)
                val new = followingIds.contains(userList[i]._id)
                if (old != new)
                    notifyItemChanged(i)
            }
        }
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val ctx = holder.binding.root.context
        val data = userList[position]

        Glide.with(holder.itemView).load(data.profileUrl).into(holder.binding.avatar)
        holder.binding.subtitleText.text = data.name
        holder.binding.detailText.text = "@" + data.userName
        holder.binding.setFlagThree(data.isVerified)
        holder.binding.setFlagTwo(followingIds.contains(data._id))
        holder.binding.setFlagOne(false)

        val userName = AppPreferences.getString("pref_user_short_video_username", "", ctx)
        if (data.userName == userName) {
            ViewUtils.hide(holder.binding.llBtnFollow)
        } else {
            ViewUtils.show(holder.binding.llBtnFollow)
        }

        // The remove icon shows only when isFromSearch is true; false or null hides it.
        if (data.isFromSearch == true) {
            ViewUtils.show(holder.binding.imgRemove)
        } else {
            ViewUtils.hide(holder.binding.imgRemove)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_shorts_friends_single_item,
            parent,
            false
        ) as ProfileBinding4
        return UserViewHolder(binding, listener)
    }


    /**
     * removeAt throws for a position outside the list.
     */
    fun removeUser(position: Int) {
        userList.removeAt(position)
        notifyItemRemoved(position)
    }

    interface UserActionListener {
        fun onRemoveClicked(position: Int)
        fun onItemClicked(position: Int)
        fun onFollowClicked(position: Int)
    }
}

// row_shorts_friends_single_item's follow button and remove icon (UserFollowBinding2 passes them
// to the base as flagsLayout and imageView).
private val ProfileBinding4.llBtnFollow get() = flagsLayout
private val ProfileBinding4.imgRemove get() = imageView
