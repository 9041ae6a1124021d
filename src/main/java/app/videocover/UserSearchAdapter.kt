/*
 * Shows paged user search results, each row with an avatar loaded through Glide, the display name
 * and the user name. A row tap passes the whole user object to the listener. Rows are matched and
 * compared only by _id, so other field changes under the same _id do not rebind.
 */
package app.videocover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileTextBinding
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData

class UserSearchAdapter(
    private val listener: UserClickListener
) : PagingDataAdapter<UserSearchData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholders (null items) return early and leave the recycled row as it was.
        val model = getItem(position) ?: return
        holder as UserViewHolder

        // Tying the request to the item view lets Glide cancel or replace it when the row is
        // recycled.
        Glide.with(holder.itemView)
            .load(model.profileUrl)
            .into(holder.binding.avatar)

        holder.binding.apply {
            subtitleText.text = model.name
            nameText.text = model.userName
            // The click handler is set on every bind so it always refers to the model now shown.
            rootLayout.setOnClickListener { listener.onUserClick(model) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        return UserViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.row_video_post_friends_search,
                parent,
                false
            )
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserSearchData>() {
            override fun areItemsTheSame(oldItem: UserSearchData, newItem: UserSearchData): Boolean {
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(oldItem: UserSearchData, newItem: UserSearchData): Boolean {
                // Equal ids count as equal contents, so name or avatar changes alone are not
                // redrawn.
                return oldItem._id == newItem._id
            }
        }
    }

    interface UserClickListener {
        fun onUserClick(user: UserSearchData)
    }

    class UserViewHolder(
        val binding: ProfileTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
