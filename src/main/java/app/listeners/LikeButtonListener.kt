/*
 * Implementers write only onLiked and onUnliked; the default liked and unLiked pass the non-null
 * button straight through to them.
 */
package app.listeners

import com.like.LikeButton
import com.like.OnLikeListener

/**
 * The like button's listener under the names the comment rows use: liked/unLiked of
 * com.like.OnLikeListener are handed to onLiked/onUnliked.
 */
interface LikeButtonListener : OnLikeListener {
    fun onLiked(button: LikeButton?)

    fun onUnliked(button: LikeButton?)

    override fun liked(likeButton: LikeButton) = onLiked(likeButton)

    override fun unLiked(likeButton: LikeButton) = onUnliked(likeButton)
}
