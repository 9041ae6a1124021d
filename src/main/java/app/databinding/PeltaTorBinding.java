/*
 * Abstract binding for one page of a short-video feed: an ExoPlayer PlayerView with thumbnail,
 * loading, buffer and animated progress bars, plus like, comment, share, bookmark, mute and follow
 * controls, captions and counters. Subclasses receive the liked flag, the saved flag and the
 * VideoShortsItem through abstract setters. A second set of accessors gives page-level names to
 * the same layout-named fields, so both names reach one view. The Boolean flags are also offered
 * as primitive booleans, with null read as false.
 */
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
   * Boxed flags that may be null; isLiked and isFollowing read them through safeUnbox.
   */
  protected Boolean liked;

  protected Boolean saved;

  /**
   * Bound video; getVideo returns it unchanged, which is null before any store.
   */
  protected VideoShortsItem video;

  /**
   * Of the 36 views passed in, spaceBottom and scrollView are dropped and progressIndicator is
   * stored as pbVideo; every other parameter goes to the field of the same name.
   */
  protected PeltaTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton shareButton, TextView titleText, MaterialButton followButton,
      MaterialCardView card, ConstraintLayout rootLayout, ImageView thumbnailImage,
      AppCompatImageView profileImage, ImageView moreImage, ImageView musicIcon,
      LikeButton likeButton, AppCompatImageView shareIcon, AppCompatImageView playIcon,
      ImageView bookmarkIcon, ImageView muteIcon, AppCompatImageView commentIcon,
      CircleImageView avatarImage, ProgressBar progressIndicator, PlayerView playerView,
      ProgressBar bufferBar, ProgressBar loadingBar, AnimatedProgressBar progressBar,
      RelativeLayout topLayout, RelativeLayout bottomLayout, Space spaceBottom,
      TextView usernameText, TextView captionText, TextView commentsText, TextView hintText,
      TextView likesText, TextView musicText, FrameLayout overlayLayout, TextView sharesText,
      TextView durationText, ScrollView scrollView, TextView viewsText, View divider) {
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
    // pbVideo is final yet declared further down; Java allows this because the position of a field
    // does not limit its assignment in the constructor.
    this.pbVideo = progressIndicator;
  }

  /**
   * Boxed setters implemented by the subclass; setLiked(boolean) and setFollowing route into
   * these.
   */
  public abstract void setLiked(Boolean liked);

  public abstract void setSaved(Boolean saved);

  public abstract void setVideo(VideoShortsItem video);

  /*
   * The player page (ShortVideoPlayerFragment) names the views by what they show; the
   * constructor's slots follow the layout ids (e.g. likesText is tvLikesCount).
   */
  public final ProgressBar pbVideo;

  public VideoShortsItem getVideo() { return video; }

  /**
   * safeUnbox turns a null liked into false, so this method never throws on an unset flag.
   */
  public boolean isLiked() { return safeUnbox(liked); }

  /**
   * Primitive overload: boxes the value and delegates to the abstract Boolean setter, so both
   * forms share the subclass's handling.
   */
  public void setLiked(boolean liked) { setLiked(Boolean.valueOf(liked)); }

  /** saved is the follow state: the follow text reads "Following" or "Follow". */
  public boolean isFollowing() { return safeUnbox(saved); }

  /**
   * Writes the follow state through setSaved; isFollowing reads it back from the saved field once
   * the subclass has stored it there.
   */
  public void setFollowing(boolean following) { setSaved(Boolean.valueOf(following)); }

  /**
   * Each accessor below returns an existing field under another name: for example getUserNameText
   * gives durationText, getVolumeIcon gives profileImage and getHeartImage gives shareIcon, so
   * renaming or moving a field means keeping these pairings intact.
   */
  public TextView getCommentsCountText() { return commentsText; }

  public TextView getUserNameText() { return durationText; }

  public CircleImageView getUserImage() { return avatarImage; }

  public AppCompatImageView getCommentButton() { return commentIcon; }

  /**
   * getIvShareVideo returns muteIcon, not shareIcon; shareIcon is what getHeartImage returns.
   */
  public ImageView getIvShareVideo() { return muteIcon; }

  public TextView getFollowText() { return titleText; }

  /**
   * getDonateButton returns followButton, and getActionButton further down returns shareButton.
   */
  public MaterialButton getDonateButton() { return followButton; }

  public ImageView getMoreButton() { return bookmarkIcon; }

  public TextView getDescriptionText() { return musicText; }

  public AppCompatImageView getVolumeIcon() { return profileImage; }

  public RelativeLayout getVolumeHolder() { return bottomLayout; }

  public View getTouchOverlay() { return divider; }

  public TextView getMusicNameText() { return usernameText; }

  /**
   * getMusicNameText and getMusicNameTextClone return two different views, usernameText and
   * captionText.
   */
  public TextView getMusicNameTextClone() { return captionText; }

  public FrameLayout getMusicHolder() { return overlayLayout; }

  /**
   * The sponsored card is the one card field, and its text getter returns hintText.
   */
  public MaterialCardView getSponsoredCard() { return card; }

  public TextView getSponsoredText() { return hintText; }

  public ImageView getBannerImage() { return moreImage; }

  public MaterialButton getActionButton() { return shareButton; }

  public RelativeLayout getDoubleTapLikeHolder() { return topLayout; }

  public AppCompatImageView getHeartImage() { return shareIcon; }

  public AnimatedProgressBar getProgressView() { return progressBar; }

  /**
   * Not a stored field: each call searches the view tree under the root by id and yields null when
   * no view with that id exists.
   */
  public ImageView getBackButton() { return getRoot().findViewById(com.quanetia.magtapp.R.id.ivBack); }
}
