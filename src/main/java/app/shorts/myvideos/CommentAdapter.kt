/*
 * Feeds a RecyclerView of short-video comments from an in-memory commentList and a separate list
 * of ids the viewer has liked. Changes come in through appendComments, prependComment,
 * removeComment, likeComment, unlikeComment and updateChildCount. Each of these edits commentList,
 * and sometimes the id list, then sends the matching RecyclerView notification so that only the
 * affected rows rebind. Row taps go out through CommentListener as the holder's layoutPosition,
 * and getComment maps such a position back to its item. onBindViewHolder reads both lists, so they
 * must agree with the current positions whenever a row binds.
 */
package app.shorts.myvideos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoCommentBinding
import app.fileutil.FileUtils2.FileUtilsHelper
import app.helpers.isNetworkConnected
import app.listeners.LikeButtonListener
import app.textutil.SocialTextUtil
import app.util3.AppPreferences
import com.bumptech.glide.Glide
import com.like.LikeButton
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem

class CommentAdapter(
    private val listener: CommentListener,
    private val from: String
) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    /**
     * Set from the first parent in onCreateViewHolder and reused by onBindViewHolder for Glide, so
     * binding depends on a holder having been created first.
     */
    private lateinit var context: Context

    var commentList = arrayListOf<ShortVideoCommentItem>()
        private set
    /**
     * Checked on every bind to set the row's isOwner flag; likeComment adds ids to it and
     * unlikeComment removes them.
     */
    private var likedCommentIds = arrayListOf<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
            AppPreferences.isEnabled(context)
        }
        val binding: VideoCommentBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_shorts_comments_single_item,
                parent,
                false
            )
        return CommentViewHolder(binding, listener)
    }

    fun appendComments(list: ArrayList<ShortVideoCommentItem>) {
        // Captured before addAll. With 10 rows and 5 new ones, positions 10 through 14 are
        // reported as inserted; an empty list reports a zero-length range.
        val position = commentList.size
        commentList.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    fun unlikeComment(position: Int) {
        // Removes one occurrence of the id if present, and the count drops by one either way. For
        // example, 3 likes become 2, and the rebind shows SocialTextUtil.formatCount(2).
        likedCommentIds.remove(commentList[position].id)
        commentList[position].likeCount--
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    fun prependComment(data: ShortVideoCommentItem) {
        // Every existing row shifts down by one, so a position the caller held before this call
        // now refers to the preceding comment.
        commentList.add(0, data)
        notifyItemInserted(0)
    }

    fun removeComment(position: Int) {
        // Later rows shift up by one; position must lie in 0 until size, or removeAt throws.
        commentList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getComment(position: Int): ShortVideoCommentItem {
        return commentList[position]
    }

    fun updateChildCount(position: Int, count: Long) {
        // After the rebind the row reads "N Replies" when count is positive, or "Reply" at zero.
        commentList[position].childCount = count
        notifyItemChanged(position)
    }

    fun likeComment(position: Int) {
        likedCommentIds.add(commentList[position].id)
        commentList[position].likeCount++
        notifyItemChanged(position)
    }

    fun setLikedCommentIds(likedCommentList: ArrayList<String>) {
        // Keeps the caller's list object, so later likeComment and unlikeComment calls modify that
        // same list. No notification is sent, so rows already on screen keep their old state until
        // they are rebound.
        likedCommentIds = likedCommentList
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = commentList[position]
        holder.binding.comment = item
        // replyCount shows the formatted like count, while commentText below carries the reply
        // label.
        holder.binding.replyCount.text = SocialTextUtil.formatCount(item.likeCount)

        if (item.childCount > 0) {
            holder.binding.commentText.text = "${item.childCount} Replies"
        } else {
            holder.binding.commentText.text = "Reply"
        }

        // The !! throws a NullPointerException if formatDate returns null. The date is then
        // converted to milliseconds and passed as text to getRelativeTime, and the result goes
        // into the userName view.
        val formattedDateString = FileUtilsHelper.formatDate(item.addedOn)!!
        val timeMillis = FileUtilsHelper.parseToMillis(formattedDateString)
        holder.binding.userName.text = FileUtilsHelper.getRelativeTime(timeMillis.toString())
        Glide.with(context).load(item.userImage).into(holder.binding.avatar)

        // isOwner reflects whether this comment's id is in likedCommentIds. hasLiked below
        // reflects whether the comment's author matches the stored short-video username.
        holder.binding.isOwner = likedCommentIds.contains(item.id)
        // Only an adapter built with from equal to "parent" marks its rows as replies.
        if (from == "parent") {
            holder.binding.isReply = true
        }
        val preferenceUserName = AppPreferences.getString(
            "pref_user_short_video_username",
            "",
            holder.binding.root.context
        )
        holder.binding.hasLiked = item.userName == preferenceUserName
    }

    class CommentViewHolder(
        val binding: VideoCommentBinding,
        listener: CommentListener
    ):
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.commentButton.setOnClickListener {
                // layoutPosition is read at tap time, not captured at bind time, so it still
                // matches the row after inserts or removals above it.
                listener.onCommentClick(layoutPosition)
            }
            binding.commentText.setOnClickListener {
                listener.onReplyClick(layoutPosition)
            }
            binding.replyText.setOnClickListener {
                listener.onUserClick(layoutPosition)
            }
            binding.avatar.setOnClickListener {
                listener.onUserClick(layoutPosition)
            }
            binding.root.setOnClickListener {
                listener.onContainerClick(layoutPosition)
            }
            // Without a connection the like state is reverted instead of reported
            binding.likeButton.setOnLikeListener(object : LikeButtonListener {
                override fun onLiked(button: LikeButton?) {
                    if (binding.root.context.isNetworkConnected()) {
                        listener.onLike(layoutPosition)
                    } else {
                        binding.isOwner = false
                    }
                }

                override fun onUnliked(button: LikeButton?) {
                    if (binding.root.context.isNetworkConnected()) {
                        listener.onUnlike(layoutPosition)
                    } else {
                        binding.isOwner = true
                    }
                }
            })
        }
    }

    companion object {
        interface CommentListener {
            fun onCommentClick(position: Int)
            fun onUnlike(position: Int)
            fun onLike(position: Int)
            fun onContainerClick(position: Int)
            fun onReplyClick(position: Int)
            fun onUserClick(position: Int)
        }
    }

}

// The row's comment button under the name this adapter uses (row_shorts_comments_single_item's date text).
private val VideoCommentBinding.commentButton get() = commentDate
