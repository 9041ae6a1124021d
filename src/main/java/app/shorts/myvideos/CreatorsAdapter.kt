/*
 * Shows a paged list of creators with avatar, name and location, plus a follow button that is
 * hidden on the signed-in user's own row. Follow state comes from followingIds. A button tap does
 * something only while the network is connected: it calls onUnfollow for a followed id, or shows
 * flagThree and calls onFollow otherwise. addFollowing and removeFollowing change followingIds and
 * call notifyItemChanged, so the row rebinds with flagTwo recomputed and flagThree reset to false.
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
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem

class CreatorsAdapter(private val listener: FollowListener) :
	PagedListAdapter<CreatorsItem, RecyclerView.ViewHolder>(
		DIFF_CALLBACK
	) {
	private var inflater: LayoutInflater? = null

	/**
	 * setFollowingIds stores the caller's list itself rather than a copy, so addFollowing and
	 * removeFollowing also change that list.
	 */
	private var followingIds: ArrayList<String> = arrayListOf()

	/**
	 * Public so that code holding a position from FollowListener can fetch the item; it is null
	 * for a position whose item is not loaded yet.
	 */
	public override fun getItem(position: Int): CreatorsItem? = super.getItem(position)

	fun setFollowingIds(followingList: ArrayList<String>) {
		this.followingIds = followingList
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): CreatorViewHolder {
		// One inflater is built from the first parent's context and reused for every later row.
		if (this.inflater == null) {
			this.inflater = LayoutInflater.from(parent.context)
		}
		return CreatorViewHolder(
			DataBindingUtil.inflate(
				this.inflater!!,
				R.layout.row_shorts_friends_single_item,
				parent,
				false
			)
		)
	}

	/**
	 * Throws if the item at position is null or has no id; ArrayList.remove drops only the first
	 * matching id.
	 */
	fun removeFollowing(position: Int) {
		this.followingIds.remove(getItem(position)!!.id!!)
		this.notifyItemChanged(position)
	}

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int
	) {
		val item = getItem(position)
		if (item != null) {
			val viewHolder = holder as CreatorViewHolder
			val binding = viewHolder.binding
			val context = binding.root.context

			val requestBuilder = Glide.with(holder.itemView)
				.load(item.profileUrl)

			requestBuilder.into(binding.avatar)
			binding.subtitleText.text = item.name
			binding.detailText.text = item.locationName
			binding.setFlagThree(item.isVerified)
			binding.setFlagTwo(
				this.followingIds.contains(item.id)
			)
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
					if (this.followingIds.contains(item.id)) {
						this.listener.onUnfollow(position)
					} else {
						viewHolder.binding.setFlagThree(true)
						this.listener.onFollow(position)
					}
				} })
		}
	}

	/**
	 * Throws on a null item or id, and adds the id again even if it is already present.
	 */
	fun addFollowing(position: Int) {
		this.followingIds.add(getItem(position)!!.id!!)
		this.notifyItemChanged(position)
	}

	interface FollowListener {
		fun onFollow(position: Int)
		fun onItemClick(position: Int)
		fun onUnfollow(position: Int)
	}

	class CreatorViewHolder(val binding: ProfileBinding4) :
		RecyclerView.ViewHolder(binding.root)

	companion object {
		/**
		 * Both checks compare only ids, so a row whose id is unchanged gets rebound only through
		 * notifyItemChanged, which addFollowing and removeFollowing call.
		 */
		private val DIFF_CALLBACK: DiffUtil.ItemCallback<CreatorsItem> =
			object :
				DiffUtil.ItemCallback<CreatorsItem>() {
				override fun areItemsTheSame(
					oldItem: CreatorsItem, newItem: CreatorsItem
				): Boolean {
					return oldItem.id == newItem.id
				}

				override fun areContentsTheSame(
					oldItem: CreatorsItem,
					newItem: CreatorsItem
				): Boolean {
					return oldItem.id == newItem.id
				}
			}
	}
}

// row_shorts_friends_single_item's follow button (UserFollowBinding2 passes it to the base as flagsLayout).
private val ProfileBinding4.llBtnFollow get() = flagsLayout
