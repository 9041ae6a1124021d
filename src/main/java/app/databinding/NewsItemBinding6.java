/*
 * Abstract binding for a news feed card that can show an article or a video: cover image, author
 * avatar and name, date, views and duration, a play icon over an overlay, a seek bar and a
 * web-page progress bar, plus share, comment, bookmark, like and menu controls. Five bound values
 * (the News item, title, subtitle and the liked and bookmarked flags) go in through abstract
 * setters written by the generated subclass and come back out through plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.quanetia.magtapp.data.db.entity.News;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NewsItemBinding6 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView coverImage;

  public final ImageView ivMenu;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView commentIcon;

  public final AppCompatImageView bookmarkIcon;

  public final LikeButton likeButton;

  public final AppCompatImageView ivVideoNewsReadMode;

  public final LinearLayout actionsLayout;

  public final LinearLayoutCompat linearSaveUnsave;

  public final FrameLayout overlayLayout;

  public final ImageView playIcon;

  public final TextView titleText;

  public final TextView authorText;

  public final CircleImageView avatarImage;

  public final TextView dateText;

  public final ProgressBar progressWebPagePlaying;

  public final AppCompatSeekBar seekBar;

  public final View divider;

  public final TextView viewsText;

  public final TextView durationText;

  public final View viewBottomBG;

  public final View middleSeparator;

  public final View viewGradient;

  public final View footerSeparator;

  public final View viewVideoBG;

  /**
   * Bound article; getNews returns null until a subclass stores one.
   */
  protected News news;

  protected String title;

  protected String subtitle;

  /**
   * Boxed flags that may be null; the getters return them unchanged, so a caller that unboxes one
   * directly gets a NullPointerException when it is null.
   */
  protected Boolean liked;

  protected Boolean bookmarked;

  /**
   * Of the 28 views passed in, all but card and footerLayout are copied into the public field of
   * the same name, 26 in all.
   */
  protected NewsItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ConstraintLayout rootLayout, ImageView coverImage,
      ImageView ivMenu, AppCompatImageView shareIcon, AppCompatImageView commentIcon,
      AppCompatImageView bookmarkIcon, LikeButton likeButton, AppCompatImageView ivVideoNewsReadMode,
      LinearLayout actionsLayout, LinearLayoutCompat linearSaveUnsave, FrameLayout overlayLayout,
      ImageView playIcon, TextView titleText, TextView authorText, CircleImageView avatarImage,
      TextView dateText, ProgressBar progressWebPagePlaying, RelativeLayout footerLayout, AppCompatSeekBar seekBar,
      View divider, TextView viewsText, TextView durationText, View viewBottomBG,
      View middleSeparator, View viewGradient, View footerSeparator, View viewVideoBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.ivMenu = ivMenu;
    this.shareIcon = shareIcon;
    this.commentIcon = commentIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.likeButton = likeButton;
    this.ivVideoNewsReadMode = ivVideoNewsReadMode;
    this.actionsLayout = actionsLayout;
    this.linearSaveUnsave = linearSaveUnsave;
    this.overlayLayout = overlayLayout;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.authorText = authorText;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.progressWebPagePlaying = progressWebPagePlaying;
    this.seekBar = seekBar;
    this.divider = divider;
    this.viewsText = viewsText;
    this.durationText = durationText;
    this.viewBottomBG = viewBottomBG;
    this.middleSeparator = middleSeparator;
    this.viewGradient = viewGradient;
    this.footerSeparator = footerSeparator;
    this.viewVideoBG = viewVideoBG;
  }

  /**
   * Declared without bodies; each subclass decides how the value reaches the views and whether it
   * is kept in the protected field.
   */
  public abstract void setLiked(Boolean liked);

  public abstract void setBookmarked(Boolean bookmarked);

  public abstract void setNews(News news);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  /**
   * These getters return the last stored field as is, with no unboxing, copying or default.
   */
  public News getNews() { return news; }

  public String getTitle() { return title; }

  public String getSubtitle() { return subtitle; }

  public Boolean getLiked() { return liked; }

  public Boolean getBookmarked() { return bookmarked; }
}
