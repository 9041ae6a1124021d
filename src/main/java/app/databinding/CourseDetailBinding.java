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
 * Every field is nullable. Callers must null-check each view before touching it.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {
  @Nullable
  public final MaterialButton actionButton;

  @Nullable
  public final ImageView coverImage;

  @Nullable
  public final ImageView badgeImage;

  @Nullable
  public final LinearLayout infoLayout;

  @Nullable
  public final ProgressBar loading;

  @Nullable
  public final RecyclerView lessonsList;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final TextView subtitleText;

  @Nullable
  public final TextView durationText;

  @Nullable
  public final TextView ratingText;

  @Nullable
  public final TextView priceText;

  @Nullable
  public final TextView descriptionText;

  /**
   * Proxy for a view stub. The header's views exist only after the stub is inflated through this
   * proxy.
   */
  @Nullable
  public final ViewStubProxy headerBinding;

  /**
   * Many arguments are accepted but not stored: appBarLayout, headerHolder, container, avatar,
   * collapsingLayout, headerTitle, categoryText, reviewText and levelText. Arguments of the same
   * type must stay in this order.
   */
  protected CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton actionButton, ConstraintLayout headerHolder,
      ConstraintLayout container, ImageView coverImage, CircleImageView avatar,
      ImageView badgeImage, LinearLayout infoLayout, ProgressBar loading, RecyclerView lessonsList,
      CollapsingToolbarLayout collapsingLayout, TextView headerTitle, TextView titleText,
      TextView subtitleText, TextView durationText, TextView categoryText, TextView ratingText,
      TextView reviewText, TextView priceText, TextView levelText, TextView descriptionText,
      ViewStubProxy headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.loading = loading;
    this.lessonsList = lessonsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.ratingText = ratingText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.headerBinding = headerBinding;
  }
}
