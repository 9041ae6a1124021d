/*
 * Abstract binding base for a text card whose views are exposed twice, under generic names and
 * under a second set of course-card names. Each second field points at the same view as one
 * generic field. The root layout passed in is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextCardBinding extends ViewDataBinding {
  @Nullable
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialTextView titleText;

  @Nullable
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView actionText;

  /** The same views under their ids in mag_single_video_course_new (the course card). */
  @NonNull
  public final ImageView ivBookImage;

  @NonNull
  public final MaterialTextView txtFree;

  @NonNull
  public final MaterialTextView txtBuyPrice;

  @NonNull
  public final MaterialTextView txtDiscountPrice;

  protected TextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, TextView label, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    // ivBookImage is the icon, txtFree the action text, txtBuyPrice the title and txtDiscountPrice
    // the subtitle, so writing a price through txtBuyPrice replaces the title shown by titleText.
    this.ivBookImage = icon;
    this.txtFree = actionText;
    this.txtBuyPrice = titleText;
    this.txtDiscountPrice = subtitleText;
  }
}
