/*
 * Data binding for a card item that keeps three images, a content column, four text lines and two
 * separators as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView centerImage;

  public final ImageView rightImage;

  public final LinearLayout contentLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final View separatorTop;

  public final View separatorBottom;

  /**
   * Views arrive by position: cardView and textSpacer are taken but not stored. The three
   * ImageViews and the four TextViews each land in the field at the same position, so reordering
   * same-typed arguments would swap fields without a compile error.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView leftImage, ImageView centerImage, ImageView rightImage,
      LinearLayout contentLayout, Space textSpacer, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, View separatorTop, View separatorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
  }
}
