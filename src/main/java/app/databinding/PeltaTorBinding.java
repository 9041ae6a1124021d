package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.anthonycr.progress.AnimatedProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.like.LikeButton;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one shorts video item and the three bound variables; concrete subclasses
 * supply the setters that push those values into the views.
 */
public abstract class PeltaTorBinding extends ViewDataBinding {
  public final MaterialButton shareButton;

  public final TextView titleText;

  public final MaterialButton followButton;

  public final MaterialCardView card;

  public final ConstraintLayout rootLayout;

  public final ImageView thumbnailImage;

  public final AppCompatImageView profileImage;

  public final ImageView musicIcon;

  public final ImageView moreImage;

  public final LikeButton likeButton;

  public final AppCompatImageView commentIcon;

  public final AppCompatImageView shareIcon;

  public final ImageView bookmarkIcon;

  public final ImageView muteIcon;

  public final AppCompatImageView playIcon;

  public final CircleImageView avatarImage;

  public final PlayerView playerView;

  public final ProgressBar loadingBar;

  public final ProgressBar bufferBar;

  public final AnimatedProgressBar progressBar;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final TextView usernameText;

  public final TextView captionText;

  public final TextView likesText;

  public final TextView commentsText;

  public final TextView sharesText;

  public final TextView musicText;

  public final FrameLayout overlayLayout;

  public final TextView viewsText;

  public final TextView durationText;

  public final TextView hintText;

  public final View divider;

  /**
   * Bound variables use boxed Boolean, so they may be null before the first set call as well as
   * true or false.
   */
  protected Boolean liked;

  protected Boolean saved;

  protected VideoShortsItem video;

  /**
   * Several parameters are accepted but never stored: progressIndicator, spaceBottom and
   * scrollView have no field, so those views are reachable only through the root view.
   */
  protected PeltaTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton shareButton, TextView titleText, MaterialButton followButton,
      MaterialCardView card, ConstraintLayout rootLayout, ImageView thumbnailImage,
      AppCompatImageView profileImage, ImageView musicIcon, ImageView moreImage,
      LikeButton likeButton, AppCompatImageView commentIcon, AppCompatImageView shareIcon,
      ImageView bookmarkIcon, ImageView muteIcon, AppCompatImageView playIcon,
      CircleImageView avatarImage, ProgressBar progressIndicator, PlayerView playerView,
      ProgressBar loadingBar, ProgressBar bufferBar, AnimatedProgressBar progressBar,
      RelativeLayout topLayout, RelativeLayout bottomLayout, Space spaceBottom,
      TextView usernameText, TextView captionText, TextView likesText, TextView commentsText,
      TextView sharesText, TextView musicText, FrameLayout overlayLayout, TextView viewsText,
      TextView durationText, ScrollView scrollView, TextView hintText, View divider) {
    // The super call must come first; it records the component, root view and local field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.followButton = followButton;
    this.card = card;
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.profileImage = profileImage;
    this.musicIcon = musicIcon;
    this.moreImage = moreImage;
    this.likeButton = likeButton;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.muteIcon = muteIcon;
    this.playIcon = playIcon;
    this.avatarImage = avatarImage;
    this.playerView = playerView;
    this.loadingBar = loadingBar;
    this.bufferBar = bufferBar;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.usernameText = usernameText;
    this.captionText = captionText;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.sharesText = sharesText;
    this.musicText = musicText;
    this.overlayLayout = overlayLayout;
    this.viewsText = viewsText;
    this.durationText = durationText;
    this.hintText = hintText;
    this.divider = divider;
  }

  /**
   * Subclasses store the value in the protected field and refresh the bound views; the setters
   * here declare the contract only.
   */
  public abstract void setLiked(Boolean liked);

  public abstract void setSaved(Boolean saved);

  public abstract void setVideo(VideoShortsItem video);
}
