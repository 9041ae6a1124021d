/*
 * Holds a video comment row: avatar, like button, user name, date, comment text, like and reply
 * counts, and reply text views. It also holds four protected values, the comment item and three
 * boxed flags for liked, owner and reply state. Subclasses set each value through its abstract
 * setter, and the public getters return the stored value unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.like.LikeButton;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoCommentBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    public final LikeButton likeButton;

    public final MaterialTextView userName;

    public final MaterialTextView commentDate;

    public final TextView replyCount;

    public final MaterialTextView commentText;

    public final TextView likeCount;

    public final TextView replyText;

    /**
     * All three flags are boxed Booleans that start as null, so code reading them through the
     * getters must handle null as well as true and false.
     */
    protected Boolean hasLiked;

    protected ShortVideoCommentItem comment;

    protected Boolean isOwner;

    protected Boolean isReply;

    /**
     * The root ConstraintLayout argument is not kept; the row's root view is available from
     * ViewDataBinding instead.
     */
    protected VideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root,
                                  CircleImageView avatar, LikeButton likeButton, MaterialTextView userName,
                                  MaterialTextView commentDate, TextView replyCount, MaterialTextView commentText,
                                  TextView likeCount, TextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.likeButton = likeButton;
        this.userName = userName;
        this.commentDate = commentDate;
        this.replyCount = replyCount;
        this.commentText = commentText;
        this.likeCount = likeCount;
        this.replyText = replyText;
    }

    public abstract void setHasLiked(Boolean hasLiked);

    public abstract void setComment(ShortVideoCommentItem comment);

    public abstract void setIsOwner(Boolean isOwner);

    public abstract void setIsReply(Boolean isReply);

    public Boolean getHasLiked() {
        return hasLiked;
    }

    public ShortVideoCommentItem getComment() {
        return comment;
    }

    public Boolean getIsOwner() {
        return isOwner;
    }

    public Boolean getIsReply() {
        return isReply;
    }

}
