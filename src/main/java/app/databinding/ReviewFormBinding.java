/*
 * Declares the abstract binding for a review form. It holds final references to the review input
 * and its layout, an image, rating and review cards, a progress bar, a rating bar, a review list,
 * the toolbar and several text views, plus protected fields for the form's variables. Callers can
 * use either the abstract setters or role-named getters that return the same views. setLoading
 * forwards to setIsLoading, and setIsEditable records the value before forwarding to
 * setIsEditMode, so the concrete subclass decides what each change does to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.UserReviewData;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ReviewFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText reviewInput;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final MaterialCardView ratingCard;

  @NonNull
  public final MaterialCardView reviewCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TextInputLayout reviewInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView descriptionView;

  @NonNull
  public final MaterialTextView ratingView;

  @NonNull
  public final MaterialTextView reviewCountView;

  protected String reviewTitle;

  protected String reviewText;

  protected UserReviewData review;

  protected Boolean isLoading;

  protected Boolean isSubmitEnabled;

  protected ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextInputEditText reviewInput, ImageView reviewImage,
      AppCompatImageView backBtn, MaterialCardView ratingCard, MaterialCardView reviewCard,
      ProgressBar progressBar, MaterialRatingBar ratingBar, RecyclerView reviewList,
      TextInputLayout reviewInputLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView superTitle, MaterialTextView superContent, MaterialTextView textView11,
      MaterialTextView noMessagesText, MaterialTextView titleView, MaterialTextView labelView,
      MaterialTextView descriptionView, MaterialTextView ratingView,
      MaterialTextView reviewCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewInput = reviewInput;
    this.reviewImage = reviewImage;
    this.ratingCard = ratingCard;
    this.reviewCard = reviewCard;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.reviewList = reviewList;
    this.reviewInputLayout = reviewInputLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.ratingView = ratingView;
    this.reviewCountView = reviewCountView;
    // postButton is final and declared further down, which Java allows because it is still
    // assigned exactly once in the constructor; it holds the labelView argument.
    this.postButton = labelView;
  }

  // DalreVoBookReviewActivity names the form's views and variables by their roles: the post button
  // (labelView), the loading card (reviewCard) and its progress (progressBar).
  private final MaterialTextView postButton;

  /**
   * Written only by setIsEditable in this class, just before it calls setIsEditMode.
   */
  protected Boolean isEditable;

  public MaterialTextView getTvReviewPost() { return postButton; }

  public MaterialCardView getMcvLoading() { return reviewCard; }

  public ProgressBar getProgressLoading() { return progressBar; }

  /**
   * Reads the protected isLoading field. This class assigns it nowhere, so its value depends on
   * the subclass's setIsLoading.
   */
  public Boolean getLoading() { return isLoading; }

  /**
   * A role-named alias that adds no logic; the subclass's setIsLoading does the work.
   */
  public void setLoading(@Nullable Boolean loading) { setIsLoading(loading); }

  /**
   * This getter and the next two return protected fields this class never assigns, so their values
   * come from the subclass setters.
   */
  public Boolean getIsSubmitEnabled() { return isSubmitEnabled; }

  public String getReviewText() { return reviewText; }

  public String getReviewTitle() { return reviewTitle; }

  public Boolean getIsEditable() { return isEditable; }

  public void setIsEditable(@Nullable Boolean editable) {
    // The field is written before setIsEditMode runs, so a subclass reading getIsEditable during
    // that call sees the new value.
    isEditable = editable;
    setIsEditMode(editable);
  }

  public abstract void setReviewTitle(@Nullable String reviewTitle);

  public abstract void setReviewText(@Nullable String reviewText);

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  public abstract void setIsSubmitEnabled(@Nullable Boolean isSubmitEnabled);

  /**
   * There is no isEditMode field; setIsEditable keeps the value in isEditable before calling this.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);
}
