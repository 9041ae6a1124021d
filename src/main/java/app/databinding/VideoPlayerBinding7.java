/*
 * Abstract binding base for a short-video player screen with a follow button, a like button, a
 * title, a caption and many stat, action and player views. It exposes five of those views. It also
 * holds three nullable variables for a subclass to bind from: the VideoShortsItem and the isLiked
 * and isSaved flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hendraanggrian.appcompat.widget.SocialTextView;
import com.like.LikeButton;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoPlayerBinding7 extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton followButton;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final SocialTextView caption;
    // variables
    @Nullable
    protected VideoShortsItem item;
    /**
     * Boxed Boolean, so null is a third state beside true and false until a value is set.
     */
    @Nullable
    protected Boolean isLiked;
    @Nullable
    protected Boolean isSaved;

    protected VideoPlayerBinding7(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton followButton
            , ImageView minimize
            , LikeButton likeButton
            , ImageView options
            , ImageView save
            , ImageView share
            , CircleImageView userAvatar
            , ProgressBar progress
            , android.widget.TextView statComments
            , android.widget.TextView statLikes
            , android.widget.TextView statShares
            , android.widget.TextView title
            , SocialTextView caption
            , android.widget.TextView userName
            , PlayerView player
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        // avatar holds the view passed as minimize, an ImageView; the CircleImageView userAvatar
        // argument is not stored.
        this.avatar = minimize;
        this.likeButton = likeButton;
        this.title = title;
        // The player, progress bar, stat counters and user name are passed in but not kept as
        // fields.
        this.caption = caption;
    }

}
