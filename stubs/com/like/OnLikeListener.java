// Stand-in for com.like.OnLikeListener (jd-alexander LikeButton library, not served here): told when
// a LikeButton is switched on or off by a click.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
