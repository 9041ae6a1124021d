/*
 * Shows a paged list of user search results with avatar, name and @username, plus a follow button
 * that is hidden on the signed-in user's own row. Rows are keyed by _id. A button tap does
 * something only while the network is connected: it calls onUnfollow for an id in followingIds, or
 * shows flagThree and calls onFollow otherwise. addFollowing and removeFollowing change
 * followingIds and call notifyItemChanged, so the row rebinds from the new state.
 */
package app.shorts.myvideos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding4
import app.helpers.ViewUtils
import app.helpers.isNetworkConnected
import app.util3.AppPreferences
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData

class UserSearchAdapter(private val listener: FollowListener) :
	PagedListAdapter<UserSearchData, RecyclerView.ViewHolder>(
		DIFF_CALLBACK
	) {
	private var inflater: LayoutInflater? = null

	/**
	 * setFollowingIds stores the caller's list itself, so addFollowing and removeFollowing also
	 * change that list.
	 */
	private var followingIds: ArrayList<String> = arrayListOf()

	/**
	 * Public so that a position from FollowListener can be turned into its item; it is null for an
	 * item not loaded yet.
	 */
	public override fun getItem(position: Int): UserSearchData? = super.getItem(position)

	fun setFollowingIds(followingList: ArrayList<String>) {
		followingIds = followingList
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): UserViewHolder {
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.context)
		}
		return UserViewHolder(
			DataBindingUtil.inflate(
				this.inflater!!,
				R.layout.row_shorts_friends_single_item,
				parent,
				false
			)
		)
	}

	/**
	 * Throws if the item or its _id is null; removes only the first matching id.
	 */
	fun removeFollowing(position: Int) {
		followingIds.remove(getItem(position)!!._id!!)
		notifyItemChanged(position)
	}

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int
	) {
		val item = getItem(position)
		if (item != null) {
			val viewHolder = holder as UserViewHolder
			val binding = viewHolder.binding
			val context = binding.root.context

			val requestBuilder = Glide.with(holder.itemView)
				.load(item.profileUrl)

			requestBuilder.into(binding.avatar)
			binding.subtitleText.text = item.name
			binding.detailText.text = "@" + item.userName
			binding.setFlagTwo(
				this.followingIds.contains(item._id)
			)
			// Cleared on each bind so a reused row does not keep the pending look set by a follow
			// tap.
			binding.setFlagThree(false)
			val savedUserName = AppPreferences.getString("pref_user_short_video_username", "", context)
			// The signed-in user cannot follow their own profile
			if (item.userName == savedUserName) {
				ViewUtils.hide(binding.llBtnFollow)
			} else {
				ViewUtils.show(binding.llBtnFollow)
			}
			binding.root
				.setOnClickListener(View.OnClickListener { listener.onItemClick(position) })
			binding.llBtnFollow
				.setOnClickListener(View.OnClickListener { if (isNetworkConnected(
						context
					)
				) {
					if (this.followingIds.contains(item._id)) {
						this.listener.onUnfollow(position)
					} else {
						viewHolder.binding.setFlagThree(true)
						this.listener.onFollow(position)
					}
				} })
		}
	}

	/**
	 * Throws on a null item or _id; an id already present is added a second time.
	 */
	fun addFollowing(position: Int) {
		this.followingIds.add(getItem(position)!!._id!!)
		this.notifyItemChanged(position)
	}

	interface FollowListener {
		fun onFollow(position: Int)
		fun onItemClick(position: Int)
		fun onUnfollow(position: Int)
	}

	class UserViewHolder(val binding: ProfileBinding4) :
		RecyclerView.ViewHolder(binding.root)

	companion object {
		/**
		 * Contents count as equal whenever _id matches, so follow changes reach a row through
		 * notifyItemChanged instead.
		 */
		private val DIFF_CALLBACK: DiffUtil.ItemCallback<UserSearchData> =
			object :
				DiffUtil.ItemCallback<UserSearchData>() {
				override fun areItemsTheSame(
					oldItem: UserSearchData, newItem: UserSearchData
				): Boolean {
					return oldItem._id == newItem._id
				}

				override fun areContentsTheSame(
					oldItem: UserSearchData,
					newItem: UserSearchData
				): Boolean {
					return oldItem._id == newItem._id
				}
			}
	}
}

// row_shorts_friends_single_item's follow button (UserFollowBinding2 passes it to the base as flagsLayout).
private val ProfileBinding4.llBtnFollow get() = flagsLayout
