/*
 * Abstract binding base that stores a detail screen's views in public final fields for callers to
 * read, and binds no data itself. The constructor receives more views than it keeps and assigns
 * several of them to two fields each. As a result, pairs such as actionButton and uploadButton,
 * coverImage and badgeImage, and loading and progressBarBottom refer to one object. The concrete
 * subclass supplies the views in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the hashtag profile binding (activity_hash_tag_profile): the views it passes are held
 * under the names HashTagProfileActivity reads.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView coverImage;

  public final ImageView badgeImage;

  public final LinearLayout infoLayout;

  public final ProgressBar loading;

  public final RecyclerView lessonsList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView durationText;

  public final TextView ratingText;

  public final TextView priceText;

  public final TextView descriptionText;

  public final ImageView backButton;

  public final MaterialButton uploadButton;

  public final ProgressBar progressBarBottom;

  public final TextView tvNoVideosFound;

  public final TextView viewsText;

  public final TextView likesText;

  public final TextView videoCountText;

  public final View coverOverlay;

  public final ViewStubProxy headerBinding;

  /**
   * Arguments come in the order HashtagDetailBinding passes them: app bar, join button, the two
   * count holders, back button, hashtag avatar (laid over the banner), banner, info row, bottom
   * progress, video list, toolbar, and the texts. appBarLayout, headerHolder, container,
   * collapsingLayout, headerTitle, likesLabel and viewsLabel are not stored.
   */
  protected CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton actionButton, ConstraintLayout headerHolder,
      ConstraintLayout container, ImageView backButton, CircleImageView avatar,
      ImageView coverImage, LinearLayout infoLayout, ProgressBar loading, RecyclerView lessonsList,
      CollapsingToolbarLayout collapsingLayout, TextView headerTitle, TextView titleText,
      TextView descriptionText, TextView likesText, TextView likesLabel, TextView videoCountText,
      TextView subtitleText, TextView viewsText, TextView viewsLabel, TextView noVideosText,
      ViewStubProxy headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    // uploadButton is a second name for the join button, so a listener or visibility set through
    // either field changes the same view.
    this.uploadButton = actionButton;
    this.coverImage = coverImage;
    // badgeImage and coverImage are the same banner image.
    this.badgeImage = coverImage;
    this.backButton = backButton;
    // coverOverlay holds the avatar typed as a plain View, so code that needs CircleImageView
    // methods must cast it.
    this.coverOverlay = avatar;
    this.infoLayout = infoLayout;
    this.loading = loading;
    // Both progress fields name the single bottom progress bar.
    this.progressBarBottom = loading;
    this.lessonsList = lessonsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // durationText and likesText share the likes count view; ratingText with videoCountText and
    // priceText with viewsText pair the same way, so text written under one name replaces what the
    // other showed.
    this.durationText = likesText;
    this.likesText = likesText;
    this.ratingText = videoCountText;
    this.videoCountText = videoCountText;
    this.priceText = viewsText;
    this.viewsText = viewsText;
    this.descriptionText = descriptionText;
    this.tvNoVideosFound = noVideosText;
    // headerBinding is a ViewStubProxy, so the header's views exist only after the stub has been
    // inflated through it.
    this.headerBinding = headerBinding;
  }
}
